/*
 * Connects an InsureCompanyDetails screen to the views of its layout. The constructor looks up
 * each id under a root view, checks the view against the field's widget class and stores it in the
 * matching field of the target; unbind later sets those same fields back to null. The views
 * include the title bar, EditText and TextView widgets for the payment comment and the Tis
 * entries, an OpenListView, many text rows and a scroll view. Construction needs the layout to be
 * in place already, and unbind may run only once per instance.
 */
package com.dalratra.thewisdomerecttreas.Insure;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

public class InsureCompanyDetails_ViewBinding implements Unbinder {
  /**
   * Screen whose fields this object filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private InsureCompanyDetails target;

  /**
   * Uses the window's decor view as the lookup root, so views are only found once the activity's
   * content view has been set; called earlier, the first required lookup throws.
   */
  public InsureCompanyDetails_ViewBinding(InsureCompanyDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws IllegalStateException if an id is absent from the tree or the
   * view found is not of the given class. Its message names the field through the quoted
   * description string. If the layout lacks tv_tis_people, for example, construction fails on that
   * line and the later fields stay unset.
   */
  public InsureCompanyDetails_ViewBinding(InsureCompanyDetails target, View source) {
    // The target is stored before the lookups so unbind can reach it; if a lookup throws, the
    // constructor never returns, so no instance exists to unbind.
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    // The payment comment is bound twice: as an EditText here and as a TextView two lines down,
    // each next to its own RelativeLayout.
    target.edtvPaymentComment = Utils.findRequiredViewAsType(source, R.id.edtv_payment_comment, "field 'edtvPaymentComment'", EditText.class);
    target.relaEdtvInsureCommentYes = Utils.findRequiredViewAsType(source, R.id.rela_edtv_insure_comment_yes, "field 'relaEdtvInsureCommentYes'", RelativeLayout.class);
    target.tvPaymentComment = Utils.findRequiredViewAsType(source, R.id.tv_payment_comment, "field 'tvPaymentComment'", TextView.class);
    target.relaEdtvInsureCommentNo = Utils.findRequiredViewAsType(source, R.id.rela_edtv_insure_comment_no, "field 'relaEdtvInsureCommentNo'", RelativeLayout.class);
    target.lineInsureCompanyTisEd = Utils.findRequiredViewAsType(source, R.id.line_insure_company_tis_ed, "field 'lineInsureCompanyTisEd'", LinearLayout.class);
    target.lineInsureCompanyTisTv = Utils.findRequiredViewAsType(source, R.id.line_insure_company_tis_tv, "field 'lineInsureCompanyTisTv'", LinearLayout.class);
    // OpenListView is a project class cast like the platform widgets, so the layout must declare
    // that class or a subclass at this id.
    target.oplistInsureCompanyDetails = Utils.findRequiredViewAsType(source, R.id.oplist_insure_company_details, "field 'oplistInsureCompanyDetails'", OpenListView.class);
    target.lineInsureCompanyDetailsSubBut = Utils.findRequiredViewAsType(source, R.id.line_insure_company_details_sub_but, "field 'lineInsureCompanyDetailsSubBut'", LinearLayout.class);
    target.lineInsureBottomButA = Utils.findRequiredViewAsType(source, R.id.line_insure_bottom_but_a, "field 'lineInsureBottomButA'", LinearLayout.class);
    // The Tb and Bb rows both bind credit code plus people address, name, phone and tel; only Tb
    // has an address row. The Bb name id and field are both spelled naem, so a rename must change
    // the layout id, this line, the unbind line and the field together.
    target.tvInsureBcTbAddress = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_tb_address, "field 'tvInsureBcTbAddress'", TextView.class);
    target.tvInsureBcTbName = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_tb_name, "field 'tvInsureBcTbName'", TextView.class);
    target.tvInsureBcTbCreditcode = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_tb_creditcode, "field 'tvInsureBcTbCreditcode'", TextView.class);
    target.tvInsureBcTbPeopleAddress = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_tb_people_address, "field 'tvInsureBcTbPeopleAddress'", TextView.class);
    target.tvInsureBcTbPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_tb_people_name, "field 'tvInsureBcTbPeopleName'", TextView.class);
    target.tvInsureBcTbPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_tb_people_phone, "field 'tvInsureBcTbPeoplePhone'", TextView.class);
    target.tvInsureBcTbPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_tb_people_tel, "field 'tvInsureBcTbPeopleTel'", TextView.class);
    target.tvInsureBcBbNaem = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_bb_naem, "field 'tvInsureBcBbNaem'", TextView.class);
    target.tvInsureBcBbCreditcode = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_bb_creditcode, "field 'tvInsureBcBbCreditcode'", TextView.class);
    target.tvInsureBcBbPeopleAddress = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_bb_people_address, "field 'tvInsureBcBbPeopleAddress'", TextView.class);
    target.tvInsureBcBbPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_bb_people_name, "field 'tvInsureBcBbPeopleName'", TextView.class);
    target.tvInsureBcBbPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_bb_people_phone, "field 'tvInsureBcBbPeoplePhone'", TextView.class);
    target.tvInsureBcBbPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_bb_people_tel, "field 'tvInsureBcBbPeopleTel'", TextView.class);
    target.tvInsureBcProjectName = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_project_name, "field 'tvInsureBcProjectName'", TextView.class);
    target.tvInsureBcProjectState = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_project_state, "field 'tvInsureBcProjectState'", TextView.class);
    target.tvInsureBcProjectAddress = Utils.findRequiredViewAsType(source, R.id.tv_insure_bc_project_address, "field 'tvInsureBcProjectAddress'", TextView.class);
    target.scollInsureBc = Utils.findRequiredViewAsType(source, R.id.scoll_insure_bc, "field 'scollInsureBc'", ScrollView.class);
    // The Tis entries come first as EditTexts, then as TextViews from tv_tis_name on; tv_tis_name
    // and tv_tis_names are separate ids bound to different fields.
    target.edtvPolicyNum = Utils.findRequiredViewAsType(source, R.id.edtv_policy_num, "field 'edtvPolicyNum'", EditText.class);
    target.edtvTisName = Utils.findRequiredViewAsType(source, R.id.edtv_tis_name, "field 'edtvTisName'", EditText.class);
    target.edtvTisAddress = Utils.findRequiredViewAsType(source, R.id.edtv_tis_address, "field 'edtvTisAddress'", EditText.class);
    target.edtvTisZz = Utils.findRequiredViewAsType(source, R.id.edtv_tis_zz, "field 'edtvTisZz'", EditText.class);
    target.edtvTisPeople = Utils.findRequiredViewAsType(source, R.id.edtv_tis_people, "field 'edtvTisPeople'", EditText.class);
    target.edtvTisPeoplePhone = Utils.findRequiredViewAsType(source, R.id.edtv_tis_people_phone, "field 'edtvTisPeoplePhone'", EditText.class);
    target.relaChooseTisName = Utils.findRequiredViewAsType(source, R.id.rela_choose_tis_name, "field 'relaChooseTisName'", RelativeLayout.class);
    target.tvTisName = Utils.findRequiredViewAsType(source, R.id.tv_tis_name, "field 'tvTisName'", TextView.class);
    target.tvPolicyNum = Utils.findRequiredViewAsType(source, R.id.tv_policy_num, "field 'tvPolicyNum'", TextView.class);
    target.tvTisNames = Utils.findRequiredViewAsType(source, R.id.tv_tis_names, "field 'tvTisNames'", TextView.class);
    target.tvTisAddress = Utils.findRequiredViewAsType(source, R.id.tv_tis_address, "field 'tvTisAddress'", TextView.class);
    target.tvTisZz = Utils.findRequiredViewAsType(source, R.id.tv_tis_zz, "field 'tvTisZz'", TextView.class);
    target.tvTisPeople = Utils.findRequiredViewAsType(source, R.id.tv_tis_people, "field 'tvTisPeople'", TextView.class);
    target.tvTisPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_tis_people_phone, "field 'tvTisPeoplePhone'", TextView.class);
  }

  /**
   * The target is copied to a local and this.target is nulled before the fields are cleared, so a
   * second call throws IllegalStateException rather than running again.
   */
  @Override
  public void unbind() {
    InsureCompanyDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order; a field added to
    // one list must be added to the other.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.edtvPaymentComment = null;
    target.relaEdtvInsureCommentYes = null;
    target.tvPaymentComment = null;
    target.relaEdtvInsureCommentNo = null;
    target.lineInsureCompanyTisEd = null;
    target.lineInsureCompanyTisTv = null;
    target.oplistInsureCompanyDetails = null;
    target.lineInsureCompanyDetailsSubBut = null;
    target.lineInsureBottomButA = null;
    target.tvInsureBcTbAddress = null;
    target.tvInsureBcTbName = null;
    target.tvInsureBcTbCreditcode = null;
    target.tvInsureBcTbPeopleAddress = null;
    target.tvInsureBcTbPeopleName = null;
    target.tvInsureBcTbPeoplePhone = null;
    target.tvInsureBcTbPeopleTel = null;
    target.tvInsureBcBbNaem = null;
    target.tvInsureBcBbCreditcode = null;
    target.tvInsureBcBbPeopleAddress = null;
    target.tvInsureBcBbPeopleName = null;
    target.tvInsureBcBbPeoplePhone = null;
    target.tvInsureBcBbPeopleTel = null;
    target.tvInsureBcProjectName = null;
    target.tvInsureBcProjectState = null;
    target.tvInsureBcProjectAddress = null;
    target.scollInsureBc = null;
    target.edtvPolicyNum = null;
    target.edtvTisName = null;
    target.edtvTisAddress = null;
    target.edtvTisZz = null;
    target.edtvTisPeople = null;
    target.edtvTisPeoplePhone = null;
    target.relaChooseTisName = null;
    target.tvTisName = null;
    target.tvPolicyNum = null;
    target.tvTisNames = null;
    target.tvTisAddress = null;
    target.tvTisZz = null;
    target.tvTisPeople = null;
    target.tvTisPeoplePhone = null;
  }
}
