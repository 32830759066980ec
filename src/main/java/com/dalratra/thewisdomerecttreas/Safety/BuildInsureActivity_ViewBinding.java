/*
 * Looks up every widget of a form screen by resource id in a view tree, stores each one into a
 * field of a BuildInsureActivity, and later sets those fields back to null. All the binding
 * happens in the constructor, where each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType. That call throws if the id is absent from the tree or the view is
 * not of the requested class, so a layout lacking any listed id cannot be bound at all. The single
 * target field is the only state: it is set on construction and cleared at the start of unbind.
 * Use must follow the order construct, then unbind at most once.
 */
package com.dalratra.thewisdomerecttreas.Safety;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

/**
 * Implements ButterKnife's Unbinder so the owner can hold this object after binding and release
 * every view reference through one unbind call.
 */
public class BuildInsureActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; it is non-null from construction until unbind,
   * and null afterwards marks the bindings as cleared.
   */
  private BuildInsureActivity target;

  /**
   * Binds against the activity's window decor view, the root of the whole window, so every id is
   * searched in the full content the activity has set. Calling this before the layout is in place
   * makes the required lookups fail.
   */
  public BuildInsureActivity_ViewBinding(BuildInsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so a caller can bind against any view tree rather than the window. Each
   * assignment below depends on its id being found somewhere under source, and a failure leaves
   * any fields already assigned in place.
   */
  public BuildInsureActivity_ViewBinding(BuildInsureActivity target, View source) {
    this.target = target;

    // The quoted text such as "field 'imgTitlePublicBack'" only serves as the description in the
    // exception message, so a missing id can be traced to the field it was meant for. The class
    // argument fixes the cast, so the field's declared type must accept it.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    // The three RecyclerView lookups only fetch the lists; adapters and layout managers are not
    // set here, so the activity must install them before the lists show anything.
    target.recyViewSafetyInsur = Utils.findRequiredViewAsType(source, R.id.recy_view_safety_insur, "field 'recyViewSafetyInsur'", RecyclerView.class);
    target.relaChooseEnterpriseGrade = Utils.findRequiredViewAsType(source, R.id.rela_choose_enterprise_grade, "field 'relaChooseEnterpriseGrade'", RelativeLayout.class);
    target.tvEnterpriseGrade = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_grade, "field 'tvEnterpriseGrade'", TextView.class);
    target.tvProjectTypeA = Utils.findRequiredViewAsType(source, R.id.tv_project_type_a, "field 'tvProjectTypeA'", TextView.class);
    target.relaChooseProjectTypeA = Utils.findRequiredViewAsType(source, R.id.rela_choose_project_type_a, "field 'relaChooseProjectTypeA'", RelativeLayout.class);
    target.tvProjectTypeB = Utils.findRequiredViewAsType(source, R.id.tv_project_type_b, "field 'tvProjectTypeB'", TextView.class);
    target.relaChooseProjectTypeB = Utils.findRequiredViewAsType(source, R.id.rela_choose_project_type_b, "field 'relaChooseProjectTypeB'", RelativeLayout.class);
    // The construction choices A to D each come in two parts: the clickable RelativeLayout row
    // here, and a separate TextView bound further down. Lists ZzA and ZzB sit between them in the
    // same order as in the unbind block.
    target.relaChooseEnterpriseConstructionA = Utils.findRequiredViewAsType(source, R.id.rela_choose_enterprise_construction_a, "field 'relaChooseEnterpriseConstructionA'", RelativeLayout.class);
    target.recyViewSafetyInsurZzA = Utils.findRequiredViewAsType(source, R.id.recy_view_safety_insur_zz_a, "field 'recyViewSafetyInsurZzA'", RecyclerView.class);
    target.relaChooseEnterpriseConstructionB = Utils.findRequiredViewAsType(source, R.id.rela_choose_enterprise_construction_b, "field 'relaChooseEnterpriseConstructionB'", RelativeLayout.class);
    target.recyViewSafetyInsurZzB = Utils.findRequiredViewAsType(source, R.id.recy_view_safety_insur_zz_b, "field 'recyViewSafetyInsurZzB'", RecyclerView.class);
    target.relaChooseEnterpriseConstructionC = Utils.findRequiredViewAsType(source, R.id.rela_choose_enterprise_construction_c, "field 'relaChooseEnterpriseConstructionC'", RelativeLayout.class);
    target.relaChooseEnterpriseConstructionD = Utils.findRequiredViewAsType(source, R.id.rela_choose_enterprise_construction_d, "field 'relaChooseEnterpriseConstructionD'", RelativeLayout.class);
    target.tvRiskLevel = Utils.findRequiredViewAsType(source, R.id.tv_risk_level, "field 'tvRiskLevel'", TextView.class);
    // The N and Y variants are bound as separate LinearLayout/TextView pairs, so each option is a
    // distinct view that the activity must show or style on its own.
    target.lineIdenticalTbrN = Utils.findRequiredViewAsType(source, R.id.line_identical_tbr_n, "field 'lineIdenticalTbrN'", LinearLayout.class);
    target.lineIdenticalTbrY = Utils.findRequiredViewAsType(source, R.id.line_identical_tbr_y, "field 'lineIdenticalTbrY'", LinearLayout.class);
    target.tvIdenticalTbrN = Utils.findRequiredViewAsType(source, R.id.tv_identical_tbr_n, "field 'tvIdenticalTbrN'", TextView.class);
    target.tvIdenticalTbrY = Utils.findRequiredViewAsType(source, R.id.tv_identical_tbr_y, "field 'tvIdenticalTbrY'", TextView.class);
    // Input fields are bound as EditText, which means the activity reads the people count and the
    // other entries as text and must do any numeric parsing itself.
    target.edtvPracticePeopleNum = Utils.findRequiredViewAsType(source, R.id.edtv_practice_people_num, "field 'edtvPracticePeopleNum'", EditText.class);
    target.tvQuotaA = Utils.findRequiredViewAsType(source, R.id.tv_quota_a, "field 'tvQuotaA'", TextView.class);
    target.lineQuotaA = Utils.findRequiredViewAsType(source, R.id.line_quota_a, "field 'lineQuotaA'", LinearLayout.class);
    target.tvQuotaB = Utils.findRequiredViewAsType(source, R.id.tv_quota_b, "field 'tvQuotaB'", TextView.class);
    target.lineQuotaB = Utils.findRequiredViewAsType(source, R.id.line_quota_b, "field 'lineQuotaB'", LinearLayout.class);
    target.tvChooseQuotaType = Utils.findRequiredViewAsType(source, R.id.tv_choose_quota_type, "field 'tvChooseQuotaType'", TextView.class);
    target.relaChooseQuotaType = Utils.findRequiredViewAsType(source, R.id.rela_choose_quota_type, "field 'relaChooseQuotaType'", RelativeLayout.class);
    target.tvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
    target.relaChooseAddress = Utils.findRequiredViewAsType(source, R.id.rela_choose_address, "field 'relaChooseAddress'", RelativeLayout.class);
    target.tvChooseTimeA = Utils.findRequiredViewAsType(source, R.id.tv_choose_time_a, "field 'tvChooseTimeA'", TextView.class);
    // The lineChooseTime rows are requested as RelativeLayout even though other line-prefixed
    // fields are LinearLayout, so the matching layout ids and activity fields must use
    // RelativeLayout or the cast check throws.
    target.lineChooseTimeA = Utils.findRequiredViewAsType(source, R.id.line_choose_time_a, "field 'lineChooseTimeA'", RelativeLayout.class);
    target.tvChooseTimeB = Utils.findRequiredViewAsType(source, R.id.tv_choose_time_b, "field 'tvChooseTimeB'", TextView.class);
    target.lineChooseTimeB = Utils.findRequiredViewAsType(source, R.id.line_choose_time_b, "field 'lineChooseTimeB'", RelativeLayout.class);
    target.tvChooseTimeC = Utils.findRequiredViewAsType(source, R.id.tv_choose_time_c, "field 'tvChooseTimeC'", TextView.class);
    target.lineChooseTimeC = Utils.findRequiredViewAsType(source, R.id.line_choose_time_c, "field 'lineChooseTimeC'", RelativeLayout.class);
    // The field name tvChoosetimeD and the id tv_choosetime_d differ in case from their A–C
    // siblings; any renaming has to keep the field, the id and the quoted description in step.
    target.tvChoosetimeD = Utils.findRequiredViewAsType(source, R.id.tv_choosetime_d, "field 'tvChoosetimeD'", TextView.class);
    target.lineChooseTimeD = Utils.findRequiredViewAsType(source, R.id.line_choose_time_d, "field 'lineChooseTimeD'", RelativeLayout.class);
    target.tvChooseEnterpriseConstructionA = Utils.findRequiredViewAsType(source, R.id.tv_choose_enterprise_construction_a, "field 'tvChooseEnterpriseConstructionA'", TextView.class);
    target.tvChooseEnterpriseConstructionB = Utils.findRequiredViewAsType(source, R.id.tv_choose_enterprise_construction_b, "field 'tvChooseEnterpriseConstructionB'", TextView.class);
    target.tvChooseEnterpriseConstructionC = Utils.findRequiredViewAsType(source, R.id.tv_choose_enterprise_construction_c, "field 'tvChooseEnterpriseConstructionC'", TextView.class);
    target.tvChooseEnterpriseConstructionD = Utils.findRequiredViewAsType(source, R.id.tv_choose_enterprise_construction_d, "field 'tvChooseEnterpriseConstructionD'", TextView.class);
    target.lineRecycViewUploadA = Utils.findRequiredViewAsType(source, R.id.line_recyc_view_upload_a, "field 'lineRecycViewUploadA'", LinearLayout.class);
    target.lineRecycViewUploadB = Utils.findRequiredViewAsType(source, R.id.line_recyc_view_upload_b, "field 'lineRecycViewUploadB'", LinearLayout.class);
    target.tvChooseCompany = Utils.findRequiredViewAsType(source, R.id.tv_choose_company, "field 'tvChooseCompany'", TextView.class);
    target.relaChooseCompany = Utils.findRequiredViewAsType(source, R.id.rela_choose_company, "field 'relaChooseCompany'", RelativeLayout.class);
    // Some ids, such as edtv_engineeringCost and tv_Calculation_premium, mix camel case into the
    // id, so they must be written exactly this way in the layout.
    target.edtvEngineeringCost = Utils.findRequiredViewAsType(source, R.id.edtv_engineeringCost, "field 'edtvEngineeringCost'", EditText.class);
    // Both action areas, calculation and upload, are bound only as LinearLayout containers; no
    // click listener is attached here, so the activity has to wire their handlers itself.
    target.lineButCalculation = Utils.findRequiredViewAsType(source, R.id.line_but_calculation, "field 'lineButCalculation'", LinearLayout.class);
    target.tvCalculationPremium = Utils.findRequiredViewAsType(source, R.id.tv_Calculation_premium, "field 'tvCalculationPremium'", TextView.class);
    target.tvCalculationCompensationLimit = Utils.findRequiredViewAsType(source, R.id.tv_Calculation_compensationLimit, "field 'tvCalculationCompensationLimit'", TextView.class);
    target.lineButSafetyUpload = Utils.findRequiredViewAsType(source, R.id.line_but_safety_upload, "field 'lineButSafetyUpload'", LinearLayout.class);
    // The contact block starting here and the assured block starting with
    // edtvAssuredEnterpriseName mirror each other field for field: name, credit code, address,
    // contact name, phone, tel and email.
    target.edtvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.edtv_enterpriseName, "field 'edtvEnterpriseName'", EditText.class);
    target.edtvProjectName = Utils.findRequiredViewAsType(source, R.id.edtv_projectName, "field 'edtvProjectName'", EditText.class);
    target.edtvApplicantCreditCode = Utils.findRequiredViewAsType(source, R.id.edtv_applicantCreditCode, "field 'edtvApplicantCreditCode'", EditText.class);
    target.edtvContactsAddress = Utils.findRequiredViewAsType(source, R.id.edtv_contactsAddress, "field 'edtvContactsAddress'", EditText.class);
    target.edtvContactsName = Utils.findRequiredViewAsType(source, R.id.edtv_contactsName, "field 'edtvContactsName'", EditText.class);
    target.edtvContactsPhone = Utils.findRequiredViewAsType(source, R.id.edtv_contactsPhone, "field 'edtvContactsPhone'", EditText.class);
    target.edtvContactsTel = Utils.findRequiredViewAsType(source, R.id.edtv_contactsTel, "field 'edtvContactsTel'", EditText.class);
    target.edtvContactsEmail = Utils.findRequiredViewAsType(source, R.id.edtv_contactsEmail, "field 'edtvContactsEmail'", EditText.class);
    target.edtvAssuredEnterpriseName = Utils.findRequiredViewAsType(source, R.id.edtv_assuredEnterpriseName, "field 'edtvAssuredEnterpriseName'", EditText.class);
    target.edtvAssuredCreditCode = Utils.findRequiredViewAsType(source, R.id.edtv_assuredCreditCode, "field 'edtvAssuredCreditCode'", EditText.class);
    target.edtvAssuredAddress = Utils.findRequiredViewAsType(source, R.id.edtv_assuredAddress, "field 'edtvAssuredAddress'", EditText.class);
    target.edtvAssuredName = Utils.findRequiredViewAsType(source, R.id.edtv_assuredName, "field 'edtvAssuredName'", EditText.class);
    target.edtvAssuredPhone = Utils.findRequiredViewAsType(source, R.id.edtv_assuredPhone, "field 'edtvAssuredPhone'", EditText.class);
    target.edtvAssuredTel = Utils.findRequiredViewAsType(source, R.id.edtv_assuredTel, "field 'edtvAssuredTel'", EditText.class);
    target.edtvAssuredEmail = Utils.findRequiredViewAsType(source, R.id.edtv_assuredEmail, "field 'edtvAssuredEmail'", EditText.class);
    // The last binding; adding a field means adding a line here and a matching null assignment in
    // unbind, or the view would stay referenced after unbinding.
    target.edtvProjectAddress = Utils.findRequiredViewAsType(source, R.id.edtv_projectAddress, "field 'edtvProjectAddress'", EditText.class);
  }

  /**
   * Releases the references taken in the constructor so the activity no longer points at views of
   * a destroyed window.
   */
  @Override
  public void unbind() {
    // Copies the target into a local first so the fields can still be cleared after this.target is
    // set to null.
    BuildInsureActivity target = this.target;
    // A second unbind, or one on an instance whose target is already gone, fails here with
    // IllegalStateException instead of silently dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before touching any field is what makes the guard above trip on any
    // later call, even if clearing the fields goes wrong.
    this.target = null;

    // Each field bound in the constructor is set to null in the same order, so after unbind any
    // access from the activity to one of these views yields null.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.recyViewSafetyInsur = null;
    target.relaChooseEnterpriseGrade = null;
    target.tvEnterpriseGrade = null;
    target.tvProjectTypeA = null;
    target.relaChooseProjectTypeA = null;
    target.tvProjectTypeB = null;
    target.relaChooseProjectTypeB = null;
    target.relaChooseEnterpriseConstructionA = null;
    target.recyViewSafetyInsurZzA = null;
    target.relaChooseEnterpriseConstructionB = null;
    target.recyViewSafetyInsurZzB = null;
    target.relaChooseEnterpriseConstructionC = null;
    target.relaChooseEnterpriseConstructionD = null;
    target.tvRiskLevel = null;
    target.lineIdenticalTbrN = null;
    target.lineIdenticalTbrY = null;
    target.tvIdenticalTbrN = null;
    target.tvIdenticalTbrY = null;
    target.edtvPracticePeopleNum = null;
    target.tvQuotaA = null;
    target.lineQuotaA = null;
    target.tvQuotaB = null;
    target.lineQuotaB = null;
    target.tvChooseQuotaType = null;
    target.relaChooseQuotaType = null;
    target.tvChooseAddress = null;
    target.relaChooseAddress = null;
    target.tvChooseTimeA = null;
    target.lineChooseTimeA = null;
    target.tvChooseTimeB = null;
    target.lineChooseTimeB = null;
    target.tvChooseTimeC = null;
    target.lineChooseTimeC = null;
    target.tvChoosetimeD = null;
    target.lineChooseTimeD = null;
    target.tvChooseEnterpriseConstructionA = null;
    target.tvChooseEnterpriseConstructionB = null;
    target.tvChooseEnterpriseConstructionC = null;
    target.tvChooseEnterpriseConstructionD = null;
    // The upload containers and the company selection are released here with the rest; code that
    // runs after unbind, such as delayed callbacks, must check these for null.
    target.lineRecycViewUploadA = null;
    target.lineRecycViewUploadB = null;
    target.tvChooseCompany = null;
    target.relaChooseCompany = null;
    target.edtvEngineeringCost = null;
    target.lineButCalculation = null;
    target.tvCalculationPremium = null;
    target.tvCalculationCompensationLimit = null;
    target.lineButSafetyUpload = null;
    // The form input fields are cleared last, matching their binding order; text typed into them
    // is not kept anywhere by this class.
    target.edtvEnterpriseName = null;
    target.edtvProjectName = null;
    target.edtvApplicantCreditCode = null;
    target.edtvContactsAddress = null;
    target.edtvContactsName = null;
    target.edtvContactsPhone = null;
    target.edtvContactsTel = null;
    target.edtvContactsEmail = null;
    target.edtvAssuredEnterpriseName = null;
    target.edtvAssuredCreditCode = null;
    target.edtvAssuredAddress = null;
    target.edtvAssuredName = null;
    target.edtvAssuredPhone = null;
    target.edtvAssuredTel = null;
    target.edtvAssuredEmail = null;
    // After this line the activity holds no view from this binding, and this object holds no
    // activity, so neither keeps the other reachable.
    target.edtvProjectAddress = null;
  }
}
