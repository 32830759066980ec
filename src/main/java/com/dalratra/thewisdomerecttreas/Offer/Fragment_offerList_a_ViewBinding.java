/*
 * Binds the two view fields of Fragment_offerList_a by resource id when constructed, and clears
 * them again in unbind.
 */
package com.dalratra.thewisdomerecttreas.Offer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_offerList_a_ViewBinding implements Unbinder {
  private Fragment_offerList_a target;

  public Fragment_offerList_a_ViewBinding(Fragment_offerList_a target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.recyclerViewOfferListA = Utils.findRequiredViewAsType(source, R.id.recycler_view_offer_list_a, "field 'recyclerViewOfferListA'", RecyclerView.class);
    target.refreshLayoutOfferListA = Utils.findRequiredViewAsType(source, R.id.refresh_layout_offer_list_a, "field 'refreshLayoutOfferListA'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_offerList_a target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOfferListA = null;
    target.refreshLayoutOfferListA = null;
  }
}
