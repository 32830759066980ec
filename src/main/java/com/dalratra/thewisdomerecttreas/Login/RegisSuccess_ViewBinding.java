/*
 * Links the three view fields of RegisSuccess to views found by id, and clears them again. The
 * one-argument constructor searches the activity's whole decor view, while the other searches a
 * given root. unbind drops its target first, so a second call throws IllegalStateException instead
 * of running twice.
 */
package com.dalratra.thewisdomerecttreas.Login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class RegisSuccess_ViewBinding implements Unbinder {
  private RegisSuccess target;

  @UiThread
  public RegisSuccess_ViewBinding(RegisSuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisSuccess_ViewBinding(RegisSuccess target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.lineRegisSucBut = Utils.findRequiredViewAsType(source, R.id.line_regis_suc_but, "field 'lineRegisSucBut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.lineRegisSucBut = null;
  }
}
