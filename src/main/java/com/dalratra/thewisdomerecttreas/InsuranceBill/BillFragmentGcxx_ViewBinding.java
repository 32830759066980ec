/*
 * Fills BillFragmentGcxx's nineteen view fields from a given root view and clears them again on
 * unbind. The constructor looks up each id once. unbind nulls the target reference first and then
 * every field, so it works only once per binding instance.
 */
package com.dalratra.thewisdomerecttreas.InsuranceBill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

public class BillFragmentGcxx_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; once it is null, the binding counts
   * as cleared.
   */
  private BillFragmentGcxx target;

  public BillFragmentGcxx_ViewBinding(BillFragmentGcxx target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // and the message names the field from the quoted description. So every id here must exist in
    // the inflated layout, even for rows the fragment later hides.
    target.tvBillDetailsGcxxProjectName = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_gcxx_project_name, "field 'tvBillDetailsGcxxProjectName'", TextView.class);
    target.tvBillDetailsGcxxProjectState = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_gcxx_project_state, "field 'tvBillDetailsGcxxProjectState'", TextView.class);
    target.tvBillDetailsGcxxProjectAddress = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_gcxx_project_address, "field 'tvBillDetailsGcxxProjectAddress'", TextView.class);
    // The view under this id must be an OpenListView; a view of another type fails the type check.
    target.oplistBillGcxx = Utils.findRequiredViewAsType(source, R.id.oplist_bill_gcxx, "field 'oplistBillGcxx'", OpenListView.class);
    target.tvBillGcxxTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_gcxx_title, "field 'tvBillGcxxTitle'", TextView.class);
    target.tvBillGcxxTisName = Utils.findRequiredViewAsType(source, R.id.tv_bill_gcxx_tis_name, "field 'tvBillGcxxTisName'", TextView.class);
    // The three rows are bound as LinearLayouts so that initView can switch their visibility.
    target.lineBillGcxxTisA = Utils.findRequiredViewAsType(source, R.id.line_bill_gcxx_tis_a, "field 'lineBillGcxxTisA'", LinearLayout.class);
    target.tvBillGcxxTisCode = Utils.findRequiredViewAsType(source, R.id.tv_bill_gcxx_tis_code, "field 'tvBillGcxxTisCode'", TextView.class);
    target.tvBillGcxxTisFeil = Utils.findRequiredViewAsType(source, R.id.tv_bill_gcxx_tis_feil, "field 'tvBillGcxxTisFeil'", TextView.class);
    target.lineBillGcxxTisB = Utils.findRequiredViewAsType(source, R.id.line_bill_gcxx_tis_b, "field 'lineBillGcxxTisB'", LinearLayout.class);
    target.tvBillGcxxCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_bill_gcxx_community_name, "field 'tvBillGcxxCommunityName'", TextView.class);
    // This id is spelled with a capital P, and resource ids are case-sensitive, so the layout must
    // use exactly this spelling.
    target.tvBillGcxxPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_bill_gcxx_Property_name, "field 'tvBillGcxxPropertyName'", TextView.class);
    target.lineBillGcxxTisC = Utils.findRequiredViewAsType(source, R.id.line_bill_gcxx_tis_c, "field 'lineBillGcxxTisC'", LinearLayout.class);
    target.tvBillGcxxBjFeil = Utils.findRequiredViewAsType(source, R.id.tv_bill_gcxx_bj_feil, "field 'tvBillGcxxBjFeil'", TextView.class);
    target.tvBillGcxxBjFeilBut = Utils.findRequiredViewAsType(source, R.id.tv_bill_gcxx_bj_feil_but, "field 'tvBillGcxxBjFeilBut'", TextView.class);
    target.tvBillDetailsGcxxProjectAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_gcxx_project_amount, "field 'tvBillDetailsGcxxProjectAmount'", TextView.class);
    target.tvBillDetailsGcxxProjectPremium = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_gcxx_project_premium, "field 'tvBillDetailsGcxxProjectPremium'", TextView.class);
    // The second attachment's label and button are bound to the _a fields that onClick uses for
    // the second file.
    target.tvBillGcxxBjFeilA = Utils.findRequiredViewAsType(source, R.id.tv_bill_gcxx_bj_feil_a, "field 'tvBillGcxxBjFeilA'", TextView.class);
    target.tvBillGcxxBjFeilButA = Utils.findRequiredViewAsType(source, R.id.tv_bill_gcxx_bj_feil_but_a, "field 'tvBillGcxxBjFeilButA'", TextView.class);
  }

  @Override
  public void unbind() {
    BillFragmentGcxx target = this.target;
    // A repeated unbind reaches this check with target already null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree. After this, the
    // fragment must not use these views until they are bound again.
    target.tvBillDetailsGcxxProjectName = null;
    target.tvBillDetailsGcxxProjectState = null;
    target.tvBillDetailsGcxxProjectAddress = null;
    target.oplistBillGcxx = null;
    target.tvBillGcxxTitle = null;
    target.tvBillGcxxTisName = null;
    target.lineBillGcxxTisA = null;
    target.tvBillGcxxTisCode = null;
    target.tvBillGcxxTisFeil = null;
    target.lineBillGcxxTisB = null;
    target.tvBillGcxxCommunityName = null;
    target.tvBillGcxxPropertyName = null;
    target.lineBillGcxxTisC = null;
    target.tvBillGcxxBjFeil = null;
    target.tvBillGcxxBjFeilBut = null;
    target.tvBillDetailsGcxxProjectAmount = null;
    target.tvBillDetailsGcxxProjectPremium = null;
    target.tvBillGcxxBjFeilA = null;
    target.tvBillGcxxBjFeilButA = null;
  }
}
