/*
 * Connects each annotated view field of InsuranceSurveyAcceptanceInfo to its view and later clears
 * those fields. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up every field's id in the given source view through
 * ButterKnife's findRequiredViewAsType, which throws when a view is missing or has the wrong type
 * and names the field in its message. unbind first drops the target reference and then nulls every
 * bound field, so calling it twice throws.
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

public class InsuranceSurveyAcceptanceInfo_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private InsuranceSurveyAcceptanceInfo target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups will fail.
   */
  public InsuranceSurveyAcceptanceInfo_ViewBinding(InsuranceSurveyAcceptanceInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceSurveyAcceptanceInfo_ViewBinding(InsuranceSurveyAcceptanceInfo target,
      View source) {
    this.target = target;

    // The string argument only describes the field in the error raised when the lookup fails.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.recyViewAccepBxgsImgA = Utils.findRequiredViewAsType(source, R.id.recy_view_accep_bxgs_img_a, "field 'recyViewAccepBxgsImgA'", RecyclerView.class);
    target.recyViewAccepBxgsImgB = Utils.findRequiredViewAsType(source, R.id.recy_view_accep_bxgs_img_b, "field 'recyViewAccepBxgsImgB'", RecyclerView.class);
    target.lineBxgsSurveyAccepButA = Utils.findRequiredViewAsType(source, R.id.line_bxgs_survey_accep_but_a, "field 'lineBxgsSurveyAccepButA'", LinearLayout.class);
    target.lineBxgsSurveyAccepButB = Utils.findRequiredViewAsType(source, R.id.line_bxgs_survey_accep_but_b, "field 'lineBxgsSurveyAccepButB'", LinearLayout.class);
    target.lineBxgsSurveyAccepButLine = Utils.findRequiredViewAsType(source, R.id.line_bxgs_survey_accep_but_line, "field 'lineBxgsSurveyAccepButLine'", LinearLayout.class);
    target.tvInsurSurveyInfoReportNo = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_reportNo, "field 'tvInsurSurveyInfoReportNo'", TextView.class);
    target.tvInsurSurveyInfoPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_policyNumber, "field 'tvInsurSurveyInfoPolicyNumber'", TextView.class);
    target.tvInsurSurveyInfoOwnersName = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_ownersName, "field 'tvInsurSurveyInfoOwnersName'", TextView.class);
    target.tvInsurSurveyInfoOwnersPhone = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_ownersPhone, "field 'tvInsurSurveyInfoOwnersPhone'", TextView.class);
    target.tvInsurSurveyInfoContractType = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_contractType, "field 'tvInsurSurveyInfoContractType'", TextView.class);
    target.tvInsurSurveyInfoReportPolicyTime = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_reportPolicyTime, "field 'tvInsurSurveyInfoReportPolicyTime'", TextView.class);
    target.tvInsurSurveyInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_address, "field 'tvInsurSurveyInfoAddress'", TextView.class);
    target.tvInsurSurveyInfoCasDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_casDes, "field 'tvInsurSurveyInfoCasDes'", TextView.class);
    target.tvInsurSurveyInfoWyPersonName = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_Wy_PersonName, "field 'tvInsurSurveyInfoWyPersonName'", TextView.class);
    target.tvInsurSurveyInfoWyTime = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_Wy_Time, "field 'tvInsurSurveyInfoWyTime'", TextView.class);
    target.tvInsurSurveyInfoWyCasDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_Wy_casDes, "field 'tvInsurSurveyInfoWyCasDes'", TextView.class);
    target.lineInsurSurveyDesA = Utils.findRequiredViewAsType(source, R.id.line_insur_survey_des_a, "field 'lineInsurSurveyDesA'", LinearLayout.class);
    target.tvInsurSurveyInfoInsurPersonName = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_insur_PersonName, "field 'tvInsurSurveyInfoInsurPersonName'", TextView.class);
    target.tvInsurSurveyInfoInsurTime = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_insur_Time, "field 'tvInsurSurveyInfoInsurTime'", TextView.class);
    target.tvInsurSurveyInfoInsurCasDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_insur_casDes, "field 'tvInsurSurveyInfoInsurCasDes'", TextView.class);
    target.lineInsurSurveyDesB = Utils.findRequiredViewAsType(source, R.id.line_insur_survey_des_b, "field 'lineInsurSurveyDesB'", LinearLayout.class);
    target.tvInsurSurveyInfoUpSurveyDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_info_up_surveyDes, "field 'tvInsurSurveyInfoUpSurveyDes'", EditText.class);
  }

  /**
   * Releases the view references so the activity no longer holds them after unbinding.
   */
  @Override
  public void unbind() {
    InsuranceSurveyAcceptanceInfo target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later line failed, this binding would
    // already count as unbound.
    this.target = null;

    // Nulls the same set of fields the constructor assigned; after this, any code that touches
    // these views gets a NullPointerException.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.recyViewAccepBxgsImgA = null;
    target.recyViewAccepBxgsImgB = null;
    target.lineBxgsSurveyAccepButA = null;
    target.lineBxgsSurveyAccepButB = null;
    target.lineBxgsSurveyAccepButLine = null;
    target.tvInsurSurveyInfoReportNo = null;
    target.tvInsurSurveyInfoPolicyNumber = null;
    target.tvInsurSurveyInfoOwnersName = null;
    target.tvInsurSurveyInfoOwnersPhone = null;
    target.tvInsurSurveyInfoContractType = null;
    target.tvInsurSurveyInfoReportPolicyTime = null;
    target.tvInsurSurveyInfoAddress = null;
    target.tvInsurSurveyInfoCasDes = null;
    target.tvInsurSurveyInfoWyPersonName = null;
    target.tvInsurSurveyInfoWyTime = null;
    target.tvInsurSurveyInfoWyCasDes = null;
    target.lineInsurSurveyDesA = null;
    target.tvInsurSurveyInfoInsurPersonName = null;
    target.tvInsurSurveyInfoInsurTime = null;
    target.tvInsurSurveyInfoInsurCasDes = null;
    target.lineInsurSurveyDesB = null;
    target.tvInsurSurveyInfoUpSurveyDes = null;
  }
}
