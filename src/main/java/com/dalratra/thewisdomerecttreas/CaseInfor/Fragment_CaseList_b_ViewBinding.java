/*
 * Binds Fragment_CaseList_b's recycler and refresh fields to views found in its layout, and clears
 * them on unbind.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_CaseList_b_ViewBinding implements Unbinder {
  private Fragment_CaseList_b target;

  public Fragment_CaseList_b_ViewBinding(Fragment_CaseList_b target, View source) {
    this.target = target;

    // Each view is looked up by id under source and cast to the field's type; the quoted text
    // names the field in the error raised when it is missing.
    target.recyclerViewCaseListB = Utils.findRequiredViewAsType(source, R.id.recycler_view_case_list_b, "field 'recyclerViewCaseListB'", RecyclerView.class);
    target.refreshLayoutCaseListB = Utils.findRequiredViewAsType(source, R.id.refresh_layout_case_list_b, "field 'refreshLayoutCaseListB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_CaseList_b target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCaseListB = null;
    target.refreshLayoutCaseListB = null;
  }
}
