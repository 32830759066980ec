/*
 * Binds the five view fields of the InsuranceBillList screen to views looked up by id, and sets
 * them back to null on unbind. The one-argument constructor searches the activity's decor view,
 * and the two-argument form searches any root it is given. Each binding may be unbound only once.
 */
package com.dalratra.thewisdomerecttreas.InsuranceBill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class InsuranceBillList_ViewBinding implements Unbinder {
  private InsuranceBillList target;

  public InsuranceBillList_ViewBinding(InsuranceBillList target) {
    // The search starts at the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceBillList_ViewBinding(InsuranceBillList target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists or if the view is of another type, and the
    // quoted field name appears in the error.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.recyclerViewBillList = Utils.findRequiredViewAsType(source, R.id.recycler_view_bill_list, "field 'recyclerViewBillList'", RecyclerView.class);
    target.refreshLayoutBillList = Utils.findRequiredViewAsType(source, R.id.refresh_layout_bill_list, "field 'refreshLayoutBillList'", SwipeRefreshLayout.class);
    target.edTvInsuranceQuery = Utils.findRequiredViewAsType(source, R.id.ed_tv_insurance_query, "field 'edTvInsuranceQuery'", EditText.class);
  }

  @Override
  public void unbind() {
    InsuranceBillList target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.recyclerViewBillList = null;
    target.refreshLayoutBillList = null;
    target.edTvInsuranceQuery = null;
  }
}
