/*
 * Connects four view fields of OfferLookUpActivity (back image, title text, list and swipe-refresh
 * layout) to the views with the matching ids, and sets them back to null in unbind.
 */
package com.dalratra.thewisdomerecttreas.Offer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class OfferLookUpActivity_ViewBinding implements Unbinder {
  private OfferLookUpActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public OfferLookUpActivity_ViewBinding(OfferLookUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferLookUpActivity_ViewBinding(OfferLookUpActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class stops binding with an
    // exception whose message uses the quoted field name.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.recyclerViewOfferLookup = Utils.findRequiredViewAsType(source, R.id.recycler_view_offer_lookup, "field 'recyclerViewOfferLookup'", RecyclerView.class);
    target.refreshLayoutOfferLookup = Utils.findRequiredViewAsType(source, R.id.refresh_layout_offer_lookup, "field 'refreshLayoutOfferLookup'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OfferLookUpActivity target = this.target;
    // unbind works only once; target is nulled right after this check, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.recyclerViewOfferLookup = null;
    target.refreshLayoutOfferLookup = null;
  }
}
