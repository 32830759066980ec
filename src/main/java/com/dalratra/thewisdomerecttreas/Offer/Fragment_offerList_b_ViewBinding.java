/*
 * Binds the fragment's two @BindView fields to views found in the given source view, and sets them
 * back to null on unbind.
 */
package com.dalratra.thewisdomerecttreas.Offer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_offerList_b_ViewBinding implements Unbinder {
  private Fragment_offerList_b target;

  public Fragment_offerList_b_ViewBinding(Fragment_offerList_b target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type.
    target.recyclerViewOfferListB = Utils.findRequiredViewAsType(source, R.id.recycler_view_offer_list_b, "field 'recyclerViewOfferListB'", RecyclerView.class);
    target.refreshLayoutOfferListB = Utils.findRequiredViewAsType(source, R.id.refresh_layout_offer_list_b, "field 'refreshLayoutOfferListB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_offerList_b target = this.target;
    // A second unbind call throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOfferListB = null;
    target.refreshLayoutOfferListB = null;
  }
}
