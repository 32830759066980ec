/*
 * Binds PolicyFragment_b's RecyclerView and SwipeRefreshLayout from the inflated view by resource
 * id and clears them on unbind. The constructor fills both fields. unbind nulls its own target
 * before clearing the fields, so it works only once per binding.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability.Fragment_List;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class PolicyFragment_b_ViewBinding implements Unbinder {
  private PolicyFragment_b target;

  @UiThread
  public PolicyFragment_b_ViewBinding(PolicyFragment_b target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerSafetypolicyViewB = Utils.findRequiredViewAsType(source, R.id.recycler_safetypolicy_view_b, "field 'recyclerSafetypolicyViewB'", RecyclerView.class);
    target.refreshSafetypolicyLayoutB = Utils.findRequiredViewAsType(source, R.id.refresh_safetypolicy_layout_b, "field 'refreshSafetypolicyLayoutB'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyFragment_b target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSafetypolicyViewB = null;
    target.refreshSafetypolicyLayoutB = null;
  }
}
