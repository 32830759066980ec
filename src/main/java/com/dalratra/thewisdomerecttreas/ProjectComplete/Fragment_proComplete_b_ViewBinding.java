/*
 * Links Fragment_proComplete_b's recycler view and refresh layout fields to views found by id in
 * the given layout, and clears them again on unbind.
 */
package com.dalratra.thewisdomerecttreas.ProjectComplete;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_proComplete_b_ViewBinding implements Unbinder {
  private Fragment_proComplete_b target;

  public Fragment_proComplete_b_ViewBinding(Fragment_proComplete_b target, View source) {
    this.target = target;

    // Each view must exist with this id and type; the quoted field name appears in the failure
    // message.
    target.recyclerViewProCompleteB = Utils.findRequiredViewAsType(source, R.id.recycler_view_pro_complete_b, "field 'recyclerViewProCompleteB'", RecyclerView.class);
    target.refreshLayoutProCompleteB = Utils.findRequiredViewAsType(source, R.id.refresh_layout_pro_complete_b, "field 'refreshLayoutProCompleteB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_proComplete_b target = this.target;
    // target is set to null by the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewProCompleteB = null;
    target.refreshLayoutProCompleteB = null;
  }
}
