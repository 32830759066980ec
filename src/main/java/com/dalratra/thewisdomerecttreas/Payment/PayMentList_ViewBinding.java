/*
 * Connects PayMentList's title bar, the two tab rows with their labels, the ViewPager and the
 * underline image to its fields by id, and clears them again on unbind. Each lookup throws if its
 * id is missing from the layout or holds another view type. unbind may run only once, since a
 * second call throws.
 */
package com.dalratra.thewisdomerecttreas.Payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class PayMentList_ViewBinding implements Unbinder {
  private PayMentList target;

  /**
   * Without an explicit root, views are searched from the activity window's decor view.
   */
  public PayMentList_ViewBinding(PayMentList target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayMentList_ViewBinding(PayMentList target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvPayListDcl = Utils.findRequiredViewAsType(source, R.id.tv_pay_list_dcl, "field 'tvPayListDcl'", TextView.class);
    target.linePayListDcl = Utils.findRequiredViewAsType(source, R.id.line_pay_list_dcl, "field 'linePayListDcl'", LinearLayout.class);
    target.tvPayListYcl = Utils.findRequiredViewAsType(source, R.id.tv_pay_list_ycl, "field 'tvPayListYcl'", TextView.class);
    target.linePayListYcl = Utils.findRequiredViewAsType(source, R.id.line_pay_list_ycl, "field 'linePayListYcl'", LinearLayout.class);
    target.viewpagerPayList = Utils.findRequiredViewAsType(source, R.id.viewpager_pay_list, "field 'viewpagerPayList'", ViewPager.class);
    target.paylistImgLine = Utils.findRequiredViewAsType(source, R.id.paylist_img_line, "field 'paylistImgLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayMentList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail on the null check above.
    this.target = null;

    // Nulled fields let the views be collected, and any PayMentList code touching them after this
    // sees null.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvPayListDcl = null;
    target.linePayListDcl = null;
    target.tvPayListYcl = null;
    target.linePayListYcl = null;
    target.viewpagerPayList = null;
    target.paylistImgLine = null;
  }
}
