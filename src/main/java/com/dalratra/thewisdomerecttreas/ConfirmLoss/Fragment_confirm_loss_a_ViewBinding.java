/*
 * ButterKnife binding that copies the RecyclerView and the SwipeRefreshLayout of
 * Fragment_confirm_loss_a from a given root view into the fragment's fields. unbind nulls them
 * again and throws if called a second time.
 */
package com.dalratra.thewisdomerecttreas.ConfirmLoss;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_confirm_loss_a_ViewBinding implements Unbinder {
  private Fragment_confirm_loss_a target;

  /**
   * The only constructor requires an explicit root view; both ids must be inside it, or
   * findRequiredViewAsType throws.
   */
  public Fragment_confirm_loss_a_ViewBinding(Fragment_confirm_loss_a target, View source) {
    this.target = target;

    target.recyclerViewConfirmLossListA = Utils.findRequiredViewAsType(source, R.id.recycler_view_confirm_loss_list_a, "field 'recyclerViewConfirmLossListA'", RecyclerView.class);
    target.refreshLayoutConfirmLossListA = Utils.findRequiredViewAsType(source, R.id.refresh_layout_confirm_loss_list_a, "field 'refreshLayoutConfirmLossListA'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_confirm_loss_a target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.recyclerViewConfirmLossListA = null;
    target.refreshLayoutConfirmLossListA = null;
  }
}
