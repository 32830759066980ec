/*
 * Binds PolicyFragment_a's RecyclerView and SwipeRefreshLayout from the inflated view by resource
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

public class PolicyFragment_a_ViewBinding implements Unbinder {
  private PolicyFragment_a target;

  @UiThread
  public PolicyFragment_a_ViewBinding(PolicyFragment_a target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerSafetypolicyViewA = Utils.findRequiredViewAsType(source, R.id.recycler_safetypolicy_view_a, "field 'recyclerSafetypolicyViewA'", RecyclerView.class);
    target.refreshSafetypolicyLayoutA = Utils.findRequiredViewAsType(source, R.id.refresh_safetypolicy_layout_a, "field 'refreshSafetypolicyLayoutA'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyFragment_a target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSafetypolicyViewA = null;
    target.refreshSafetypolicyLayoutA = null;
  }
}
