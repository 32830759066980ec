/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout by id in the given root view and
 * stores them in its fields. Lookup fails if either view is missing or has another type. unbind
 * sets both fields to null.
 */
package com.dalratra.thewisdomerecttreas.Report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_ReportList_a_ViewBinding implements Unbinder {
  private Fragment_ReportList_a target;

  public Fragment_ReportList_a_ViewBinding(Fragment_ReportList_a target, View source) {
    this.target = target;

    target.recyclerReportlistViewA = Utils.findRequiredViewAsType(source, R.id.recycler_reportlist_view_a, "field 'recyclerReportlistViewA'", RecyclerView.class);
    target.refreshReportlistLayoutA = Utils.findRequiredViewAsType(source, R.id.refresh_reportlist_layout_a, "field 'refreshReportlistLayoutA'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_ReportList_a target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind reaches the check above and throws.
    this.target = null;

    target.recyclerReportlistViewA = null;
    target.refreshReportlistLayoutA = null;
  }
}
