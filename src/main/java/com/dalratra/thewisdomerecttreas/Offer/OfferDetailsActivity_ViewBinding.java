/*
 * Wires the views of an OfferDetailsActivity to its fields and clears them again, as a Butter
 * Knife Unbinder. A constructor looks up each required view by resource id inside a source view
 * and stores it, already typed, in the matching field of the target. The one-argument constructor
 * uses the activity's window decor view as that source. unbind() may run only once after
 * construction: it drops the target reference first and then nulls every bound field.
 */
package com.dalratra.thewisdomerecttreas.Offer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

public class OfferDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(), and null afterwards; that null is how a second
   * unbind() is detected.
   */
  private OfferDetailsActivity target;

  public OfferDetailsActivity_ViewBinding(OfferDetailsActivity target) {
    // Delegates with the window's decor view, so the activity's content must already be in place
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public OfferDetailsActivity_ViewBinding(OfferDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the call throw, and
    // the quoted field name appears in the message. The layout must therefore contain all ten
    // views.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.offerDetailsTitle = Utils.findRequiredViewAsType(source, R.id.offer_details_title, "field 'offerDetailsTitle'", TextView.class);
    target.scrollOfferdetail = Utils.findRequiredViewAsType(source, R.id.scroll_offerdetail, "field 'scrollOfferdetail'", ScrollView.class);
    target.oplistOfferInsuranceList = Utils.findRequiredViewAsType(source, R.id.oplist_offer_insurance_list, "field 'oplistOfferInsuranceList'", OpenListView.class);
    target.lineOfferUpconfirm = Utils.findRequiredViewAsType(source, R.id.line_offer_upconfirm, "field 'lineOfferUpconfirm'", LinearLayout.class);
    target.tvOfferConfirmCompany = Utils.findRequiredViewAsType(source, R.id.tv_offer_confirm_company, "field 'tvOfferConfirmCompany'", TextView.class);
    target.tvOfferConfirmApplicantName = Utils.findRequiredViewAsType(source, R.id.tv_offer_confirm_applicantName, "field 'tvOfferConfirmApplicantName'", TextView.class);
    target.tvOfferConfirmCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_offer_confirm_createTime, "field 'tvOfferConfirmCreateTime'", TextView.class);
    target.lineOfferUpconfirmBut = Utils.findRequiredViewAsType(source, R.id.line_offer_upconfirm_but, "field 'lineOfferUpconfirmBut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OfferDetailsActivity target = this.target;
    // A repeated call throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.offerDetailsTitle = null;
    target.scrollOfferdetail = null;
    target.oplistOfferInsuranceList = null;
    target.lineOfferUpconfirm = null;
    target.tvOfferConfirmCompany = null;
    target.tvOfferConfirmApplicantName = null;
    target.tvOfferConfirmCreateTime = null;
    target.lineOfferUpconfirmBut = null;
  }
}
