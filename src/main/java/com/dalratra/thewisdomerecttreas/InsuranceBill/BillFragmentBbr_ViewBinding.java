/*
 * Connects BillFragmentBbr's six TextView fields to views inside a given root view, and clears
 * them again later. The constructor does every lookup at once, and unbind releases them; each
 * binding instance can be unbound only once.
 */
package com.dalratra.thewisdomerecttreas.InsuranceBill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class BillFragmentBbr_ViewBinding implements Unbinder {
  private BillFragmentBbr target;

  public BillFragmentBbr_ViewBinding(BillFragmentBbr target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException if the id is missing or the view
    // is not a TextView. The message names the field from the quoted description, so the inflated
    // layout must contain all six ids.
    target.tvBillDetailsBbName = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_bb_name, "field 'tvBillDetailsBbName'", TextView.class);
    target.tvBillDetailsBbCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_bb_credit_code, "field 'tvBillDetailsBbCreditCode'", TextView.class);
    target.tvBillDetailsBbPeopleAddress = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_bb_people_address, "field 'tvBillDetailsBbPeopleAddress'", TextView.class);
    target.tvBillDetailsBbPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_bb_people_name, "field 'tvBillDetailsBbPeopleName'", TextView.class);
    target.tvBillDetailsBbPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_bb_people_phone, "field 'tvBillDetailsBbPeoplePhone'", TextView.class);
    target.tvBillDetailsBbPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_bb_people_tel, "field 'tvBillDetailsBbPeopleTel'", TextView.class);
  }

  @Override
  public void unbind() {
    BillFragmentBbr target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call fails here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillDetailsBbName = null;
    target.tvBillDetailsBbCreditCode = null;
    target.tvBillDetailsBbPeopleAddress = null;
    target.tvBillDetailsBbPeopleName = null;
    target.tvBillDetailsBbPeoplePhone = null;
    target.tvBillDetailsBbPeopleTel = null;
  }
}
