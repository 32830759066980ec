/*
 * Connects a BillFragmentTbr to its layout: the constructor finds seven TextViews under the given
 * root view and stores them in the fragment's fields, and unbind later clears those fields. The
 * binding keeps the fragment in target between the two calls, so unbind must come after
 * construction and can succeed only once.
 */
package com.dalratra.thewisdomerecttreas.InsuranceBill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class BillFragmentTbr_ViewBinding implements Unbinder {
  private BillFragmentTbr target;

  /**
   * Each lookup takes a resource id under source and casts the view to TextView; ButterKnife's
   * findRequiredViewAsType throws when the id is missing, and the quoted field name goes into that
   * error message.
   */
  public BillFragmentTbr_ViewBinding(BillFragmentTbr target, View source) {
    this.target = target;

    target.tvBillDetailsTbAddress = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_tb_address, "field 'tvBillDetailsTbAddress'", TextView.class);
    target.tvBillDetailsTbName = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_tb_name, "field 'tvBillDetailsTbName'", TextView.class);
    target.tvBillDetailsTbCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_tb_credit_code, "field 'tvBillDetailsTbCreditCode'", TextView.class);
    target.tvBillDetailsTbPeopleAddress = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_tb_people_address, "field 'tvBillDetailsTbPeopleAddress'", TextView.class);
    target.tvBillDetailsTbPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_tb_people_name, "field 'tvBillDetailsTbPeopleName'", TextView.class);
    target.tvBillDetailsTbPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_tb_people_phone, "field 'tvBillDetailsTbPeoplePhone'", TextView.class);
    target.tvBillDetailsTbPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_tb_people_tel, "field 'tvBillDetailsTbPeopleTel'", TextView.class);
  }

  @Override
  public void unbind() {
    BillFragmentTbr target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillDetailsTbAddress = null;
    target.tvBillDetailsTbName = null;
    target.tvBillDetailsTbCreditCode = null;
    target.tvBillDetailsTbPeopleAddress = null;
    target.tvBillDetailsTbPeopleName = null;
    target.tvBillDetailsTbPeoplePhone = null;
    target.tvBillDetailsTbPeopleTel = null;
  }
}
