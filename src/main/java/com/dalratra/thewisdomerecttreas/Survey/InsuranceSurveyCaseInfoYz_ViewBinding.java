/*
 * Looks up each view of an InsuranceSurveyCaseInfoYz screen by resource id and stores it in the
 * matching field of that target, then clears those same fields on unbind. The two-argument
 * constructor does all 25 lookups in one pass. The one-argument form supplies the window's decor
 * view as the root to search. Unbind may run at most once after construction. Every lookup is
 * required, so a layout lacking any of these ids, or holding a different view class under one,
 * fails during construction rather than leaving a null field.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release, in one call, every view reference
 * this binding stored.
 */
public class InsuranceSurveyCaseInfoYz_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as already released.
   */
  private InsuranceSurveyCaseInfoYz target;

  /**
   * Searches the activity's whole window starting at its decor view, so the layout must already be
   * set on that window before this constructor runs.
   */
  public InsuranceSurveyCaseInfoYz_ViewBinding(InsuranceSurveyCaseInfoYz target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root searched for each id, and passing a sub-view limits the lookups to that
   * subtree. The target is stored first so unbind can find it later.
   */
  public InsuranceSurveyCaseInfoYz_ViewBinding(InsuranceSurveyCaseInfoYz target, View source) {
    this.target = target;

    // The quoted field name appears only in the failure message, naming the field whose view was
    // missing or of the wrong class.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvInsurCaseYzSurveyInsurAddress = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_survey_insurAddress, "field 'tvInsurCaseYzSurveyInsurAddress'", TextView.class);
    target.tvInsurCaseYzSurveyOwnersName = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_survey_ownersName, "field 'tvInsurCaseYzSurveyOwnersName'", TextView.class);
    target.tvInsurCaseYzSurveyOwnersPhone = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_survey_ownersPhone, "field 'tvInsurCaseYzSurveyOwnersPhone'", TextView.class);
    target.tvInsurCaseYzSurveyContractType = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_survey_contractType, "field 'tvInsurCaseYzSurveyContractType'", TextView.class);
    target.tvInsurCaseYzSurveyContractNum = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_survey_contractNum, "field 'tvInsurCaseYzSurveyContractNum'", TextView.class);
    target.tvInsurCaseYzSurveyPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_survey_policyNumber, "field 'tvInsurCaseYzSurveyPolicyNumber'", TextView.class);
    target.tvInsurCaseYzSurveyPoliceTypeDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_survey_PoliceTypeDes, "field 'tvInsurCaseYzSurveyPoliceTypeDes'", TextView.class);
    target.tvInsurCaseYzSurveyAddress = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_survey_Address, "field 'tvInsurCaseYzSurveyAddress'", TextView.class);
    target.tvInsurCaseYzSurveyCasDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_survey_casDes, "field 'tvInsurCaseYzSurveyCasDes'", TextView.class);
    // This and the B and C lists below are only attached here; any adapter or layout manager must
    // be set on them by the target itself.
    target.recyViewCaseYzBxgsImgA = Utils.findRequiredViewAsType(source, R.id.recy_view_case_yz_bxgs_img_a, "field 'recyViewCaseYzBxgsImgA'", RecyclerView.class);
    target.tvInsurCaseYzWyInfoPersonName = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_wyInfo_PersonName, "field 'tvInsurCaseYzWyInfoPersonName'", TextView.class);
    target.tvInsurCaseYzWyInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_wyInfo_Time, "field 'tvInsurCaseYzWyInfoTime'", TextView.class);
    target.tvInsurCaseYzWyInfoCasDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_wyInfo_casDes, "field 'tvInsurCaseYzWyInfoCasDes'", TextView.class);
    target.recyViewCaseYzBxgsImgB = Utils.findRequiredViewAsType(source, R.id.recy_view_case_yz_bxgs_img_b, "field 'recyViewCaseYzBxgsImgB'", RecyclerView.class);
    // Bound as an EditText although the field name starts with tv, so the layout must hold an
    // editable view under this id.
    target.tvInsurCaseYzSurveyUpSurveyDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_survey_up_surveyDes, "field 'tvInsurCaseYzSurveyUpSurveyDes'", EditText.class);
    target.lineInsurCaseYzSurveyDesA = Utils.findRequiredViewAsType(source, R.id.line_insur_case_yz_survey_des_a, "field 'lineInsurCaseYzSurveyDesA'", LinearLayout.class);
    target.tvInsurCaseYzInsurInfoPersonName = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_insurInfo_PersonName, "field 'tvInsurCaseYzInsurInfoPersonName'", TextView.class);
    target.tvInsurCaseYzInsurInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_insurInfo_Time, "field 'tvInsurCaseYzInsurInfoTime'", TextView.class);
    target.tvInsurCaseYzInsurInfoCasDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_yz_insurInfo_casDes, "field 'tvInsurCaseYzInsurInfoCasDes'", TextView.class);
    target.lineInsurCaseYzSurveyDesB = Utils.findRequiredViewAsType(source, R.id.line_insur_case_yz_survey_des_b, "field 'lineInsurCaseYzSurveyDesB'", LinearLayout.class);
    target.recyViewCaseYzBxgsImgC = Utils.findRequiredViewAsType(source, R.id.recy_view_case_yz_bxgs_img_c, "field 'recyViewCaseYzBxgsImgC'", RecyclerView.class);
    target.lineBxgsSurveyCaseYzBut = Utils.findRequiredViewAsType(source, R.id.line_bxgs_survey_case_yz_but, "field 'lineBxgsSurveyCaseYzBut'", LinearLayout.class);
    target.lineBxgsSurveyCaseYzButLine = Utils.findRequiredViewAsType(source, R.id.line_bxgs_survey_case_yz_but_line, "field 'lineBxgsSurveyCaseYzButLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local so the field can be cleared before the target's views are.
    InsuranceSurveyCaseInfoYz target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvInsurCaseYzSurveyInsurAddress = null;
    target.tvInsurCaseYzSurveyOwnersName = null;
    target.tvInsurCaseYzSurveyOwnersPhone = null;
    target.tvInsurCaseYzSurveyContractType = null;
    target.tvInsurCaseYzSurveyContractNum = null;
    target.tvInsurCaseYzSurveyPolicyNumber = null;
    target.tvInsurCaseYzSurveyPoliceTypeDes = null;
    target.tvInsurCaseYzSurveyAddress = null;
    target.tvInsurCaseYzSurveyCasDes = null;
    target.recyViewCaseYzBxgsImgA = null;
    target.tvInsurCaseYzWyInfoPersonName = null;
    target.tvInsurCaseYzWyInfoTime = null;
    target.tvInsurCaseYzWyInfoCasDes = null;
    target.recyViewCaseYzBxgsImgB = null;
    target.tvInsurCaseYzSurveyUpSurveyDes = null;
    target.lineInsurCaseYzSurveyDesA = null;
    target.tvInsurCaseYzInsurInfoPersonName = null;
    target.tvInsurCaseYzInsurInfoTime = null;
    target.tvInsurCaseYzInsurInfoCasDes = null;
    target.lineInsurCaseYzSurveyDesB = null;
    target.recyViewCaseYzBxgsImgC = null;
    target.lineBxgsSurveyCaseYzBut = null;
    target.lineBxgsSurveyCaseYzButLine = null;
  }
}
