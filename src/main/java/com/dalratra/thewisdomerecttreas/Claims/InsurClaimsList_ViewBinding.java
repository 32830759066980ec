/*
 * ButterKnife binding for InsurClaimsList that copies eight views from a root view into the
 * activity's fields, each looked up by id and checked by type. unbind nulls those fields again and
 * may be called only once per binding.
 */
package com.dalratra.thewisdomerecttreas.Claims;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class InsurClaimsList_ViewBinding implements Unbinder {
  private InsurClaimsList target;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public InsurClaimsList_ViewBinding(InsurClaimsList target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsurClaimsList_ViewBinding(InsurClaimsList target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted field name appears in that error message.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvClaimsListListDcl = Utils.findRequiredViewAsType(source, R.id.tv_claimsList_list_dcl, "field 'tvClaimsListListDcl'", TextView.class);
    target.lineClaimsListListDcl = Utils.findRequiredViewAsType(source, R.id.line_claimsList_list_dcl, "field 'lineClaimsListListDcl'", LinearLayout.class);
    target.tvClaimsListListYcl = Utils.findRequiredViewAsType(source, R.id.tv_claimsList_list_ycl, "field 'tvClaimsListListYcl'", TextView.class);
    target.lineClaimsListListYcl = Utils.findRequiredViewAsType(source, R.id.line_claimsList_list_ycl, "field 'lineClaimsListListYcl'", LinearLayout.class);
    target.claimsListListImgLine = Utils.findRequiredViewAsType(source, R.id.claimsList_list_img_line, "field 'claimsListListImgLine'", ImageView.class);
    target.viewpagerClaimsListList = Utils.findRequiredViewAsType(source, R.id.viewpager_claimsList_list, "field 'viewpagerClaimsListList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InsurClaimsList target = this.target;
    // A second unbind reaches here with target already null and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding drops its reference to the activity
    // and any later unbind call hits the check above.
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvClaimsListListDcl = null;
    target.lineClaimsListListDcl = null;
    target.tvClaimsListListYcl = null;
    target.lineClaimsListListYcl = null;
    target.claimsListListImgLine = null;
    target.viewpagerClaimsListList = null;
  }
}
