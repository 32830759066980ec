/*
 * ButterKnife binding class that assigns the fragment's RecyclerView and SwipeRefreshLayout fields
 * from the given root view, and clears them on unbind.
 */
package com.dalratra.thewisdomerecttreas.Claims;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_claims_b_ViewBinding implements Unbinder {
  private Fragment_claims_b target;

  public Fragment_claims_b_ViewBinding(Fragment_claims_b target, View source) {
    this.target = target;

    // Both views are looked up in `source`; a missing id or a mismatched type throws and names the
    // field.
    target.recyclerViewClaimsListListB = Utils.findRequiredViewAsType(source, R.id.recycler_view_ClaimsList_list_b, "field 'recyclerViewClaimsListListB'", RecyclerView.class);
    target.refreshLayoutClaimsListListB = Utils.findRequiredViewAsType(source, R.id.refresh_layout_ClaimsList_list_b, "field 'refreshLayoutClaimsListListB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_claims_b target = this.target;
    // Setting target to null first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewClaimsListListB = null;
    target.refreshLayoutClaimsListListB = null;
  }
}
