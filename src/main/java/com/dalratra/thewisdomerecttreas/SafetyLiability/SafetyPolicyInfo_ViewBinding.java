/*
 * Binds the views of one screen's layout into fields of a SafetyPolicyInfo instance and later
 * releases them. A constructor looks up each view by resource id under a root view, casts it to
 * the field's declared type and stores it straight into the target's field. unbind then clears
 * those same fields so the target no longer holds the views. The lookups can only succeed after
 * the layout has been inflated into that root, so binding must follow content setup. unbind may be
 * called at most once per binding.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

/**
 * Keeps the one target it filled in, so unbind knows whose fields to clear. The fields it writes
 * must be visible from this package, since they are assigned directly rather than through setters.
 */
public class SafetyPolicyInfo_ViewBinding implements Unbinder {
  /**
   * The bound screen, or null once unbind has run; that null state is what makes a second unbind
   * fail rather than silently do nothing.
   */
  private SafetyPolicyInfo target;

  /**
   * Convenience form that uses the target's window decor view as the search root. That view is the
   * top of the window's view tree, so every id in the content layout is reachable from it.
   */
  public SafetyPolicyInfo_ViewBinding(SafetyPolicyInfo target) {
    // getWindow() is called on target here, so target must be non-null and its window already set
    // up, or this line throws before any field is bound.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main form: searches under the given source view, which lets a caller bind against any inflated
   * root, not only the window. Each lookup below is required. If an id is absent from the tree
   * under source, or the view found is not of the requested class, the library throws an exception
   * whose message includes the quoted field description, and fields set by earlier lines stay set.
   */
  public SafetyPolicyInfo_ViewBinding(SafetyPolicyInfo target, View source) {
    // Saved before the lookups; unbind later depends on this being non-null.
    this.target = target;

    // The quoted string only labels the field in an error message, while the class argument sets
    // the cast. For example, img_title_public_back must be an ImageView in the layout, and a
    // TextView with that id would fail at this line.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvSafetyPolicyInfoPolicynumber = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_policynumber, "field 'tvSafetyPolicyInfoPolicynumber'", TextView.class);
    target.tvSafetyPolicyInfoEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_enterpriseName, "field 'tvSafetyPolicyInfoEnterpriseName'", TextView.class);
    target.tvSafetyPolicyInfoProjectName = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_projectName, "field 'tvSafetyPolicyInfoProjectName'", TextView.class);
    target.tvSafetyPolicyInfoApplicantCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_applicantCreditCode, "field 'tvSafetyPolicyInfoApplicantCreditCode'", TextView.class);
    target.tvSafetyPolicyInfoEnterpriseGrade = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_enterpriseGrade, "field 'tvSafetyPolicyInfoEnterpriseGrade'", TextView.class);
    target.tvSafetyPolicyInfoContactsAddress = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_contactsAddress, "field 'tvSafetyPolicyInfoContactsAddress'", TextView.class);
    target.tvSafetyPolicyInfoContactsName = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_contactsName, "field 'tvSafetyPolicyInfoContactsName'", TextView.class);
    target.tvSafetyPolicyInfoContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_contactsPhone, "field 'tvSafetyPolicyInfoContactsPhone'", TextView.class);
    target.tvSafetyPolicyInfoContactsTel = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_contactsTel, "field 'tvSafetyPolicyInfoContactsTel'", TextView.class);
    target.tvSafetyPolicyInfoContactsEmail = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_contactsEmail, "field 'tvSafetyPolicyInfoContactsEmail'", TextView.class);
    target.tvSafetyPolicyInfoAssuredEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_assuredEnterpriseName, "field 'tvSafetyPolicyInfoAssuredEnterpriseName'", TextView.class);
    target.tvSafetyPolicyInfoAssuredCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_assuredCreditCode, "field 'tvSafetyPolicyInfoAssuredCreditCode'", TextView.class);
    target.tvSafetyPolicyInfoAssuredAddress = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_assuredAddress, "field 'tvSafetyPolicyInfoAssuredAddress'", TextView.class);
    target.tvSafetyPolicyInfoAssuredName = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_assuredName, "field 'tvSafetyPolicyInfoAssuredName'", TextView.class);
    target.tvSafetyPolicyInfoAssuredPhone = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_assuredPhone, "field 'tvSafetyPolicyInfoAssuredPhone'", TextView.class);
    target.tvSafetyPolicyInfoAssuredTel = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_assuredTel, "field 'tvSafetyPolicyInfoAssuredTel'", TextView.class);
    target.tvSafetyPolicyInfoAssuredEmail = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_assuredEmail, "field 'tvSafetyPolicyInfoAssuredEmail'", TextView.class);
    target.tvSafetyPolicyInfoProjectAddress = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_projectAddress, "field 'tvSafetyPolicyInfoProjectAddress'", TextView.class);
    target.tvSafetyPolicyInfoProjectTypeName = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_projectTypeName, "field 'tvSafetyPolicyInfoProjectTypeName'", TextView.class);
    target.tvSafetyPolicyInfoAccidentLimit = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_accidentLimit, "field 'tvSafetyPolicyInfoAccidentLimit'", TextView.class);
    target.tvSafetyPolicyInfoAccidentPersonLimit = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_accidentPersonLimit, "field 'tvSafetyPolicyInfoAccidentPersonLimit'", TextView.class);
    target.tvSafetyPolicyInfoDeductible = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_deductible, "field 'tvSafetyPolicyInfoDeductible'", TextView.class);
    target.tvSafetyPolicyInfoPremium = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_premium, "field 'tvSafetyPolicyInfoPremium'", TextView.class);
    // Not every field is a TextView: containers and list widgets are cast to RelativeLayout,
    // OpenListView, RecyclerView or LinearLayout. The layout element with each id must be of that
    // class or a subclass of it.
    target.relaFileShow = Utils.findRequiredViewAsType(source, R.id.rela_file_show, "field 'relaFileShow'", RelativeLayout.class);
    target.oplistSafetyPolicyFileUpload = Utils.findRequiredViewAsType(source, R.id.oplist_safety_policy_file_upload, "field 'oplistSafetyPolicyFileUpload'", OpenListView.class);
    target.tvSafetyPolicyInfoProvinceName = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_provinceName, "field 'tvSafetyPolicyInfoProvinceName'", TextView.class);
    target.tvSafetyPolicyInfoConstructionTime = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_constructionTime, "field 'tvSafetyPolicyInfoConstructionTime'", TextView.class);
    target.tvSafetyPolicyInfoInsuranceTime = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_insuranceTime, "field 'tvSafetyPolicyInfoInsuranceTime'", TextView.class);
    target.tvSafetyPolicyInfoProjectCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_projectCategoryName, "field 'tvSafetyPolicyInfoProjectCategoryName'", TextView.class);
    target.tvSafetyPolicyInfoRiskLevel = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_riskLevel, "field 'tvSafetyPolicyInfoRiskLevel'", TextView.class);
    target.tvSafetyPolicyInfoFileName = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_fileName, "field 'tvSafetyPolicyInfoFileName'", TextView.class);
    // The four grade labels A to D are each bound next to their own OpenListView, A with A and so
    // on. A fifth lettered list, E, is bound further down without a label of its own.
    target.tvSafetyGradeA = Utils.findRequiredViewAsType(source, R.id.tv_safety_grade_a, "field 'tvSafetyGradeA'", TextView.class);
    target.oplistSafetyPolicyFileUploadA = Utils.findRequiredViewAsType(source, R.id.oplist_safety_policy_file_upload_a, "field 'oplistSafetyPolicyFileUploadA'", OpenListView.class);
    target.tvSafetyGradeB = Utils.findRequiredViewAsType(source, R.id.tv_safety_grade_b, "field 'tvSafetyGradeB'", TextView.class);
    target.oplistSafetyPolicyFileUploadB = Utils.findRequiredViewAsType(source, R.id.oplist_safety_policy_file_upload_b, "field 'oplistSafetyPolicyFileUploadB'", OpenListView.class);
    target.tvSafetyGradeC = Utils.findRequiredViewAsType(source, R.id.tv_safety_grade_c, "field 'tvSafetyGradeC'", TextView.class);
    target.oplistSafetyPolicyFileUploadC = Utils.findRequiredViewAsType(source, R.id.oplist_safety_policy_file_upload_c, "field 'oplistSafetyPolicyFileUploadC'", OpenListView.class);
    target.tvSafetyGradeD = Utils.findRequiredViewAsType(source, R.id.tv_safety_grade_d, "field 'tvSafetyGradeD'", TextView.class);
    target.oplistSafetyPolicyFileUploadD = Utils.findRequiredViewAsType(source, R.id.oplist_safety_policy_file_upload_d, "field 'oplistSafetyPolicyFileUploadD'", OpenListView.class);
    target.tvSafetyPolicyInfoInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_insuranceName, "field 'tvSafetyPolicyInfoInsuranceName'", TextView.class);
    target.tvSafetyPolicyInfoEngineeringCost = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_engineeringCost, "field 'tvSafetyPolicyInfoEngineeringCost'", TextView.class);
    target.tvSafetyPolicyInfoInsuredAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_insuredAmountTotal, "field 'tvSafetyPolicyInfoInsuredAmountTotal'", TextView.class);
    target.tvSafetyPolicyInfoInsuredAmountTypeName = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_insuredAmountTypeName, "field 'tvSafetyPolicyInfoInsuredAmountTypeName'", TextView.class);
    target.tvSafetyPolicyInfoEmployedNumber = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_employedNumber, "field 'tvSafetyPolicyInfoEmployedNumber'", TextView.class);
    target.tvSafetyPolicyInfoCompensationLimit = Utils.findRequiredViewAsType(source, R.id.tv_safety_policy_info_compensationLimit, "field 'tvSafetyPolicyInfoCompensationLimit'", TextView.class);
    // This RecyclerView is the androidx class, so the element in the layout must be that class or
    // a subclass, not some other RecyclerView type.
    target.recyViewPaymentImg = Utils.findRequiredViewAsType(source, R.id.recy_view_payment_img, "field 'recyViewPaymentImg'", RecyclerView.class);
    target.lineButSafetyPolicyInfoUpload = Utils.findRequiredViewAsType(source, R.id.line_but_safety_policy_info_upload, "field 'lineButSafetyPolicyInfoUpload'", LinearLayout.class);
    target.oplistSafetyPolicyFileUploadE = Utils.findRequiredViewAsType(source, R.id.oplist_safety_policy_file_upload_e, "field 'oplistSafetyPolicyFileUploadE'", OpenListView.class);
    target.lineOpenlistPayment = Utils.findRequiredViewAsType(source, R.id.line_openlist_payment, "field 'lineOpenlistPayment'", LinearLayout.class);
    target.lineRecyViewPayment = Utils.findRequiredViewAsType(source, R.id.line_recy_view_payment, "field 'lineRecyViewPayment'", LinearLayout.class);
    // Last of 53 lookups; only when this returns has every field been set, so after a successful
    // constructor call the target can rely on all of them being non-null.
    target.lineSafetyPolicyBut = Utils.findRequiredViewAsType(source, R.id.line_safety_policy_but, "field 'lineSafetyPolicyBut'", LinearLayout.class);
  }

  /**
   * Releases the views held by the target. After it returns, every view field bound above is null
   * again, so code in the target that touches them afterwards gets a NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the per-field resets below still use
    // it.
    SafetyPolicyInfo target = this.target;
    // A second call on the same binding finds null here and throws, because the first call already
    // cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so from this point the binding no longer refers to the target
    // even while its fields are still being reset.
    this.target = null;

    // Resets the same fields the constructor set, in the same order, one for one. A field added to
    // the constructor also needs a matching line here, or its view stays referenced after unbind.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvSafetyPolicyInfoPolicynumber = null;
    target.tvSafetyPolicyInfoEnterpriseName = null;
    target.tvSafetyPolicyInfoProjectName = null;
    target.tvSafetyPolicyInfoApplicantCreditCode = null;
    target.tvSafetyPolicyInfoEnterpriseGrade = null;
    target.tvSafetyPolicyInfoContactsAddress = null;
    target.tvSafetyPolicyInfoContactsName = null;
    target.tvSafetyPolicyInfoContactsPhone = null;
    target.tvSafetyPolicyInfoContactsTel = null;
    target.tvSafetyPolicyInfoContactsEmail = null;
    target.tvSafetyPolicyInfoAssuredEnterpriseName = null;
    target.tvSafetyPolicyInfoAssuredCreditCode = null;
    target.tvSafetyPolicyInfoAssuredAddress = null;
    target.tvSafetyPolicyInfoAssuredName = null;
    target.tvSafetyPolicyInfoAssuredPhone = null;
    target.tvSafetyPolicyInfoAssuredTel = null;
    target.tvSafetyPolicyInfoAssuredEmail = null;
    target.tvSafetyPolicyInfoProjectAddress = null;
    target.tvSafetyPolicyInfoProjectTypeName = null;
    target.tvSafetyPolicyInfoAccidentLimit = null;
    target.tvSafetyPolicyInfoAccidentPersonLimit = null;
    target.tvSafetyPolicyInfoDeductible = null;
    target.tvSafetyPolicyInfoPremium = null;
    target.relaFileShow = null;
    target.oplistSafetyPolicyFileUpload = null;
    target.tvSafetyPolicyInfoProvinceName = null;
    target.tvSafetyPolicyInfoConstructionTime = null;
    target.tvSafetyPolicyInfoInsuranceTime = null;
    target.tvSafetyPolicyInfoProjectCategoryName = null;
    target.tvSafetyPolicyInfoRiskLevel = null;
    target.tvSafetyPolicyInfoFileName = null;
    target.tvSafetyGradeA = null;
    target.oplistSafetyPolicyFileUploadA = null;
    target.tvSafetyGradeB = null;
    target.oplistSafetyPolicyFileUploadB = null;
    target.tvSafetyGradeC = null;
    target.oplistSafetyPolicyFileUploadC = null;
    target.tvSafetyGradeD = null;
    target.oplistSafetyPolicyFileUploadD = null;
    target.tvSafetyPolicyInfoInsuranceName = null;
    target.tvSafetyPolicyInfoEngineeringCost = null;
    target.tvSafetyPolicyInfoInsuredAmountTotal = null;
    target.tvSafetyPolicyInfoInsuredAmountTypeName = null;
    target.tvSafetyPolicyInfoEmployedNumber = null;
    target.tvSafetyPolicyInfoCompensationLimit = null;
    target.recyViewPaymentImg = null;
    target.lineButSafetyPolicyInfoUpload = null;
    target.oplistSafetyPolicyFileUploadE = null;
    target.lineOpenlistPayment = null;
    target.lineRecyViewPayment = null;
    // Last field reset. The views themselves are not changed; only the target's references to them
    // are dropped.
    target.lineSafetyPolicyBut = null;
  }
}
