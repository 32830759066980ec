/*
 * Connects the views of the payment confirmation layout to the matching fields of PayMentConfirm,
 * and later detaches them. The two-argument constructor looks up each view by resource id under a
 * root view and writes it straight into the target's fields. Those fields must therefore be
 * reachable from this class. unbind undoes this by setting the same fields to null and dropping
 * the target, so construction and unbind form a pair in which a second unbind throws.
 */
package com.dalratra.thewisdomerecttreas.Payment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

/**
 * Implementing Unbinder lets whoever holds this object release all the bound view references in
 * one call, without knowing which fields were bound.
 */
public class PayMentConfirm_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind, and null here marks the
   * binding as already cleared.
   */
  private PayMentConfirm target;

  /**
   * Used when binding an activity directly: the window's decor view is the root of the whole view
   * hierarchy, so every id from the activity's content layout can be found under it.
   */
  public PayMentConfirm_ViewBinding(PayMentConfirm target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view may be passed here. Each lookup below searches only beneath source, so the ids
   * must belong to the layout inflated into it.
   */
  public PayMentConfirm_ViewBinding(PayMentConfirm target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the requested class, and the quoted field name goes into that message to show which
    // binding failed. A layout lacking any one of these ids stops construction partway, with the
    // fields assigned before it already set.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    // The tb and bb lines form two parallel groups of text fields with matching suffixes. Each id
    // is bound on its own line, so renaming one id in the layout means changing only its own line
    // here.
    target.tvPaymentDetailsTbProjecAddress = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_tb_projec_address, "field 'tvPaymentDetailsTbProjecAddress'", TextView.class);
    target.tvPaymentDetailsTbName = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_tb_name, "field 'tvPaymentDetailsTbName'", TextView.class);
    target.tvPaymentDetailsTbCreditcode = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_tb_creditcode, "field 'tvPaymentDetailsTbCreditcode'", TextView.class);
    target.tvPaymentDetailsTbPeopleAddress = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_tb_people_address, "field 'tvPaymentDetailsTbPeopleAddress'", TextView.class);
    target.tvPaymentDetailsTbPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_tb_people_name, "field 'tvPaymentDetailsTbPeopleName'", TextView.class);
    target.tvPaymentDetailsTbPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_tb_people_phone, "field 'tvPaymentDetailsTbPeoplePhone'", TextView.class);
    target.tvPaymentDetailsTbPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_tb_people_tel, "field 'tvPaymentDetailsTbPeopleTel'", TextView.class);
    target.tvPaymentDetailsBbCreditcode = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_bb_creditcode, "field 'tvPaymentDetailsBbCreditcode'", TextView.class);
    target.tvPaymentDetailsBbPeopleAddress = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_bb_people_address, "field 'tvPaymentDetailsBbPeopleAddress'", TextView.class);
    target.tvPaymentDetailsBbPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_bb_people_name, "field 'tvPaymentDetailsBbPeopleName'", TextView.class);
    target.tvPaymentDetailsBbPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_bb_people_phone, "field 'tvPaymentDetailsBbPeoplePhone'", TextView.class);
    target.tvPaymentDetailsBbPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_bb_people_tel, "field 'tvPaymentDetailsBbPeopleTel'", TextView.class);
    target.tvPaymentDetailsProjectName = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_project_name, "field 'tvPaymentDetailsProjectName'", TextView.class);
    target.tvPaymentDetailsProjectState = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_project_state, "field 'tvPaymentDetailsProjectState'", TextView.class);
    target.tvPaymentDetailsProjectAddress = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_project_address, "field 'tvPaymentDetailsProjectAddress'", TextView.class);
    // The comment and payment-information inputs each come as an EditText, a TextView and two
    // RelativeLayouts suffixed Yes and No, and all of them are bound independently of one another.
    target.edtvPaymentComment = Utils.findRequiredViewAsType(source, R.id.edtv_payment_comment, "field 'edtvPaymentComment'", EditText.class);
    target.relaEdtvCommentYes = Utils.findRequiredViewAsType(source, R.id.rela_edtv_comment_yes, "field 'relaEdtvCommentYes'", RelativeLayout.class);
    target.tvPaymentComment = Utils.findRequiredViewAsType(source, R.id.tv_payment_comment, "field 'tvPaymentComment'", TextView.class);
    target.relaEdtvCommentNo = Utils.findRequiredViewAsType(source, R.id.rela_edtv_comment_no, "field 'relaEdtvCommentNo'", RelativeLayout.class);
    target.edtvPaymentInformation = Utils.findRequiredViewAsType(source, R.id.edtv_payment_information, "field 'edtvPaymentInformation'", EditText.class);
    target.relaEdtvPaymentInformationYes = Utils.findRequiredViewAsType(source, R.id.rela_edtv_payment_information_yes, "field 'relaEdtvPaymentInformationYes'", RelativeLayout.class);
    target.tvPaymentInformation = Utils.findRequiredViewAsType(source, R.id.tv_payment_information, "field 'tvPaymentInformation'", TextView.class);
    target.relaEdtvPaymentInformationNo = Utils.findRequiredViewAsType(source, R.id.rela_edtv_payment_information_no, "field 'relaEdtvPaymentInformationNo'", RelativeLayout.class);
    target.linePaymentConfirmBut = Utils.findRequiredViewAsType(source, R.id.line_payment_confirm_but, "field 'linePaymentConfirmBut'", LinearLayout.class);
    target.linePaymentConfirm = Utils.findRequiredViewAsType(source, R.id.line_payment_confirm, "field 'linePaymentConfirm'", LinearLayout.class);
    // tvPaymentDetailsBbName is bound here, apart from the rest of its group. The order of lookups
    // does not change the result, since each one writes a different field.
    target.tvPaymentDetailsBbName = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_bb_name, "field 'tvPaymentDetailsBbName'", TextView.class);
    // OpenListView is the app's own view class, so the type check passes only if the layout
    // declares that class or a subclass at this id.
    target.oplistPaymentConfirmFeil = Utils.findRequiredViewAsType(source, R.id.oplist_payment_confirm_feil, "field 'oplistPaymentConfirmFeil'", OpenListView.class);
    target.scollPaymentConfirm = Utils.findRequiredViewAsType(source, R.id.scoll_payment_confirm, "field 'scollPaymentConfirm'", ScrollView.class);
    target.relaTitleFeilBjxq = Utils.findRequiredViewAsType(source, R.id.rela_title_feil_bjxq, "field 'relaTitleFeilBjxq'", RelativeLayout.class);
    target.tvPaymentDetailsProjectAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_project_amount, "field 'tvPaymentDetailsProjectAmount'", TextView.class);
    // The class check is against the androidx RecyclerView, so the layout must use that widget at
    // this id.
    target.recyclerPaymentImgList = Utils.findRequiredViewAsType(source, R.id.recycler_payment_img_list, "field 'recyclerPaymentImgList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the method clear this object's
    // reference first and still reach the activity's fields afterwards.
    PayMentConfirm target = this.target;
    // A repeated call throws instead of silently doing nothing, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the views, and the Context they hold, be garbage-collected even
    // while the activity object is still referenced. Any code reading these fields after unbind
    // sees null.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvPaymentDetailsTbProjecAddress = null;
    target.tvPaymentDetailsTbName = null;
    target.tvPaymentDetailsTbCreditcode = null;
    target.tvPaymentDetailsTbPeopleAddress = null;
    target.tvPaymentDetailsTbPeopleName = null;
    target.tvPaymentDetailsTbPeoplePhone = null;
    target.tvPaymentDetailsTbPeopleTel = null;
    target.tvPaymentDetailsBbCreditcode = null;
    target.tvPaymentDetailsBbPeopleAddress = null;
    target.tvPaymentDetailsBbPeopleName = null;
    target.tvPaymentDetailsBbPeoplePhone = null;
    target.tvPaymentDetailsBbPeopleTel = null;
    target.tvPaymentDetailsProjectName = null;
    target.tvPaymentDetailsProjectState = null;
    target.tvPaymentDetailsProjectAddress = null;
    target.edtvPaymentComment = null;
    target.relaEdtvCommentYes = null;
    target.tvPaymentComment = null;
    target.relaEdtvCommentNo = null;
    target.edtvPaymentInformation = null;
    target.relaEdtvPaymentInformationYes = null;
    target.tvPaymentInformation = null;
    target.relaEdtvPaymentInformationNo = null;
    target.linePaymentConfirmBut = null;
    target.linePaymentConfirm = null;
    target.tvPaymentDetailsBbName = null;
    target.oplistPaymentConfirmFeil = null;
    target.scollPaymentConfirm = null;
    target.relaTitleFeilBjxq = null;
    target.tvPaymentDetailsProjectAmount = null;
    target.recyclerPaymentImgList = null;
  }
}
