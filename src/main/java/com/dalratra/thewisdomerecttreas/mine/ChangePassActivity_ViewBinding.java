/*
 * Fills ChangePassActivity's nine view fields by id from a root view and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as that root. unbind
 * nulls each field and the stored target, so a second call throws IllegalStateException.
 */
package com.dalratra.thewisdomerecttreas.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassActivity_ViewBinding(ChangePassActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to the given class,
    // throwing with the quoted field name if the view is missing or of another type.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.edtvChangePass = Utils.findRequiredViewAsType(source, R.id.edtv_change_pass, "field 'edtvChangePass'", EditText.class);
    target.edtvChangePassAgain = Utils.findRequiredViewAsType(source, R.id.edtv_change_pass_again, "field 'edtvChangePassAgain'", EditText.class);
    target.edtvChangePhone = Utils.findRequiredViewAsType(source, R.id.edtv_change_phone, "field 'edtvChangePhone'", EditText.class);
    target.tvChangeGetCode = Utils.findRequiredViewAsType(source, R.id.tv_change_get_code, "field 'tvChangeGetCode'", TextView.class);
    target.lineChangeGetCode = Utils.findRequiredViewAsType(source, R.id.line_change_get_code, "field 'lineChangeGetCode'", LinearLayout.class);
    target.edtvChangeCode = Utils.findRequiredViewAsType(source, R.id.edtv_change_code, "field 'edtvChangeCode'", EditText.class);
    target.lineChangePassSubBut = Utils.findRequiredViewAsType(source, R.id.line_change_pass_sub_but, "field 'lineChangePassSubBut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangePassActivity target = this.target;
    // A null target marks the bindings as already cleared, so unbind can run only once per binding
    // object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same nine views the constructor set.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.edtvChangePass = null;
    target.edtvChangePassAgain = null;
    target.edtvChangePhone = null;
    target.tvChangeGetCode = null;
    target.lineChangeGetCode = null;
    target.edtvChangeCode = null;
    target.lineChangePassSubBut = null;
  }
}
