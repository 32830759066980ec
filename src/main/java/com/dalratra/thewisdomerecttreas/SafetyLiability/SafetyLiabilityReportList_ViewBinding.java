/*
 * Connects the eight view fields of a SafetyLiabilityReportList activity to the views with
 * matching ids, and clears those fields on unbind. Binding can start from the activity alone,
 * which then uses its window decor view as the root, or from an explicit root view. Each found
 * view is cast to the field's declared type and stored directly on the activity. unbind must be
 * called at most once and leaves every bound field null, after which the activity's click and page
 * handlers cannot touch those views.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class SafetyLiabilityReportList_ViewBinding implements Unbinder {
  private SafetyLiabilityReportList target;

  @UiThread
  public SafetyLiabilityReportList_ViewBinding(SafetyLiabilityReportList target) {
    // Needs the content view to be in place already, since every lookup below is required and
    // throws if its id is not under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyLiabilityReportList_ViewBinding(SafetyLiabilityReportList target, View source) {
    this.target = target;

    // A missing id or a view of an unexpected type raises an exception naming the field, so layout
    // and activity fields must change together.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvSafetyReportListDcl = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_list_dcl, "field 'tvSafetyReportListDcl'", TextView.class);
    target.lineSafetyReportListDcl = Utils.findRequiredViewAsType(source, R.id.line_safety_report_list_dcl, "field 'lineSafetyReportListDcl'", LinearLayout.class);
    target.tvSafetyReportListYcl = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_list_ycl, "field 'tvSafetyReportListYcl'", TextView.class);
    target.lineSafetyReportListYcl = Utils.findRequiredViewAsType(source, R.id.line_safety_report_list_ycl, "field 'lineSafetyReportListYcl'", LinearLayout.class);
    target.safetylistReportImgLine = Utils.findRequiredViewAsType(source, R.id.safetylist_report_img_line, "field 'safetylistReportImgLine'", ImageView.class);
    target.viewpagerSafetyReportList = Utils.findRequiredViewAsType(source, R.id.viewpager_safety_report_list, "field 'viewpagerSafetyReportList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyLiabilityReportList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first turns any repeated unbind into the IllegalStateException above
    // rather than a second silent clear.
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvSafetyReportListDcl = null;
    target.lineSafetyReportListDcl = null;
    target.tvSafetyReportListYcl = null;
    target.lineSafetyReportListYcl = null;
    target.safetylistReportImgLine = null;
    target.viewpagerSafetyReportList = null;
  }
}
