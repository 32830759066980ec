/*
 * Looks up the back arrow and title views of the system introduction screen and stores them in the
 * activity's fields, then clears both on unbind. Lookups throw at once if either id is absent or
 * has a different view class, and unbind throws if it is called twice.
 */
package com.dalratra.thewisdomerecttreas.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class SystemInfoActivity_ViewBinding implements Unbinder {
  private SystemInfoActivity target;

  public SystemInfoActivity_ViewBinding(SystemInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemInfoActivity_ViewBinding(SystemInfoActivity target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
  }
}
