/*
 * Fills and clears the view fields of InsuranceSurveyAcceptanceList, the binding class that
 * ButterKnife.bind(this) resolves for that activity. The second constructor looks up each view by
 * id under a root view. unbind sets every field back to null so the activity stops holding its
 * views.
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

public class InsuranceSurveyAcceptanceList_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it, which marks this binding as used up.
   */
  private InsuranceSurveyAcceptanceList target;

  public InsuranceSurveyAcceptanceList_ViewBinding(InsuranceSurveyAcceptanceList target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceSurveyAcceptanceList_ViewBinding(InsuranceSurveyAcceptanceList target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvBxgsSurveyListDcl = Utils.findRequiredViewAsType(source, R.id.tv_bxgs_survey_list_dcl, "field 'tvBxgsSurveyListDcl'", TextView.class);
    target.lineBxgsSurveyListDcl = Utils.findRequiredViewAsType(source, R.id.line_bxgs_survey_list_dcl, "field 'lineBxgsSurveyListDcl'", LinearLayout.class);
    target.tvBxgsSurveyListYcl = Utils.findRequiredViewAsType(source, R.id.tv_bxgs_survey_list_ycl, "field 'tvBxgsSurveyListYcl'", TextView.class);
    target.lineBxgsSurveyListYcl = Utils.findRequiredViewAsType(source, R.id.line_bxgs_survey_list_ycl, "field 'lineBxgsSurveyListYcl'", LinearLayout.class);
    target.bxgsSurveyListImgLine = Utils.findRequiredViewAsType(source, R.id.bxgs_survey_list_img_line, "field 'bxgsSurveyListImgLine'", ImageView.class);
    target.viewpagerBxgsSurveyList = Utils.findRequiredViewAsType(source, R.id.viewpager_bxgs_survey_list, "field 'viewpagerBxgsSurveyList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InsuranceSurveyAcceptanceList target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvBxgsSurveyListDcl = null;
    target.lineBxgsSurveyListDcl = null;
    target.tvBxgsSurveyListYcl = null;
    target.lineBxgsSurveyListYcl = null;
    target.bxgsSurveyListImgLine = null;
    target.viewpagerBxgsSurveyList = null;
  }
}
