/*
 * Connects InsurConfirmLossList's @BindView fields to views in its layout, and later clears them.
 * The one-argument constructor searches the window's decor view, while the two-argument one looks
 * up each id in the given source view and casts it to the field's type. unbind drops the
 * references and may run only once per instance.
 */
package com.dalratra.thewisdomerecttreas.ConfirmLoss;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class InsurConfirmLossList_ViewBinding implements Unbinder {
  private InsurConfirmLossList target;

  /**
   * Used by ButterKnife.bind(activity), as called in InsurConfirmLossList.onCreate, with the whole
   * window as the search root.
   */
  public InsurConfirmLossList_ViewBinding(InsurConfirmLossList target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsurConfirmLossList_ViewBinding(InsurConfirmLossList target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // name goes into that error message.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvConfirmLossListDcl = Utils.findRequiredViewAsType(source, R.id.tv_confirm_loss_list_dcl, "field 'tvConfirmLossListDcl'", TextView.class);
    target.lineConfirmLossListDcl = Utils.findRequiredViewAsType(source, R.id.line_confirm_loss_list_dcl, "field 'lineConfirmLossListDcl'", LinearLayout.class);
    target.tvConfirmLossListYcl = Utils.findRequiredViewAsType(source, R.id.tv_confirm_loss_list_ycl, "field 'tvConfirmLossListYcl'", TextView.class);
    target.lineConfirmLossListYcl = Utils.findRequiredViewAsType(source, R.id.line_confirm_loss_list_ycl, "field 'lineConfirmLossListYcl'", LinearLayout.class);
    target.confirmLossListImgLine = Utils.findRequiredViewAsType(source, R.id.confirm_loss_list_img_line, "field 'confirmLossListImgLine'", ImageView.class);
    target.viewpagerConfirmLossList = Utils.findRequiredViewAsType(source, R.id.viewpager_confirm_loss_list, "field 'viewpagerConfirmLossList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InsurConfirmLossList target = this.target;
    // A second call throws rather than doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views, and any later use of them
    // fails with a NullPointerException.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvConfirmLossListDcl = null;
    target.lineConfirmLossListDcl = null;
    target.tvConfirmLossListYcl = null;
    target.lineConfirmLossListYcl = null;
    target.confirmLossListImgLine = null;
    target.viewpagerConfirmLossList = null;
  }
}
