/*
 * Points Fragment_CaseList_a's list and refresh fields at views in its inflated layout, and clears
 * them again through the Unbinder contract.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_CaseList_a_ViewBinding implements Unbinder {
  private Fragment_CaseList_a target;

  public Fragment_CaseList_a_ViewBinding(Fragment_CaseList_a target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and casts the view; the quoted text
    // names the field in its error.
    target.recyclerViewCaseListA = Utils.findRequiredViewAsType(source, R.id.recycler_view_case_list_a, "field 'recyclerViewCaseListA'", RecyclerView.class);
    target.refreshLayoutCaseListA = Utils.findRequiredViewAsType(source, R.id.refresh_layout_case_list_a, "field 'refreshLayoutCaseListA'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_CaseList_a target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCaseListA = null;
    target.refreshLayoutCaseListA = null;
  }
}
