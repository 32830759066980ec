/*
 * Fills the view fields of a ReportDetails screen by looking each one up by id under a root view,
 * and clears the same fields again on unbind. All lookups run in the constructor, against either
 * the target's window decor view or a view the caller passes in. Unbind then nulls every field it
 * set and drops its own reference to the target, so each binding can be cleared only once. The
 * constructor's assignments and unbind's null assignments cover the same fields in the same order.
 */
package com.dalratra.thewisdomerecttreas.Report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

public class ReportDetails_ViewBinding implements Unbinder {
    /**
     * Screen whose fields this binding filled. It becomes null once unbind has run, and that null
     * is how a second unbind call is detected.
     */
    private ReportDetails target;

    /**
     * Uses the target window's decor view as the search root, so every id looked up below must
     * already be present in that window's content when this runs; otherwise the first missing id
     * stops the binding.
     */
    public ReportDetails_ViewBinding(ReportDetails target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup finds the view by id under source and casts it to the given class. ButterKnife
     * throws an IllegalStateException that quotes the field description if the id is absent or the
     * view has another type. A single failure ends the constructor, and fields assigned before it
     * keep their views.
     */
    public ReportDetails_ViewBinding(ReportDetails target, View source) {
        this.target = target;

        target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
        target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
        target.tvTisReportRemark = Utils.findRequiredViewAsType(source, R.id.tv_tis_report_remark, "field 'tvTisReportRemark'", TextView.class);
        target.relaTvTisReportRemark = Utils.findRequiredViewAsType(source, R.id.rela_tv_tis_report_remark, "field 'relaTvTisReportRemark'", RelativeLayout.class);
        target.tvFileListTitle = Utils.findRequiredViewAsType(source, R.id.tv_file_list_title, "field 'tvFileListTitle'", TextView.class);
        // OpenListView is the app's own view class, so the layout must declare this id with that
        // class or a subclass of it for the cast to succeed.
        target.oplistReportFileUpload = Utils.findRequiredViewAsType(source, R.id.oplist_report_file_upload, "field 'oplistReportFileUpload'", OpenListView.class);
        target.tvReportTisStageName = Utils.findRequiredViewAsType(source, R.id.tv_report_tis_stage_name, "field 'tvReportTisStageName'", TextView.class);
        target.tvReportFzName = Utils.findRequiredViewAsType(source, R.id.tv_report_fz_name, "field 'tvReportFzName'", TextView.class);
        target.tvReportSsName = Utils.findRequiredViewAsType(source, R.id.tv_report_ss_name, "field 'tvReportSsName'", TextView.class);
        target.tvReportStartTime = Utils.findRequiredViewAsType(source, R.id.tv_report_start_time, "field 'tvReportStartTime'", TextView.class);
        target.tvReportEndTime = Utils.findRequiredViewAsType(source, R.id.tv_report_end_time, "field 'tvReportEndTime'", TextView.class);
        // These LinearLayout rows are only fetched here; which of them are shown or hidden is
        // decided by the target, not by this binding.
        target.lineReportSubButTwoA = Utils.findRequiredViewAsType(source, R.id.line_report_sub_but_two_a, "field 'lineReportSubButTwoA'", LinearLayout.class);
        target.lineReportSubButTwoB = Utils.findRequiredViewAsType(source, R.id.line_report_sub_but_two_b, "field 'lineReportSubButTwoB'", LinearLayout.class);
        target.lineReportSubButTwoLine = Utils.findRequiredViewAsType(source, R.id.line_report_sub_but_two_line, "field 'lineReportSubButTwoLine'", LinearLayout.class);
        target.tvReportBxgsShPeople = Utils.findRequiredViewAsType(source, R.id.tv_report_bxgs_sh_people, "field 'tvReportBxgsShPeople'", TextView.class);
        target.tvReportBxgsShTime = Utils.findRequiredViewAsType(source, R.id.tv_report_bxgs_sh_time, "field 'tvReportBxgsShTime'", TextView.class);
        target.tvReportBxgsShRemark = Utils.findRequiredViewAsType(source, R.id.tv_report_bxgs_sh_remark, "field 'tvReportBxgsShRemark'", TextView.class);
        target.lineBxgsShLine = Utils.findRequiredViewAsType(source, R.id.line_bxgs_sh_line, "field 'lineBxgsShLine'", LinearLayout.class);
        target.tvReportJsdwShPeople = Utils.findRequiredViewAsType(source, R.id.tv_report_jsdw_sh_people, "field 'tvReportJsdwShPeople'", TextView.class);
        target.tvReportJsdwShTime = Utils.findRequiredViewAsType(source, R.id.tv_report_jsdw_sh_time, "field 'tvReportJsdwShTime'", TextView.class);
        target.tvReportJsdwShRemark = Utils.findRequiredViewAsType(source, R.id.tv_report_jsdw_sh_remark, "field 'tvReportJsdwShRemark'", TextView.class);
        target.lineJsdwShLine = Utils.findRequiredViewAsType(source, R.id.line_jsdw_sh_line, "field 'lineJsdwShLine'", LinearLayout.class);
        target.tvReportTisShPeople = Utils.findRequiredViewAsType(source, R.id.tv_report_tis_sh_people, "field 'tvReportTisShPeople'", TextView.class);
        target.tvReportTisShTime = Utils.findRequiredViewAsType(source, R.id.tv_report_tis_sh_time, "field 'tvReportTisShTime'", TextView.class);
        target.tvReportTisShRemark = Utils.findRequiredViewAsType(source, R.id.tv_report_tis_sh_remark, "field 'tvReportTisShRemark'", TextView.class);
        target.lineTisShLine = Utils.findRequiredViewAsType(source, R.id.line_tis_sh_line, "field 'lineTisShLine'", LinearLayout.class);
        target.lineReportSubBut = Utils.findRequiredViewAsType(source, R.id.line_report_sub_but, "field 'lineReportSubBut'", LinearLayout.class);
        target.lineReportSubButLine = Utils.findRequiredViewAsType(source, R.id.line_report_sub_but_line, "field 'lineReportSubButLine'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any view is nulled. A
        // repeated call then finds null at once and throws, instead of silently nulling the fields
        // a second time.
        ReportDetails target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field set in the constructor drops the screen's references to its views.
        // Any code on the target that reads these fields after unbind gets null, so it must check
        // for that or run before unbind.
        target.imgTitlePublicBack = null;
        target.tvTitlePublic = null;
        target.tvTisReportRemark = null;
        target.relaTvTisReportRemark = null;
        target.tvFileListTitle = null;
        target.oplistReportFileUpload = null;
        target.tvReportTisStageName = null;
        target.tvReportFzName = null;
        target.tvReportSsName = null;
        target.tvReportStartTime = null;
        target.tvReportEndTime = null;
        target.lineReportSubButTwoA = null;
        target.lineReportSubButTwoB = null;
        target.lineReportSubButTwoLine = null;
        target.tvReportBxgsShPeople = null;
        target.tvReportBxgsShTime = null;
        target.tvReportBxgsShRemark = null;
        target.lineBxgsShLine = null;
        target.tvReportJsdwShPeople = null;
        target.tvReportJsdwShTime = null;
        target.tvReportJsdwShRemark = null;
        target.lineJsdwShLine = null;
        target.tvReportTisShPeople = null;
        target.tvReportTisShTime = null;
        target.tvReportTisShRemark = null;
        target.lineTisShLine = null;
        target.lineReportSubBut = null;
        target.lineReportSubButLine = null;
    }
}
