/*
 * Looks up every view of the case-detail screen by resource id inside a source view and stores
 * each one in the matching field of a CaseInfoActivity. unbind sets those same fields back to
 * null. The one-argument constructor uses the activity window's decor view as the source. The
 * bound fields are shared state: the activity can use them only between construction and unbind.
 * unbind works once, because it drops its own target reference and throws if called again.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

/**
 * Holds one activity between binding and unbinding; each instance serves a single bind/unbind
 * cycle.
 */
public class CaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CaseInfoActivity target;

  /**
   * Searches from the decor view, so any view in the activity's content can be found; the layout
   * must already be set on the activity or the lookups below fail.
   */
  public CaseInfoActivity_ViewBinding(CaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns every field from source in turn, so one missing id stops the constructor partway with
   * an exception.
   */
  public CaseInfoActivity_ViewBinding(CaseInfoActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws an IllegalStateException when the id is absent
    // or the view has the wrong type; the quoted field description is put into that message to
    // name the failing field.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvCaseInfoTbAddress = Utils.findRequiredViewAsType(source, R.id.tv_case_info_tb_address, "field 'tvCaseInfoTbAddress'", TextView.class);
    target.tvCaseInfoComunityName = Utils.findRequiredViewAsType(source, R.id.tv_case_info_comunity_name, "field 'tvCaseInfoComunityName'", TextView.class);
    target.tvCaseInfoProName = Utils.findRequiredViewAsType(source, R.id.tv_case_info_pro_name, "field 'tvCaseInfoProName'", TextView.class);
    target.tvCaseInfoWyName = Utils.findRequiredViewAsType(source, R.id.tv_case_info_wy_name, "field 'tvCaseInfoWyName'", TextView.class);
    target.tvCaseInfoWyPhone = Utils.findRequiredViewAsType(source, R.id.tv_case_info_wy_phone, "field 'tvCaseInfoWyPhone'", TextView.class);
    target.tvCaseInfoCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_case_info_company_name, "field 'tvCaseInfoCompanyName'", TextView.class);
    target.tvCaseInfoPolicyNum = Utils.findRequiredViewAsType(source, R.id.tv_case_info_policy_num, "field 'tvCaseInfoPolicyNum'", TextView.class);
    target.tvCaseInfoMsAddress = Utils.findRequiredViewAsType(source, R.id.tv_case_info_ms_address, "field 'tvCaseInfoMsAddress'", TextView.class);
    target.tvCaseInfoMsCaseinfo = Utils.findRequiredViewAsType(source, R.id.tv_case_info_ms_caseinfo, "field 'tvCaseInfoMsCaseinfo'", TextView.class);
    // The only RecyclerView bound here; the activity must still give it a layout manager and an
    // adapter itself.
    target.recyclerViewCaseInfoGridImg = Utils.findRequiredViewAsType(source, R.id.recycler_view_case_info_grid_img, "field 'recyclerViewCaseInfoGridImg'", RecyclerView.class);
    target.tvCaseInfoAcceptanceName = Utils.findRequiredViewAsType(source, R.id.tv_case_info_acceptance_name, "field 'tvCaseInfoAcceptanceName'", TextView.class);
    target.tvCaseInfoAcceptanceTime = Utils.findRequiredViewAsType(source, R.id.tv_case_info_acceptance_time, "field 'tvCaseInfoAcceptanceTime'", TextView.class);
    // The A and B containers and their parent container are separate fields, so each can be shown
    // or hidden on its own.
    target.lineCaseInfoWySubTwoA = Utils.findRequiredViewAsType(source, R.id.line_case_info_wy_sub_two_a, "field 'lineCaseInfoWySubTwoA'", LinearLayout.class);
    target.lineCaseInfoWySubTwoB = Utils.findRequiredViewAsType(source, R.id.line_case_info_wy_sub_two_b, "field 'lineCaseInfoWySubTwoB'", LinearLayout.class);
    target.lineCaseInfoWySubTwo = Utils.findRequiredViewAsType(source, R.id.line_case_info_wy_sub_two, "field 'lineCaseInfoWySubTwo'", LinearLayout.class);
    target.tvCaseInfoAcceptanceTitles = Utils.findRequiredViewAsType(source, R.id.tv_case_info_acceptance_titles, "field 'tvCaseInfoAcceptanceTitles'", TextView.class);
    target.tvCaseInfoAcceptanceNames = Utils.findRequiredViewAsType(source, R.id.tv_case_info_acceptance_names, "field 'tvCaseInfoAcceptanceNames'", TextView.class);
    target.tvCaseInfoAcceptanceTimes = Utils.findRequiredViewAsType(source, R.id.tv_case_info_acceptance_times, "field 'tvCaseInfoAcceptanceTimes'", TextView.class);
    target.tvCaseInfoAcceptanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_case_info_acceptance_title, "field 'tvCaseInfoAcceptanceTitle'", TextView.class);
    // The LinearLayout fields are containers whose visibility the activity can switch as a group,
    // unlike the TextViews, which receive text.
    target.lineCaseInfoShjdLine = Utils.findRequiredViewAsType(source, R.id.line_case_info_shjd_line, "field 'lineCaseInfoShjdLine'", LinearLayout.class);
    target.lineCaseInfoEjshLine = Utils.findRequiredViewAsType(source, R.id.line_case_info_ejsh_line, "field 'lineCaseInfoEjshLine'", LinearLayout.class);
    target.tvCaseYzNames = Utils.findRequiredViewAsType(source, R.id.tv_case_yz_names, "field 'tvCaseYzNames'", TextView.class);
    target.tvCaseYzPhones = Utils.findRequiredViewAsType(source, R.id.tv_case_yz_phones, "field 'tvCaseYzPhones'", TextView.class);
    target.tvCaseYzContractTypes = Utils.findRequiredViewAsType(source, R.id.tv_case_yz_contract_types, "field 'tvCaseYzContractTypes'", TextView.class);
    target.tvCaseYzContractNums = Utils.findRequiredViewAsType(source, R.id.tv_case_yz_contract_nums, "field 'tvCaseYzContractNums'", TextView.class);
    target.lineCaseYzlines = Utils.findRequiredViewAsType(source, R.id.line_case_yzlines, "field 'lineCaseYzlines'", LinearLayout.class);
    target.tvCaseInfoPolicyType = Utils.findRequiredViewAsType(source, R.id.tv_case_info_policy_type, "field 'tvCaseInfoPolicyType'", TextView.class);
    target.tvCaseInfoPolicyProgress = Utils.findRequiredViewAsType(source, R.id.tv_case_info_policy_progress, "field 'tvCaseInfoPolicyProgress'", TextView.class);
    target.tvCaseInfoShCompany = Utils.findRequiredViewAsType(source, R.id.tv_case_info_sh_company, "field 'tvCaseInfoShCompany'", TextView.class);
    target.tvCaseInfoShPeople = Utils.findRequiredViewAsType(source, R.id.tv_case_info_sh_people, "field 'tvCaseInfoShPeople'", TextView.class);
    target.tvCaseInfoShTime = Utils.findRequiredViewAsType(source, R.id.tv_case_info_sh_time, "field 'tvCaseInfoShTime'", TextView.class);
    target.tvCaseInfoShRemark = Utils.findRequiredViewAsType(source, R.id.tv_case_info_sh_remark, "field 'tvCaseInfoShRemark'", TextView.class);
    target.lineCaseInfoShLine = Utils.findRequiredViewAsType(source, R.id.line_case_info_sh_line, "field 'lineCaseInfoShLine'", LinearLayout.class);
    // The three-part group follows the same pattern as the two-part group above: three child
    // containers, then their parent.
    target.lineCaseInfoWySubThreeA = Utils.findRequiredViewAsType(source, R.id.line_case_info_wy_sub_three_a, "field 'lineCaseInfoWySubThreeA'", LinearLayout.class);
    target.lineCaseInfoWySubThreeB = Utils.findRequiredViewAsType(source, R.id.line_case_info_wy_sub_three_b, "field 'lineCaseInfoWySubThreeB'", LinearLayout.class);
    target.lineCaseInfoWySubThreeC = Utils.findRequiredViewAsType(source, R.id.line_case_info_wy_sub_three_c, "field 'lineCaseInfoWySubThreeC'", LinearLayout.class);
    target.lineCaseInfoWySubThree = Utils.findRequiredViewAsType(source, R.id.line_case_info_wy_sub_three, "field 'lineCaseInfoWySubThree'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first so the field can be cleared before the views are
    // released.
    CaseInfoActivity target = this.target;
    // A second unbind lands here because the first one left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so even if a later step failed this binding could not be
    // reused.
    this.target = null;

    // Nulling each view field stops the activity from keeping references to views after teardown;
    // any code that touches these fields after unbind gets a NullPointerException.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvCaseInfoTbAddress = null;
    target.tvCaseInfoComunityName = null;
    target.tvCaseInfoProName = null;
    target.tvCaseInfoWyName = null;
    target.tvCaseInfoWyPhone = null;
    target.tvCaseInfoCompanyName = null;
    target.tvCaseInfoPolicyNum = null;
    target.tvCaseInfoMsAddress = null;
    target.tvCaseInfoMsCaseinfo = null;
    target.recyclerViewCaseInfoGridImg = null;
    target.tvCaseInfoAcceptanceName = null;
    target.tvCaseInfoAcceptanceTime = null;
    target.lineCaseInfoWySubTwoA = null;
    target.lineCaseInfoWySubTwoB = null;
    target.lineCaseInfoWySubTwo = null;
    target.tvCaseInfoAcceptanceTitles = null;
    target.tvCaseInfoAcceptanceNames = null;
    target.tvCaseInfoAcceptanceTimes = null;
    target.tvCaseInfoAcceptanceTitle = null;
    target.lineCaseInfoShjdLine = null;
    target.lineCaseInfoEjshLine = null;
    target.tvCaseYzNames = null;
    target.tvCaseYzPhones = null;
    target.tvCaseYzContractTypes = null;
    target.tvCaseYzContractNums = null;
    target.lineCaseYzlines = null;
    target.tvCaseInfoPolicyType = null;
    target.tvCaseInfoPolicyProgress = null;
    target.tvCaseInfoShCompany = null;
    target.tvCaseInfoShPeople = null;
    target.tvCaseInfoShTime = null;
    target.tvCaseInfoShRemark = null;
    target.lineCaseInfoShLine = null;
    target.lineCaseInfoWySubThreeA = null;
    target.lineCaseInfoWySubThreeB = null;
    target.lineCaseInfoWySubThreeC = null;
    target.lineCaseInfoWySubThree = null;
  }
}
