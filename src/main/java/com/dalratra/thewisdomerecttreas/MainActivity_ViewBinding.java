/*
 * Looks up each bound view of MainActivity in a root view and assigns it to the matching field,
 * failing if a view is missing or has the wrong type. unbind clears those fields and rejects a
 * second call.
 */
package com.dalratra.thewisdomerecttreas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root view given, the lookups search the activity window's decor view, which holds
    // the whole layout set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name makes that error point to the right field.
    target.lineMainFragment = Utils.findRequiredViewAsType(source, R.id.line_main_fragment, "field 'lineMainFragment'", LinearLayout.class);
    target.imgMainTableA = Utils.findRequiredViewAsType(source, R.id.img_main_table_a, "field 'imgMainTableA'", ImageView.class);
    target.tvMainTableA = Utils.findRequiredViewAsType(source, R.id.tv_main_table_a, "field 'tvMainTableA'", TextView.class);
    target.lienMainTableA = Utils.findRequiredViewAsType(source, R.id.lien_main_table_a, "field 'lienMainTableA'", LinearLayout.class);
    target.imgMainTableB = Utils.findRequiredViewAsType(source, R.id.img_main_table_b, "field 'imgMainTableB'", ImageView.class);
    target.tvMainTableB = Utils.findRequiredViewAsType(source, R.id.tv_main_table_b, "field 'tvMainTableB'", TextView.class);
    target.lienMainTableB = Utils.findRequiredViewAsType(source, R.id.lien_main_table_b, "field 'lienMainTableB'", LinearLayout.class);
    target.imgMainTableC = Utils.findRequiredViewAsType(source, R.id.img_main_table_c, "field 'imgMainTableC'", ImageView.class);
    target.tvMainTableC = Utils.findRequiredViewAsType(source, R.id.tv_main_table_c, "field 'tvMainTableC'", TextView.class);
    target.lienMainTableC = Utils.findRequiredViewAsType(source, R.id.lien_main_table_c, "field 'lienMainTableC'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineMainFragment = null;
    target.imgMainTableA = null;
    target.tvMainTableA = null;
    target.lienMainTableA = null;
    target.imgMainTableB = null;
    target.tvMainTableB = null;
    target.lienMainTableB = null;
    target.imgMainTableC = null;
    target.tvMainTableC = null;
    target.lienMainTableC = null;
  }
}
