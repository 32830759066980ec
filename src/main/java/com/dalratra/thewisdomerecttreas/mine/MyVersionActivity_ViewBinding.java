/*
 * Binds the version screen's eight views into the activity's fields by resource id and clears them
 * again on unbind. Either constructor fills all eight fields at once. Unbind nulls the same eight
 * and can run only once per instance.
 */
package com.dalratra.thewisdomerecttreas.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class MyVersionActivity_ViewBinding implements Unbinder {
  private MyVersionActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs.
   */
  public MyVersionActivity_ViewBinding(MyVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVersionActivity_ViewBinding(MyVersionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source tree or the view is not of the given
    // class; the quoted text names the field in that error.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.imgAppVersionLogo = Utils.findRequiredViewAsType(source, R.id.img_app_version_logo, "field 'imgAppVersionLogo'", ImageView.class);
    target.tvAppVersionName = Utils.findRequiredViewAsType(source, R.id.tv_app_version_name, "field 'tvAppVersionName'", TextView.class);
    target.relaVersionUpdate = Utils.findRequiredViewAsType(source, R.id.rela_version_update, "field 'relaVersionUpdate'", RelativeLayout.class);
    target.tvAppVersionNum = Utils.findRequiredViewAsType(source, R.id.tv_app_version_num, "field 'tvAppVersionNum'", TextView.class);
    target.relaYinsiWeb = Utils.findRequiredViewAsType(source, R.id.rela_yinsi_web, "field 'relaYinsiWeb'", RelativeLayout.class);
    target.relaYonghuWeb = Utils.findRequiredViewAsType(source, R.id.rela_yonghu_web, "field 'relaYonghuWeb'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyVersionActivity target = this.target;
    // A second unbind fails here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.imgAppVersionLogo = null;
    target.tvAppVersionName = null;
    target.relaVersionUpdate = null;
    target.tvAppVersionNum = null;
    target.relaYinsiWeb = null;
    target.relaYonghuWeb = null;
  }
}
