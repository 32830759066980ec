/*
 * Binds Fragment_PayList_a's list and swipe-refresh fields to views found under source, and clears
 * both fields again in unbind so the fragment no longer holds those views.
 */
package com.dalratra.thewisdomerecttreas.Payment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_PayList_a_ViewBinding implements Unbinder {
  private Fragment_PayList_a target;

  /**
   * Each lookup fails with an exception if the id is missing under source or the view has another
   * class; the quoted field name goes into that message.
   */
  public Fragment_PayList_a_ViewBinding(Fragment_PayList_a target, View source) {
    this.target = target;

    target.recyclerPaylistViewA = Utils.findRequiredViewAsType(source, R.id.recycler_paylist_view_a, "field 'recyclerPaylistViewA'", RecyclerView.class);
    target.refreshPaylistLayoutA = Utils.findRequiredViewAsType(source, R.id.refresh_paylist_layout_a, "field 'refreshPaylistLayoutA'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_PayList_a target = this.target;
    // Works only once; the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPaylistViewA = null;
    target.refreshPaylistLayoutA = null;
  }
}
