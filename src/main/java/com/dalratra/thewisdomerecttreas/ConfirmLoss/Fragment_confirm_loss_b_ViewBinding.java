/*
 * Finds the list and refresh views of Fragment_confirm_loss_b by id under the given root view,
 * stores them in its fields, and clears them again on unbind.
 */
package com.dalratra.thewisdomerecttreas.ConfirmLoss;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_confirm_loss_b_ViewBinding implements Unbinder {
  private Fragment_confirm_loss_b target;

  public Fragment_confirm_loss_b_ViewBinding(Fragment_confirm_loss_b target, View source) {
    this.target = target;

    target.recyclerViewConfirmLossListB = Utils.findRequiredViewAsType(source, R.id.recycler_view_confirm_loss_list_b, "field 'recyclerViewConfirmLossListB'", RecyclerView.class);
    target.refreshLayoutConfirmLossListB = Utils.findRequiredViewAsType(source, R.id.refresh_layout_confirm_loss_list_b, "field 'refreshLayoutConfirmLossListB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_confirm_loss_b target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both view fields become null, so the fragment no longer holds views after unbind.
    target.recyclerViewConfirmLossListB = null;
    target.refreshLayoutConfirmLossListB = null;
  }
}
