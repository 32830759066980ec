/*
 * Assigns Fragment_dispatch_a's list and swipe views by looking up their ids in the given root
 * view, and nulls them again on unbind. The lookup fails if either view is missing or has another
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

public class Fragment_dispatch_a_ViewBinding implements Unbinder {
  private Fragment_dispatch_a target;

  @UiThread
  public Fragment_dispatch_a_ViewBinding(Fragment_dispatch_a target, View source) {
    this.target = target;

    target.recyclerViewDispatchListA = Utils.findRequiredViewAsType(source, R.id.recycler_view_dispatch_list_a, "field 'recyclerViewDispatchListA'", RecyclerView.class);
    target.refreshDispatchListA = Utils.findRequiredViewAsType(source, R.id.refresh_dispatch_list_a, "field 'refreshDispatchListA'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_dispatch_a target = this.target;
    // Unbind works only once: the first call drops target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDispatchListA = null;
    target.refreshDispatchListA = null;
  }
}
