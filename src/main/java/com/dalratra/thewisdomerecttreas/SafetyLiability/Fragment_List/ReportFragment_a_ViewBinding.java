/*
 * Links ReportFragment_a's two annotated view fields to views in its inflated layout and releases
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

public class ReportFragment_a_ViewBinding implements Unbinder {
  private ReportFragment_a target;

  public ReportFragment_a_ViewBinding(ReportFragment_a target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing under source or the view has another type.
    target.recyclerSafetyreportViewA = Utils.findRequiredViewAsType(source, R.id.recycler_safetyreport_view_a, "field 'recyclerSafetyreportViewA'", RecyclerView.class);
    target.refreshSafetyreportLayoutA = Utils.findRequiredViewAsType(source, R.id.refresh_safetyreport_layout_a, "field 'refreshSafetyreportLayoutA'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportFragment_a target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSafetyreportViewA = null;
    target.refreshSafetyreportLayoutA = null;
  }
}
