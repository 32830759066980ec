/*
 * Looks up each view that the activity marks with @BindView in a given root and writes it into the
 * matching activity field; unbind clears those fields again. The one-argument constructor uses the
 * activity window's decor view as the root, so the activity's layout must already be set when it
 * runs.
 */
package com.dalratra.thewisdomerecttreas.Safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class ReportFormActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which also uses it to detect a second call.
     */
    private ReportFormActivity target;

    public ReportFormActivity_ViewBinding(ReportFormActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view passed in, not only the window's decor view.
     */
    public ReportFormActivity_ViewBinding(ReportFormActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the root or the view is not of the given
        // class; the quoted text names the field in that error.
        target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
        target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
        target.tvSafetyReportCb = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_cb, "field 'tvSafetyReportCb'", TextView.class);
        target.lineSafetyReportCb = Utils.findRequiredViewAsType(source, R.id.line_safety_report_cb, "field 'lineSafetyReportCb'", LinearLayout.class);
        target.tvSafetyReportBa = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_ba, "field 'tvSafetyReportBa'", TextView.class);
        target.lineSafetyReportBa = Utils.findRequiredViewAsType(source, R.id.line_safety_report_ba, "field 'lineSafetyReportBa'", LinearLayout.class);
        target.tvSafetyReportLp = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_lp, "field 'tvSafetyReportLp'", TextView.class);
        target.lineSafetyReportLp = Utils.findRequiredViewAsType(source, R.id.line_safety_report_lp, "field 'lineSafetyReportLp'", LinearLayout.class);
        target.safetyReportListImgLine = Utils.findRequiredViewAsType(source, R.id.safety_report_list_img_line, "field 'safetyReportListImgLine'", ImageView.class);
        target.safetyReportViewPager = Utils.findRequiredViewAsType(source, R.id.safety_report_view_pager, "field 'safetyReportViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ReportFormActivity target = this.target;
        // A second unbind finds the target already null and fails instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view field so the activity no longer holds its views after unbinding.
        target.imgTitlePublicBack = null;
        target.tvTitlePublic = null;
        target.tvSafetyReportCb = null;
        target.lineSafetyReportCb = null;
        target.tvSafetyReportBa = null;
        target.lineSafetyReportBa = null;
        target.tvSafetyReportLp = null;
        target.lineSafetyReportLp = null;
        target.safetyReportListImgLine = null;
        target.safetyReportViewPager = null;
    }
}
