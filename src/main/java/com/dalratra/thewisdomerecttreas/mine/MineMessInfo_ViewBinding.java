/*
 * Fills MineMessInfo's five view fields by id from a root view, by default the activity window's
 * decor view, and nulls them again on unbind.
 */
package com.dalratra.thewisdomerecttreas.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class MineMessInfo_ViewBinding implements Unbinder {
  private MineMessInfo target;

  public MineMessInfo_ViewBinding(MineMessInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineMessInfo_ViewBinding(MineMessInfo target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing under source or the view
    // is not of the given type.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvMineMessTitleA = Utils.findRequiredViewAsType(source, R.id.tv_mine_mess_title_a, "field 'tvMineMessTitleA'", TextView.class);
    target.tvMineMessTitleB = Utils.findRequiredViewAsType(source, R.id.tv_mine_mess_title_b, "field 'tvMineMessTitleB'", TextView.class);
    target.tvMineMessInfo = Utils.findRequiredViewAsType(source, R.id.tv_mine_mess_info, "field 'tvMineMessInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MineMessInfo target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvMineMessTitleA = null;
    target.tvMineMessTitleB = null;
    target.tvMineMessInfo = null;
  }
}
