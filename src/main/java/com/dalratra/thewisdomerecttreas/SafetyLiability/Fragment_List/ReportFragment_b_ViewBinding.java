/*
 * Links ReportFragment_b's two annotated view fields to views in its inflated layout and releases
 * them later. The constructor assigns the fields, and unbind clears them along with its own
 * reference to the fragment.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability.Fragment_List;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class ReportFragment_b_ViewBinding implements Unbinder {
  private ReportFragment_b target;

  public ReportFragment_b_ViewBinding(ReportFragment_b target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing under source or names a view of another
    // type.
    target.recyclerSafetyreportViewB = Utils.findRequiredViewAsType(source, R.id.recycler_safetyreport_view_b, "field 'recyclerSafetyreportViewB'", RecyclerView.class);
    target.refreshSafetyreportLayoutB = Utils.findRequiredViewAsType(source, R.id.refresh_safetyreport_layout_b, "field 'refreshSafetyreportLayoutB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportFragment_b target = this.target;
    // The target was nulled on the first unbind, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSafetyreportViewB = null;
    target.refreshSafetyreportLayoutB = null;
  }
}
