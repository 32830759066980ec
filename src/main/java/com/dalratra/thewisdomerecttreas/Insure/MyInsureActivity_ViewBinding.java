/*
 * Connects MyInsureActivity's annotated view fields to views found by id in a source view, and
 * clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as the source. Each instance can be unbound only once.
 */
package com.dalratra.thewisdomerecttreas.Insure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class MyInsureActivity_ViewBinding implements Unbinder {
  private MyInsureActivity target;

  public MyInsureActivity_ViewBinding(MyInsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is not found or the view has a different type; the quoted field
   * name is used in that error message.
   */
  public MyInsureActivity_ViewBinding(MyInsureActivity target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvInsureListDcl = Utils.findRequiredViewAsType(source, R.id.tv_insure_list_dcl, "field 'tvInsureListDcl'", TextView.class);
    target.lineInsureListDcl = Utils.findRequiredViewAsType(source, R.id.line_insure_list_dcl, "field 'lineInsureListDcl'", LinearLayout.class);
    target.tvInsureListYcl = Utils.findRequiredViewAsType(source, R.id.tv_insure_list_ycl, "field 'tvInsureListYcl'", TextView.class);
    target.lineInsureListYcl = Utils.findRequiredViewAsType(source, R.id.line_insure_list_ycl, "field 'lineInsureListYcl'", LinearLayout.class);
    target.insureImgLine = Utils.findRequiredViewAsType(source, R.id.insure_img_line, "field 'insureImgLine'", ImageView.class);
    target.viewpagerInsure = Utils.findRequiredViewAsType(source, R.id.viewpager_insure, "field 'viewpagerInsure'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyInsureActivity target = this.target;
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views after unbinding.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvInsureListDcl = null;
    target.lineInsureListDcl = null;
    target.tvInsureListYcl = null;
    target.lineInsureListYcl = null;
    target.insureImgLine = null;
    target.viewpagerInsure = null;
  }
}
