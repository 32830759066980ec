/*
 * Finds each view of the survey detail screen under a root view and stores it in the matching
 * field of a PropertySurveyInfo activity, then sets those same fields back to null in unbind. The
 * one-argument constructor uses the activity window's decor view as the root, so the activity's
 * layout must already be inflated when it runs. Each lookup goes through Butterknife's
 * Utils.findRequiredViewAsType, which throws if the id is not found or the view cannot be cast to
 * the requested class, naming the field in the message. The binding holds one target, and unbind
 * can succeed only once per instance.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class PropertySurveyInfo_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PropertySurveyInfo target;

  @UiThread
  public PropertySurveyInfo_ViewBinding(PropertySurveyInfo target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertySurveyInfo_ViewBinding(PropertySurveyInfo target, View source) {
    // The target is stored before any lookup so that unbind later clears this same activity's
    // fields.
    this.target = target;

    // The quoted string only labels the field in the exception message. If one lookup throws, the
    // fields assigned before it stay set and the constructor does not finish.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.recyViewCaseWyckImgB = Utils.findRequiredViewAsType(source, R.id.recy_view_case_wyck_img_b, "field 'recyViewCaseWyckImgB'", RecyclerView.class);
    target.lineWyCaseSurveyBut = Utils.findRequiredViewAsType(source, R.id.line_wy_case_survey_but, "field 'lineWyCaseSurveyBut'", LinearLayout.class);
    target.lineWyCaseSurveyButLine = Utils.findRequiredViewAsType(source, R.id.line_wy_case_survey_but_line, "field 'lineWyCaseSurveyButLine'", LinearLayout.class);
    target.tvWySurveyInfoReportNo = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_reportNo, "field 'tvWySurveyInfoReportNo'", TextView.class);
    target.tvWySurveyInfoPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_policyNumber, "field 'tvWySurveyInfoPolicyNumber'", TextView.class);
    target.tvWySurveyInfoOwnersName = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_ownersName, "field 'tvWySurveyInfoOwnersName'", TextView.class);
    target.tvWySurveyInfoOwnersPhone = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_ownersPhone, "field 'tvWySurveyInfoOwnersPhone'", TextView.class);
    target.tvWySurveyInfoContractType = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_contractType, "field 'tvWySurveyInfoContractType'", TextView.class);
    target.tvWySurveyInfoContractNum = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_contractNum, "field 'tvWySurveyInfoContractNum'", TextView.class);
    target.tvWySurveyInfoInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_insuranceName, "field 'tvWySurveyInfoInsuranceName'", TextView.class);
    target.tvWySurveyInfoReportPolicyTime = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_reportPolicyTime, "field 'tvWySurveyInfoReportPolicyTime'", TextView.class);
    target.tvWySurveyInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_address, "field 'tvWySurveyInfoAddress'", TextView.class);
    target.tvWySurveyInfoCasDes = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_casDes, "field 'tvWySurveyInfoCasDes'", TextView.class);
    target.recyViewCaseWyckImgA = Utils.findRequiredViewAsType(source, R.id.recy_view_case_wyck_img_a, "field 'recyViewCaseWyckImgA'", RecyclerView.class);
    target.tvWySurveyInfoApprovalName = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_approvalName, "field 'tvWySurveyInfoApprovalName'", TextView.class);
    target.tvWySurveyInfoApprovalTime = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_approvalTime, "field 'tvWySurveyInfoApprovalTime'", TextView.class);
    target.tvWySurveyInfoApprovalPhone = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_approvalPhone, "field 'tvWySurveyInfoApprovalPhone'", TextView.class);
    target.tvWySurveyInfoApprovalOpinion = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_approvalOpinion, "field 'tvWySurveyInfoApprovalOpinion'", TextView.class);
    // This view is requested as an EditText, unlike its TextView neighbours, so the layout's view
    // with this id must be an EditText or a subclass of it.
    target.tvWySurveyInfoUpSurveyDes = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_up_surveyDes, "field 'tvWySurveyInfoUpSurveyDes'", EditText.class);
    target.lineWySurveyDesA = Utils.findRequiredViewAsType(source, R.id.line_wy_survey_des_a, "field 'lineWySurveyDesA'", LinearLayout.class);
    target.tvWySurveyInfoWyPersonName = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_Wy_PersonName, "field 'tvWySurveyInfoWyPersonName'", TextView.class);
    target.tvWySurveyInfoWyTime = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_Wy_Time, "field 'tvWySurveyInfoWyTime'", TextView.class);
    target.tvWySurveyInfoWyCasDes = Utils.findRequiredViewAsType(source, R.id.tv_wy_survey_info_Wy_casDes, "field 'tvWySurveyInfoWyCasDes'", TextView.class);
    target.lineWySurveyDesB = Utils.findRequiredViewAsType(source, R.id.line_wy_survey_des_b, "field 'lineWySurveyDesB'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The member is copied to a local and then cleared before the fields are nulled, so a repeated
    // call sees null and throws instead of clearing twice.
    PropertySurveyInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, letting the views be released while
    // the activity object lives on. A field added to or removed from one list must be changed in
    // the other too.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.recyViewCaseWyckImgB = null;
    target.lineWyCaseSurveyBut = null;
    target.lineWyCaseSurveyButLine = null;
    target.tvWySurveyInfoReportNo = null;
    target.tvWySurveyInfoPolicyNumber = null;
    target.tvWySurveyInfoOwnersName = null;
    target.tvWySurveyInfoOwnersPhone = null;
    target.tvWySurveyInfoContractType = null;
    target.tvWySurveyInfoContractNum = null;
    target.tvWySurveyInfoInsuranceName = null;
    target.tvWySurveyInfoReportPolicyTime = null;
    target.tvWySurveyInfoAddress = null;
    target.tvWySurveyInfoCasDes = null;
    target.recyViewCaseWyckImgA = null;
    target.tvWySurveyInfoApprovalName = null;
    target.tvWySurveyInfoApprovalTime = null;
    target.tvWySurveyInfoApprovalPhone = null;
    target.tvWySurveyInfoApprovalOpinion = null;
    target.tvWySurveyInfoUpSurveyDes = null;
    target.lineWySurveyDesA = null;
    target.tvWySurveyInfoWyPersonName = null;
    target.tvWySurveyInfoWyTime = null;
    target.tvWySurveyInfoWyCasDes = null;
    target.lineWySurveyDesB = null;
  }
}
