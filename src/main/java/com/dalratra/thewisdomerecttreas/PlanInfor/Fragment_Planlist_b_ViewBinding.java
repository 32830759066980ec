/*
 * Fills Fragment_Planlist_b's RecyclerView and SwipeRefreshLayout fields with the views found by
 * id under the given root, and nulls them on unbind. findRequiredViewAsType throws, naming the
 * field, when a view is missing or has the wrong type.
 */
package com.dalratra.thewisdomerecttreas.PlanInfor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_Planlist_b_ViewBinding implements Unbinder {
  private Fragment_Planlist_b target;

  public Fragment_Planlist_b_ViewBinding(Fragment_Planlist_b target, View source) {
    this.target = target;

    target.recyclerViewPlanbB = Utils.findRequiredViewAsType(source, R.id.recycler_view_planb_b, "field 'recyclerViewPlanbB'", RecyclerView.class);
    target.refreshLayoutPlanbB = Utils.findRequiredViewAsType(source, R.id.refresh_layout_planb_b, "field 'refreshLayoutPlanbB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Planlist_b target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a repeated unbind throws IllegalStateException.
    this.target = null;

    target.recyclerViewPlanbB = null;
    target.refreshLayoutPlanbB = null;
  }
}
