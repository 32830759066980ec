/*
 * Binds the views of InsuranceBillActivity's layout into twelve of the activity's fields, and
 * clears those fields again. Either constructor looks up each view by id under a root view and
 * assigns it to the matching field. The field name in quotes only feeds the error message if a
 * lookup fails. unbind nulls the same twelve fields, and it can succeed only once per binding
 * object.
 */
package com.dalratra.thewisdomerecttreas.InsuranceBill;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class InsuranceBillActivity_ViewBinding implements Unbinder {
  private InsuranceBillActivity target;

  /**
   * Uses the window's decor view as the search root. The activity's content must therefore be set
   * before this runs, or every required lookup fails.
   */
  public InsuranceBillActivity_ViewBinding(InsuranceBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is missing under source or the view is not
   * of the given class. The construction then stops at that field.
   */
  public InsuranceBillActivity_ViewBinding(InsuranceBillActivity target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvBillViewpagerNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_viewpager_num, "field 'tvBillViewpagerNum'", TextView.class);
    target.tvBillViewpagerName = Utils.findRequiredViewAsType(source, R.id.tv_bill_viewpager_name, "field 'tvBillViewpagerName'", TextView.class);
    target.relaBillTbr = Utils.findRequiredViewAsType(source, R.id.rela_bill_tbr, "field 'relaBillTbr'", RelativeLayout.class);
    target.relaBillBbr = Utils.findRequiredViewAsType(source, R.id.rela_bill_bbr, "field 'relaBillBbr'", RelativeLayout.class);
    target.relaBillGcxx = Utils.findRequiredViewAsType(source, R.id.rela_bill_gcxx, "field 'relaBillGcxx'", RelativeLayout.class);
    target.viewpagerBill = Utils.findRequiredViewAsType(source, R.id.viewpager_bill, "field 'viewpagerBill'", ViewPager.class);
    target.billImgLine = Utils.findRequiredViewAsType(source, R.id.bill_img_line, "field 'billImgLine'", ImageView.class);
    target.tvBillViewpagerTbr = Utils.findRequiredViewAsType(source, R.id.tv_bill_viewpager_tbr, "field 'tvBillViewpagerTbr'", TextView.class);
    target.tvBillViewpagerBbr = Utils.findRequiredViewAsType(source, R.id.tv_bill_viewpager_bbr, "field 'tvBillViewpagerBbr'", TextView.class);
    target.tvBillViewpagerGcxx = Utils.findRequiredViewAsType(source, R.id.tv_bill_viewpager_gcxx, "field 'tvBillViewpagerGcxx'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the activity's fields can
    // still be cleared below. A second call sees null and throws instead of clearing twice.
    InsuranceBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once unbinding is
    // done.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvBillViewpagerNum = null;
    target.tvBillViewpagerName = null;
    target.relaBillTbr = null;
    target.relaBillBbr = null;
    target.relaBillGcxx = null;
    target.viewpagerBill = null;
    target.billImgLine = null;
    target.tvBillViewpagerTbr = null;
    target.tvBillViewpagerBbr = null;
    target.tvBillViewpagerGcxx = null;
  }
}
