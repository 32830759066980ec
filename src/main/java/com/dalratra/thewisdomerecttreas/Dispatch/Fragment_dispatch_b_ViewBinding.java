/*
 * Binds Fragment_dispatch_b's RecyclerView and SwipeRefreshLayout fields from the given root view
 * by id and nulls them on unbind. The constructor fails when either view is absent or of the wrong
 * type.
 */
package com.dalratra.thewisdomerecttreas.Dispatch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_dispatch_b_ViewBinding implements Unbinder {
  private Fragment_dispatch_b target;

  @UiThread
  public Fragment_dispatch_b_ViewBinding(Fragment_dispatch_b target, View source) {
    this.target = target;

    target.recyclerViewDispatchListB = Utils.findRequiredViewAsType(source, R.id.recycler_view_dispatch_list_b, "field 'recyclerViewDispatchListB'", RecyclerView.class);
    target.refreshDispatchListB = Utils.findRequiredViewAsType(source, R.id.refresh_dispatch_list_b, "field 'refreshDispatchListB'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_dispatch_b target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDispatchListB = null;
    target.refreshDispatchListB = null;
  }
}
