/*
 * Connects each view field of CaseApplyActivity to the view with the matching resource id, and
 * clears those fields again on unbind. The constructor does all lookups at once. unbind may be
 * called only once, and after it this object holds no activity. The activity-only constructor
 * searches the whole window, while the two-argument one searches any given root view.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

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

public class CaseApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CaseApplyActivity target;

  /**
   * The decor view is the window's top view, so every view in the activity's content is reachable
   * from it.
   */
  public CaseApplyActivity_ViewBinding(CaseApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Precondition: source must contain every listed id, because each lookup is required.
   */
  public CaseApplyActivity_ViewBinding(CaseApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class; fields assigned before a failing line stay
    // set.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    // The address and community rows each bind a TextView, an ImageView and a RelativeLayout as
    // separate fields.
    target.tvCaseTbAddress = Utils.findRequiredViewAsType(source, R.id.tv_case_tb_address, "field 'tvCaseTbAddress'", TextView.class);
    target.imgCaseTbChooseAddress = Utils.findRequiredViewAsType(source, R.id.img_case_tb_choose_address, "field 'imgCaseTbChooseAddress'", ImageView.class);
    target.relaCaseTbAddress = Utils.findRequiredViewAsType(source, R.id.rela_case_tb_address, "field 'relaCaseTbAddress'", RelativeLayout.class);
    target.tvCaseTbCommunity = Utils.findRequiredViewAsType(source, R.id.tv_case_tb_community, "field 'tvCaseTbCommunity'", TextView.class);
    target.imgCaseTbChooseCommunity = Utils.findRequiredViewAsType(source, R.id.img_case_tb_choose_community, "field 'imgCaseTbChooseCommunity'", ImageView.class);
    target.relaCaseTbCommunity = Utils.findRequiredViewAsType(source, R.id.rela_case_tb_community, "field 'relaCaseTbCommunity'", RelativeLayout.class);
    target.tvCaseProName = Utils.findRequiredViewAsType(source, R.id.tv_case_pro_name, "field 'tvCaseProName'", TextView.class);
    target.tvCaseWyName = Utils.findRequiredViewAsType(source, R.id.tv_case_wy_name, "field 'tvCaseWyName'", TextView.class);
    target.tvCaseWyPhone = Utils.findRequiredViewAsType(source, R.id.tv_case_wy_phone, "field 'tvCaseWyPhone'", TextView.class);
    target.tvCaseBxgsName = Utils.findRequiredViewAsType(source, R.id.tv_case_bxgs_name, "field 'tvCaseBxgsName'", TextView.class);
    target.tvCasePolicyNum = Utils.findRequiredViewAsType(source, R.id.tv_case_policy_num, "field 'tvCasePolicyNum'", TextView.class);
    // Both EditText fields hold the typed text while bound; reading them after unbind hits null
    // fields.
    target.edtvCaseApplyAddress = Utils.findRequiredViewAsType(source, R.id.edtv_case_apply_address, "field 'edtvCaseApplyAddress'", EditText.class);
    target.edtvCaseApplyInfor = Utils.findRequiredViewAsType(source, R.id.edtv_case_apply_infor, "field 'edtvCaseApplyInfor'", EditText.class);
    // Only the view is found here; no adapter or layout manager is attached in this class.
    target.recyclerViewCaseUpImg = Utils.findRequiredViewAsType(source, R.id.recycler_view_case_up_img, "field 'recyclerViewCaseUpImg'", RecyclerView.class);
    // Containers are bound as LinearLayout, so the lookup fails if the layout declares them as
    // another type.
    target.lineCaseInfoSubBut = Utils.findRequiredViewAsType(source, R.id.line_case_info_sub_but, "field 'lineCaseInfoSubBut'", LinearLayout.class);
    target.lineCaseInfoSub = Utils.findRequiredViewAsType(source, R.id.line_case_info_sub, "field 'lineCaseInfoSub'", LinearLayout.class);
    // The four Yz text fields come before their container lineCaseYzline, and the Dh block below
    // follows the same pattern.
    target.tvCaseYzName = Utils.findRequiredViewAsType(source, R.id.tv_case_yz_name, "field 'tvCaseYzName'", TextView.class);
    target.tvCaseYzPhone = Utils.findRequiredViewAsType(source, R.id.tv_case_yz_phone, "field 'tvCaseYzPhone'", TextView.class);
    target.tvCaseYzContractType = Utils.findRequiredViewAsType(source, R.id.tv_case_yz_contract_type, "field 'tvCaseYzContractType'", TextView.class);
    target.tvCaseYzContractNum = Utils.findRequiredViewAsType(source, R.id.tv_case_yz_contract_num, "field 'tvCaseYzContractNum'", TextView.class);
    target.lineCaseYzline = Utils.findRequiredViewAsType(source, R.id.line_case_yzline, "field 'lineCaseYzline'", LinearLayout.class);
    target.tvCaseInfoDhCompany = Utils.findRequiredViewAsType(source, R.id.tv_case_info_dh_company, "field 'tvCaseInfoDhCompany'", TextView.class);
    target.tvCaseInfoDhPeople = Utils.findRequiredViewAsType(source, R.id.tv_case_info_dh_people, "field 'tvCaseInfoDhPeople'", TextView.class);
    target.tvCaseInfoDhTime = Utils.findRequiredViewAsType(source, R.id.tv_case_info_dh_time, "field 'tvCaseInfoDhTime'", TextView.class);
    target.tvCaseInfoDhRemark = Utils.findRequiredViewAsType(source, R.id.tv_case_info_dh_remark, "field 'tvCaseInfoDhRemark'", TextView.class);
    target.lineCaseInfoDhLine = Utils.findRequiredViewAsType(source, R.id.line_case_info_dh_line, "field 'lineCaseInfoDhLine'", LinearLayout.class);
    // The last pair binds a TextView and a RelativeLayout under the choose ids.
    target.tvCaseChoose = Utils.findRequiredViewAsType(source, R.id.tv_case_choose, "field 'tvCaseChoose'", TextView.class);
    target.relaCaseChoose = Utils.findRequiredViewAsType(source, R.id.rela_case_choose, "field 'relaCaseChoose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be nulled first, while the fields below are still cleared
    // through the copy.
    CaseApplyActivity target = this.target;
    // A second unbind finds null here and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no reference to
    // these views after unbinding.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvCaseTbAddress = null;
    target.imgCaseTbChooseAddress = null;
    target.relaCaseTbAddress = null;
    target.tvCaseTbCommunity = null;
    target.imgCaseTbChooseCommunity = null;
    target.relaCaseTbCommunity = null;
    target.tvCaseProName = null;
    target.tvCaseWyName = null;
    target.tvCaseWyPhone = null;
    target.tvCaseBxgsName = null;
    target.tvCasePolicyNum = null;
    target.edtvCaseApplyAddress = null;
    target.edtvCaseApplyInfor = null;
    target.recyclerViewCaseUpImg = null;
    target.lineCaseInfoSubBut = null;
    target.lineCaseInfoSub = null;
    target.tvCaseYzName = null;
    target.tvCaseYzPhone = null;
    target.tvCaseYzContractType = null;
    target.tvCaseYzContractNum = null;
    target.lineCaseYzline = null;
    target.tvCaseInfoDhCompany = null;
    target.tvCaseInfoDhPeople = null;
    target.tvCaseInfoDhTime = null;
    target.tvCaseInfoDhRemark = null;
    target.lineCaseInfoDhLine = null;
    target.tvCaseChoose = null;
    target.relaCaseChoose = null;
  }
}
