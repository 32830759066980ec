/*
 * Fills Fragment_Planlist_a's RecyclerView and SwipeRefreshLayout fields with the views found by
 * id under the given root view, and nulls them on unbind. findRequiredViewAsType throws, naming
 * the field, if a view is absent or of another type.
 */
package com.dalratra.thewisdomerecttreas.PlanInfor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_Planlist_a_ViewBinding implements Unbinder {
  private Fragment_Planlist_a target;

  public Fragment_Planlist_a_ViewBinding(Fragment_Planlist_a target, View source) {
    this.target = target;

    target.recyclerViewPlanbA = Utils.findRequiredViewAsType(source, R.id.recycler_view_planb_a, "field 'recyclerViewPlanbA'", RecyclerView.class);
    target.refreshLayoutPlanbA = Utils.findRequiredViewAsType(source, R.id.refresh_layout_planb_a, "field 'refreshLayoutPlanbA'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Planlist_a target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any second unbind call throw.
    this.target = null;

    target.recyclerViewPlanbA = null;
    target.refreshLayoutPlanbA = null;
  }
}
