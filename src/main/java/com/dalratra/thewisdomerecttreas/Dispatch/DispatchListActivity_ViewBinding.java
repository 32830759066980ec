/*
 * Fills DispatchListActivity's bound view fields from its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the root, and the two-argument one
 * looks up and type-checks each id in that root. unbind drops every reference and refuses to run
 * twice.
 */
package com.dalratra.thewisdomerecttreas.Dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class DispatchListActivity_ViewBinding implements Unbinder {
  private DispatchListActivity target;

  /**
   * Reached through ButterKnife.bind(activity) from DispatchListActivity.onCreate, searching the
   * whole window.
   */
  public DispatchListActivity_ViewBinding(DispatchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DispatchListActivity_ViewBinding(DispatchListActivity target, View source) {
    this.target = target;

    // Every lookup throws if the id is absent or the view has the wrong type, naming the quoted
    // field in the message.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvDispatchListDcl = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_list_dcl, "field 'tvDispatchListDcl'", TextView.class);
    target.lineDispatchListDcl = Utils.findRequiredViewAsType(source, R.id.line_dispatch_list_dcl, "field 'lineDispatchListDcl'", LinearLayout.class);
    target.tvDispatchListYcl = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_list_ycl, "field 'tvDispatchListYcl'", TextView.class);
    target.lineDispatchListYcl = Utils.findRequiredViewAsType(source, R.id.line_dispatch_list_ycl, "field 'lineDispatchListYcl'", LinearLayout.class);
    target.dispatchImgLine = Utils.findRequiredViewAsType(source, R.id.dispatch_img_line, "field 'dispatchImgLine'", ImageView.class);
    target.viewpagerDispatch = Utils.findRequiredViewAsType(source, R.id.viewpager_dispatch, "field 'viewpagerDispatch'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DispatchListActivity target = this.target;
    // target becomes null after the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, the activity no longer holds its views, and later access fails with
    // a NullPointerException.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvDispatchListDcl = null;
    target.lineDispatchListDcl = null;
    target.tvDispatchListYcl = null;
    target.lineDispatchListYcl = null;
    target.dispatchImgLine = null;
    target.viewpagerDispatch = null;
  }
}
