/*
 * Connects the eight view fields of a SafetyLiabilityPolicyList activity to views looked up by id,
 * and clears them again on unbind. The one-argument constructor searches the activity's window
 * decor view. The two-argument constructor searches any given root view and writes each found view
 * straight into the target's fields. unbind may run only once: it drops its own reference to the
 * target first, then nulls every field it set.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class SafetyLiabilityPolicyList_ViewBinding implements Unbinder {
  private SafetyLiabilityPolicyList target;

  @UiThread
  public SafetyLiabilityPolicyList_ViewBinding(SafetyLiabilityPolicyList target) {
    // The decor view is the search root, so the activity's content view must already be set;
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyLiabilityPolicyList_ViewBinding(SafetyLiabilityPolicyList target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent from source or the
    // view is of another type, so a layout that drops one of these ids breaks construction.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvSafetyListDcl = Utils.findRequiredViewAsType(source, R.id.tv_safety_list_dcl, "field 'tvSafetyListDcl'", TextView.class);
    target.lineSafetyListDcl = Utils.findRequiredViewAsType(source, R.id.line_safety_list_dcl, "field 'lineSafetyListDcl'", LinearLayout.class);
    target.tvSafetyListYcl = Utils.findRequiredViewAsType(source, R.id.tv_safety_list_ycl, "field 'tvSafetyListYcl'", TextView.class);
    target.lineSafetyListYcl = Utils.findRequiredViewAsType(source, R.id.line_safety_list_ycl, "field 'lineSafetyListYcl'", LinearLayout.class);
    target.safetylistImgLine = Utils.findRequiredViewAsType(source, R.id.safetylist_img_line, "field 'safetylistImgLine'", ImageView.class);
    target.viewpagerSafetyList = Utils.findRequiredViewAsType(source, R.id.viewpager_safety_list, "field 'viewpagerSafetyList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyLiabilityPolicyList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind fail at the check above
    // instead of running again.
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvSafetyListDcl = null;
    target.lineSafetyListDcl = null;
    target.tvSafetyListYcl = null;
    target.lineSafetyListYcl = null;
    target.safetylistImgLine = null;
    target.viewpagerSafetyList = null;
  }
}
