/*
 * Binds the eight views of an InsuranceSurveyCaseList activity into its fields and nulls the same
 * fields on unbind. These are the title bar, the two tab labels and their rows, the underline
 * image and the ViewPager. Every lookup is required, so a missing id or a view of another class
 * fails during construction.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class InsuranceSurveyCaseList_ViewBinding implements Unbinder {
  private InsuranceSurveyCaseList target;

  public InsuranceSurveyCaseList_ViewBinding(InsuranceSurveyCaseList target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceSurveyCaseList_ViewBinding(InsuranceSurveyCaseList target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvBxgsCaseSurveyListDcl = Utils.findRequiredViewAsType(source, R.id.tv_bxgs_case_survey_list_dcl, "field 'tvBxgsCaseSurveyListDcl'", TextView.class);
    target.lineBxgsCaseSurveyListDcl = Utils.findRequiredViewAsType(source, R.id.line_bxgs_case_survey_list_dcl, "field 'lineBxgsCaseSurveyListDcl'", LinearLayout.class);
    target.tvBxgsCaseSurveyListYcl = Utils.findRequiredViewAsType(source, R.id.tv_bxgs_case_survey_list_ycl, "field 'tvBxgsCaseSurveyListYcl'", TextView.class);
    target.lineBxgsCaseSurveyListYcl = Utils.findRequiredViewAsType(source, R.id.line_bxgs_case_survey_list_ycl, "field 'lineBxgsCaseSurveyListYcl'", LinearLayout.class);
    target.bxgsCaseSurveyListImgLine = Utils.findRequiredViewAsType(source, R.id.bxgs_case_survey_list_img_line, "field 'bxgsCaseSurveyListImgLine'", ImageView.class);
    // Matches the field that the activity's initView later gives an adapter and a page-change
    // listener.
    target.viewpagerBxgsCaseSurveyList = Utils.findRequiredViewAsType(source, R.id.viewpager_bxgs_case_survey_list, "field 'viewpagerBxgsCaseSurveyList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InsuranceSurveyCaseList target = this.target;
    // Bindings can be released only once; a repeated call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvBxgsCaseSurveyListDcl = null;
    target.lineBxgsCaseSurveyListDcl = null;
    target.tvBxgsCaseSurveyListYcl = null;
    target.lineBxgsCaseSurveyListYcl = null;
    target.bxgsCaseSurveyListImgLine = null;
    target.viewpagerBxgsCaseSurveyList = null;
  }
}
