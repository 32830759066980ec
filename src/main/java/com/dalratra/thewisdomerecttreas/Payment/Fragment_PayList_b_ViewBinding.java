/*
 * Binds two views of Fragment_PayList_b from an inflated layout and clears them again. The
 * constructor looks up the recycler view and the swipe-refresh layout by id and stores them on the
 * target, and unbind sets both fields back to null.
 */
package com.dalratra.thewisdomerecttreas.Payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_PayList_b_ViewBinding implements Unbinder {
  private Fragment_PayList_b target;

  @UiThread
  public Fragment_PayList_b_ViewBinding(Fragment_PayList_b target, View source) {
    this.target = target;

    target.recyclerPaylistViewB = Utils.findRequiredViewAsType(source, R.id.recycler_paylist_view_b, "field 'recyclerPaylistViewB'", RecyclerView.class);
    target.refreshPaylistLayoutB = Utils.findRequiredViewAsType(source, R.id.refresh_paylist_layout_b, "field 'refreshPaylistLayoutB'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_PayList_b target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPaylistViewB = null;
    target.refreshPaylistLayoutB = null;
  }
}
