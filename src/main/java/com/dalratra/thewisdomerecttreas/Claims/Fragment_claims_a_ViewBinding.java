/*
 * ButterKnife binding class that sets the fragment's RecyclerView and SwipeRefreshLayout fields
 * from the given root view, and clears them on unbind.
 */
package com.dalratra.thewisdomerecttreas.Claims;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_claims_a_ViewBinding implements Unbinder {
  private Fragment_claims_a target;

  public Fragment_claims_a_ViewBinding(Fragment_claims_a target, View source) {
    this.target = target;

    // The fragment's fields are looked up in the source view passed in; a missing id or a wrong
    // type throws and names the field.
    target.recyclerViewClaimsListListA = Utils.findRequiredViewAsType(source, R.id.recycler_view_ClaimsList_list_a, "field 'recyclerViewClaimsListListA'", RecyclerView.class);
    target.refreshLayoutClaimsListListA = Utils.findRequiredViewAsType(source, R.id.refresh_layout_ClaimsList_list_a, "field 'refreshLayoutClaimsListListA'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_claims_a target = this.target;
    // Once target is set to null, calling unbind again throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewClaimsListListA = null;
    target.refreshLayoutClaimsListListA = null;
  }
}
