/*
 * ButterKnife binding for ReportListActivity that connects its view fields to the layout. The
 * constructor looks up each bound id in the source view, casts it to the field's type and assigns
 * it, and unbind sets the same eight fields to null. The one-argument constructor uses the
 * activity's decor view as the source, so the layout must already be in place when it runs.
 */
package com.dalratra.thewisdomerecttreas.Report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class ReportListActivity_ViewBinding implements Unbinder {
  private ReportListActivity target;

  public ReportListActivity_ViewBinding(ReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportListActivity_ViewBinding(ReportListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source view or has another type; the
    // quoted text names the field in that message.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvReportListDcl = Utils.findRequiredViewAsType(source, R.id.tv_report_list_dcl, "field 'tvReportListDcl'", TextView.class);
    target.lineReportListDcl = Utils.findRequiredViewAsType(source, R.id.line_report_list_dcl, "field 'lineReportListDcl'", LinearLayout.class);
    target.tvReportListYcl = Utils.findRequiredViewAsType(source, R.id.tv_report_list_ycl, "field 'tvReportListYcl'", TextView.class);
    target.lineReportListYcl = Utils.findRequiredViewAsType(source, R.id.line_report_list_ycl, "field 'lineReportListYcl'", LinearLayout.class);
    target.reportlistImgLine = Utils.findRequiredViewAsType(source, R.id.reportlist_img_line, "field 'reportlistImgLine'", ImageView.class);
    target.viewpagerReportList = Utils.findRequiredViewAsType(source, R.id.viewpager_report_list, "field 'viewpagerReportList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReportListActivity target = this.target;
    // A second unbind call throws here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvReportListDcl = null;
    target.lineReportListDcl = null;
    target.tvReportListYcl = null;
    target.lineReportListYcl = null;
    target.reportlistImgLine = null;
    target.viewpagerReportList = null;
  }
}
