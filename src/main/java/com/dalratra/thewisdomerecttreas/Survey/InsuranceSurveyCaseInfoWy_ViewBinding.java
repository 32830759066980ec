/*
 * Fills and clears the view fields of InsuranceSurveyCaseInfoWy in the same way as the other
 * binding. The constructor looks up 29 views by id under a root view and assigns them to the
 * activity's fields, mixing TextView, EditText, RecyclerView and LinearLayout types. unbind nulls
 * the same 29 fields and can succeed only once.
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

public class InsuranceSurveyCaseInfoWy_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; unbind sets it to null so that a second call is detected.
   */
  private InsuranceSurveyCaseInfoWy target;

  public InsuranceSurveyCaseInfoWy_ViewBinding(InsuranceSurveyCaseInfoWy target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all 29 ids; each lookup is typed, so the view found must
   * be an instance of the class given.
   */
  public InsuranceSurveyCaseInfoWy_ViewBinding(InsuranceSurveyCaseInfoWy target, View source) {
    this.target = target;

    // Title bar views, with the same ids the acceptance-list binding uses.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    // Case header fields, all bound as TextView.
    target.tvInsurCaseWySurveyInsurAddress = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_wy_survey_insurAddress, "field 'tvInsurCaseWySurveyInsurAddress'", TextView.class);
    target.tvInsurCaseWySurveyPorperName = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_wy_survey_porperName, "field 'tvInsurCaseWySurveyPorperName'", TextView.class);
    target.tvInsurCaseWySurveyPorperPhone = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_wy_survey_porperPhone, "field 'tvInsurCaseWySurveyPorperPhone'", TextView.class);
    target.tvInsurCaseWySurveyPolicyNum = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_wy_survey_policyNum, "field 'tvInsurCaseWySurveyPolicyNum'", TextView.class);
    target.tvInsurCaseWySurveyPolicyType = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_wy_survey_policyType, "field 'tvInsurCaseWySurveyPolicyType'", TextView.class);
    target.tvInsurCaseWySurveyAddress = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_wy_survey_Address, "field 'tvInsurCaseWySurveyAddress'", TextView.class);
    target.tvInsurCaseWySurveyCasDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_wy_survey_casDes, "field 'tvInsurCaseWySurveyCasDes'", TextView.class);
    // First of three RecyclerViews, suffixed A, B and C, each bound from its own id.
    target.recyViewCaseWyBxgsImgA = Utils.findRequiredViewAsType(source, R.id.recy_view_case_wy_bxgs_img_a, "field 'recyViewCaseWyBxgsImgA'", RecyclerView.class);
    // Although named tv..., this id is bound as an EditText, so the layout must declare an
    // EditText or a subclass here; the same holds for the two loss fields bound as EditText below.
    target.tvInsurCaseWySurveyUpSurveyDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_wy_survey_up_surveyDes, "field 'tvInsurCaseWySurveyUpSurveyDes'", EditText.class);
    // Field name and id differ (lineInsurCaseSurveyDesA against line_insur_case_wy_survey_des_a),
    // so renaming the id also needs this lookup changed.
    target.lineInsurCaseSurveyDesA = Utils.findRequiredViewAsType(source, R.id.line_insur_case_wy_survey_des_a, "field 'lineInsurCaseSurveyDesA'", LinearLayout.class);
    target.tvInsurCaseWySurveyInfoPersonName = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_wy_survey_info_PersonName, "field 'tvInsurCaseWySurveyInfoPersonName'", TextView.class);
    target.tvInsurCaseWySurveyInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_wy_survey_info_Time, "field 'tvInsurCaseWySurveyInfoTime'", TextView.class);
    target.tvInsurCaseWySurveyInfoCasDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_case_wy_survey_info_casDes, "field 'tvInsurCaseWySurveyInfoCasDes'", TextView.class);
    target.lineInsurCaseSurveyDesB = Utils.findRequiredViewAsType(source, R.id.line_insur_case_wy_survey_des_b, "field 'lineInsurCaseSurveyDesB'", LinearLayout.class);
    target.recyViewCaseWyBxgsImgB = Utils.findRequiredViewAsType(source, R.id.recy_view_case_wy_bxgs_img_b, "field 'recyViewCaseWyBxgsImgB'", RecyclerView.class);
    // Two LinearLayouts, the button row and its line.
    target.lineBxgsSurveyCaseWyBut = Utils.findRequiredViewAsType(source, R.id.line_bxgs_survey_case_wy_but, "field 'lineBxgsSurveyCaseWyBut'", LinearLayout.class);
    target.lineBxgsSurveyCaseWyButLine = Utils.findRequiredViewAsType(source, R.id.line_bxgs_survey_case_wy_but_line, "field 'lineBxgsSurveyCaseWyButLine'", LinearLayout.class);
    // Amount and description of the loss confirmation, both bound as EditText.
    target.tvInsurSurveyConfirmLossAmount = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_confirm_loss_amount, "field 'tvInsurSurveyConfirmLossAmount'", EditText.class);
    target.tvInsurConfirmLossUpSurveyDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_up_surveyDes, "field 'tvInsurConfirmLossUpSurveyDes'", EditText.class);
    target.lineInsurConfirmLossB = Utils.findRequiredViewAsType(source, R.id.line_insur_confirm_loss_b, "field 'lineInsurConfirmLossB'", LinearLayout.class);
    // Loss confirmation values, bound as TextView.
    target.tvInsurConfirmLossInsurName = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_insurName, "field 'tvInsurConfirmLossInsurName'", TextView.class);
    target.tvInsurConfirmLossInsurAmount = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_insurAmount, "field 'tvInsurConfirmLossInsurAmount'", TextView.class);
    target.tvInsurConfirmLossInsurTime = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_insurTime, "field 'tvInsurConfirmLossInsurTime'", TextView.class);
    target.tvInsurConfirmLossDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_Des, "field 'tvInsurConfirmLossDes'", TextView.class);
    target.lineInsurConfirmLossC = Utils.findRequiredViewAsType(source, R.id.line_insur_confirm_loss_c, "field 'lineInsurConfirmLossC'", LinearLayout.class);
    target.recyViewCaseWyBxgsImgC = Utils.findRequiredViewAsType(source, R.id.recy_view_case_wy_bxgs_img_c, "field 'recyViewCaseWyBxgsImgC'", RecyclerView.class);
    // Bound last although named A; the lookup order only decides which missing id is reported
    // first.
    target.lineInsurConfirmLossA = Utils.findRequiredViewAsType(source, R.id.line_insur_confirm_loss_a, "field 'lineInsurConfirmLossA'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InsuranceSurveyCaseInfoWy target = this.target;
    // Calling unbind twice throws with this message rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity.
    this.target = null;

    // Each field set in the constructor is nulled here, so a field added to one list must also be
    // added to the other.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvInsurCaseWySurveyInsurAddress = null;
    target.tvInsurCaseWySurveyPorperName = null;
    target.tvInsurCaseWySurveyPorperPhone = null;
    target.tvInsurCaseWySurveyPolicyNum = null;
    target.tvInsurCaseWySurveyPolicyType = null;
    target.tvInsurCaseWySurveyAddress = null;
    target.tvInsurCaseWySurveyCasDes = null;
    target.recyViewCaseWyBxgsImgA = null;
    target.tvInsurCaseWySurveyUpSurveyDes = null;
    target.lineInsurCaseSurveyDesA = null;
    target.tvInsurCaseWySurveyInfoPersonName = null;
    target.tvInsurCaseWySurveyInfoTime = null;
    target.tvInsurCaseWySurveyInfoCasDes = null;
    target.lineInsurCaseSurveyDesB = null;
    target.recyViewCaseWyBxgsImgB = null;
    target.lineBxgsSurveyCaseWyBut = null;
    target.lineBxgsSurveyCaseWyButLine = null;
    target.tvInsurSurveyConfirmLossAmount = null;
    target.tvInsurConfirmLossUpSurveyDes = null;
    target.lineInsurConfirmLossB = null;
    target.tvInsurConfirmLossInsurName = null;
    target.tvInsurConfirmLossInsurAmount = null;
    target.tvInsurConfirmLossInsurTime = null;
    target.tvInsurConfirmLossDes = null;
    target.lineInsurConfirmLossC = null;
    target.recyViewCaseWyBxgsImgC = null;
    target.lineInsurConfirmLossA = null;
  }
}
