/*
 * Binds the eight views used by OfferListActivity to its fields and releases them, as a Butter
 * Knife Unbinder. The two-argument constructor resolves each view by id inside the given source
 * view and assigns it, typed, to the target's field. The one-argument form uses the activity's
 * decor view. unbind() clears the stored target before nulling the fields, so a second call
 * throws.
 */
package com.dalratra.thewisdomerecttreas.Offer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class OfferListActivity_ViewBinding implements Unbinder {
  private OfferListActivity target;

  public OfferListActivity_ViewBinding(OfferListActivity target) {
    // Searches the whole window, so the layout already set on the activity must contain every id
    // below.
    this(target, target.getWindow().getDecorView());
  }

  public OfferListActivity_ViewBinding(OfferListActivity target, View source) {
    this.target = target;

    // The lookups are required: an absent id or a wrong view class makes the call throw, naming
    // the field given in the quoted string.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.lineOfferConfirmDcl = Utils.findRequiredViewAsType(source, R.id.line_offer_confirm_dcl, "field 'lineOfferConfirmDcl'", LinearLayout.class);
    target.lineOfferConfirmYcl = Utils.findRequiredViewAsType(source, R.id.line_offer_confirm_ycl, "field 'lineOfferConfirmYcl'", LinearLayout.class);
    // The id with a leading underscore fills the capitalized field OfferConfirmImgLine, the
    // underline image that the activity animates.
    target.OfferConfirmImgLine = Utils.findRequiredViewAsType(source, R.id._offer_confirm_img_line, "field 'OfferConfirmImgLine'", ImageView.class);
    target.viewpagerOfferConfirmList = Utils.findRequiredViewAsType(source, R.id.viewpager_offer_confirm_list, "field 'viewpagerOfferConfirmList'", ViewPager.class);
    target.tvOfferConfirmDcl = Utils.findRequiredViewAsType(source, R.id.tv_offer_confirm_dcl, "field 'tvOfferConfirmDcl'", TextView.class);
    target.tvOfferConfirmYcl = Utils.findRequiredViewAsType(source, R.id.tv_offer_confirm_ycl, "field 'tvOfferConfirmYcl'", TextView.class);
  }

  @Override
  public void unbind() {
    OfferListActivity target = this.target;
    // Clearing target first means any later call fails here before touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.lineOfferConfirmDcl = null;
    target.lineOfferConfirmYcl = null;
    target.OfferConfirmImgLine = null;
    target.viewpagerOfferConfirmList = null;
    target.tvOfferConfirmDcl = null;
    target.tvOfferConfirmYcl = null;
  }
}
