/*
 * Connects ReportFormActivity's @BindView fields to its layout. The constructor looks up each view
 * by id in a source view, checks its type and assigns it straight into the activity's field.
 * unbind later sets every one of those fields to null. The target field shows whether the bindings
 * are still live: it is set while bound and null after unbind.
 */
package com.dalratra.thewisdomerecttreas.Report;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class ReportFormActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, after which a
   * second unbind fails.
   */
  private ReportFormActivity target;

  public ReportFormActivity_ViewBinding(ReportFormActivity target) {
    // Binding from an activity searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReportFormActivity_ViewBinding(ReportFormActivity target, View source) {
    this.target = target;

    // Each lookup takes the view id, a field description used in the error message when the view
    // is missing or has the wrong type, and the class to cast to. A missing view stops binding
    // with an exception instead of leaving the field null.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvReportFormA = Utils.findRequiredViewAsType(source, R.id.tv_report_form_a, "field 'tvReportFormA'", TextView.class);
    target.lineReportFormA = Utils.findRequiredViewAsType(source, R.id.line_report_form_a, "field 'lineReportFormA'", LinearLayout.class);
    target.tvReportFormB = Utils.findRequiredViewAsType(source, R.id.tv_report_form_b, "field 'tvReportFormB'", TextView.class);
    target.lineReportFormB = Utils.findRequiredViewAsType(source, R.id.line_report_form_b, "field 'lineReportFormB'", LinearLayout.class);
    target.tvReportFormC = Utils.findRequiredViewAsType(source, R.id.tv_report_form_c, "field 'tvReportFormC'", TextView.class);
    target.lineReportFormC = Utils.findRequiredViewAsType(source, R.id.line_report_form_c, "field 'lineReportFormC'", LinearLayout.class);
    target.tvReportFormD = Utils.findRequiredViewAsType(source, R.id.tv_report_form_d, "field 'tvReportFormD'", TextView.class);
    target.lineReportFormD = Utils.findRequiredViewAsType(source, R.id.line_report_form_d, "field 'lineReportFormD'", LinearLayout.class);
    target.tvReportFormE = Utils.findRequiredViewAsType(source, R.id.tv_report_form_e, "field 'tvReportFormE'", TextView.class);
    target.lineReportFormE = Utils.findRequiredViewAsType(source, R.id.line_report_form_e, "field 'lineReportFormE'", LinearLayout.class);
    target.tvReportFormF = Utils.findRequiredViewAsType(source, R.id.tv_report_form_f, "field 'tvReportFormF'", TextView.class);
    target.lineReportFormF = Utils.findRequiredViewAsType(source, R.id.line_report_form_f, "field 'lineReportFormF'", LinearLayout.class);
    target.scrollHorizReportform = Utils.findRequiredViewAsType(source, R.id.scroll_horiz_reportform, "field 'scrollHorizReportform'", HorizontalScrollView.class);
    target.reportFormImgLineA = Utils.findRequiredViewAsType(source, R.id.report_form_img_line_a, "field 'reportFormImgLineA'", ImageView.class);
    target.reportFormImgLineB = Utils.findRequiredViewAsType(source, R.id.report_form_img_line_b, "field 'reportFormImgLineB'", ImageView.class);
    target.reportFormImgLineC = Utils.findRequiredViewAsType(source, R.id.report_form_img_line_c, "field 'reportFormImgLineC'", ImageView.class);
    target.reportFormImgLineD = Utils.findRequiredViewAsType(source, R.id.report_form_img_line_d, "field 'reportFormImgLineD'", ImageView.class);
    target.reportFormImgLineE = Utils.findRequiredViewAsType(source, R.id.report_form_img_line_e, "field 'reportFormImgLineE'", ImageView.class);
    target.reportFormImgLineF = Utils.findRequiredViewAsType(source, R.id.report_form_img_line_f, "field 'reportFormImgLineF'", ImageView.class);
    target.reportHorizPager = Utils.findRequiredViewAsType(source, R.id.report_horiz_pager, "field 'reportHorizPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target before anything else, so a repeated call reaches the exception below
    // instead of clearing the fields a second time.
    ReportFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound view to null so the activity no longer holds references to this layout's
    // views after unbinding.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvReportFormA = null;
    target.lineReportFormA = null;
    target.tvReportFormB = null;
    target.lineReportFormB = null;
    target.tvReportFormC = null;
    target.lineReportFormC = null;
    target.tvReportFormD = null;
    target.lineReportFormD = null;
    target.tvReportFormE = null;
    target.lineReportFormE = null;
    target.tvReportFormF = null;
    target.lineReportFormF = null;
    target.scrollHorizReportform = null;
    target.reportFormImgLineA = null;
    target.reportFormImgLineB = null;
    target.reportFormImgLineC = null;
    target.reportFormImgLineD = null;
    target.reportFormImgLineE = null;
    target.reportFormImgLineF = null;
    target.reportHorizPager = null;
  }
}
