/*
 * Finds the eight views of the survey list screen under a root view and stores them in
 * PropertySurveyList's fields, then clears them in unbind. Each lookup throws if the id is missing
 * or the view has a different type. With the one-argument constructor, the root is the window's
 * decor view, so the layout must already be inflated.
 */
package com.dalratra.thewisdomerecttreas.Survey;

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

public class PropertySurveyList_ViewBinding implements Unbinder {
  private PropertySurveyList target;

  @UiThread
  public PropertySurveyList_ViewBinding(PropertySurveyList target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertySurveyList_ViewBinding(PropertySurveyList target, View source) {
    this.target = target;

    // The label string is used only in the exception message when a lookup fails.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvWySurveyListDcl = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_list_dcl, "field 'tvWySurveyListDcl'", TextView.class);
    target.lineWySurveyListDcl = Utils.findRequiredViewAsType(source, R.id.line_wy_survey_list_dcl, "field 'lineWySurveyListDcl'", LinearLayout.class);
    target.tvWySurveyListYcl = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_list_ycl, "field 'tvWySurveyListYcl'", TextView.class);
    target.lineWySurveyListYcl = Utils.findRequiredViewAsType(source, R.id.line_wy_survey_list_ycl, "field 'lineWySurveyListYcl'", LinearLayout.class);
    target.wySurveyListImgLine = Utils.findRequiredViewAsType(source, R.id.wy_survey_list_img_line, "field 'wySurveyListImgLine'", ImageView.class);
    target.viewpagerWySurveyList = Utils.findRequiredViewAsType(source, R.id.viewpager_wy_survey_list, "field 'viewpagerWySurveyList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertySurveyList target = this.target;
    // Clearing the member first makes any later unbind call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so both lists must stay in step.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvWySurveyListDcl = null;
    target.lineWySurveyListDcl = null;
    target.tvWySurveyListYcl = null;
    target.lineWySurveyListYcl = null;
    target.wySurveyListImgLine = null;
    target.viewpagerWySurveyList = null;
  }
}
