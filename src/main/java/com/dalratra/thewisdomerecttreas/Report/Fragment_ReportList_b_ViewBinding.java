/*
 * Connects Fragment_ReportList_b's two view fields to views found by id in the inflated layout,
 * each one required and checked against its type, and clears them again in unbind.
 */
package com.dalratra.thewisdomerecttreas.Report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_ReportList_b_ViewBinding implements Unbinder {
  private Fragment_ReportList_b target;

  public Fragment_ReportList_b_ViewBinding(Fragment_ReportList_b target, View source) {
    this.target = target;

    target.recyclerReportlistViewB = Utils.findRequiredViewAsType(source, R.id.recycler_reportlist_view_b, "field 'recyclerReportlistViewB'", RecyclerView.class);
    target.refreshReportlistLayoutB = Utils.findRequiredViewAsType(source, R.id.refresh_reportlist_layout_b, "field 'refreshReportlistLayoutB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_ReportList_b target = this.target;
    // A second unbind throws, because the first one nulls target; the view fields are then cleared
    // so the fragment keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerReportlistViewB = null;
    target.refreshReportlistLayoutB = null;
  }
}
