/*
 * Copies the eight views MainFragmentMine needs from the inflated layout into its package-visible
 * fields, and unbind sets them all back to null.
 */
package com.dalratra.thewisdomerecttreas.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class MainFragmentMine_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to detect a repeated call.
   */
  private MainFragmentMine target;

  public MainFragmentMine_ViewBinding(MainFragmentMine target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given view type, or it fails with
    // the quoted field name in the message, so a layout missing any of these ids stops binding at
    // that line.
    target.relaMineSystemIntroduce = Utils.findRequiredViewAsType(source, R.id.rela_mine_system_introduce, "field 'relaMineSystemIntroduce'", RelativeLayout.class);
    target.relaMineVersionUpdate = Utils.findRequiredViewAsType(source, R.id.rela_mine_version_update, "field 'relaMineVersionUpdate'", RelativeLayout.class);
    target.relaMineChangePass = Utils.findRequiredViewAsType(source, R.id.rela_mine_change_pass, "field 'relaMineChangePass'", RelativeLayout.class);
    target.relaMineClearDate = Utils.findRequiredViewAsType(source, R.id.rela_mine_clear_date, "field 'relaMineClearDate'", RelativeLayout.class);
    target.lineMineSignOut = Utils.findRequiredViewAsType(source, R.id.line_mine_sign_out, "field 'lineMineSignOut'", LinearLayout.class);
    target.imgMineHead = Utils.findRequiredViewAsType(source, R.id.img_mine_head, "field 'imgMineHead'", ImageView.class);
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    target.tvMineUnit = Utils.findRequiredViewAsType(source, R.id.tv_mine_unit, "field 'tvMineUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    MainFragmentMine target = this.target;
    // Reading target into a local and setting the field to null first makes a second unbind throw
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here one for one, so adding a bound view means
    // adding it in both places.
    target.relaMineSystemIntroduce = null;
    target.relaMineVersionUpdate = null;
    target.relaMineChangePass = null;
    target.relaMineClearDate = null;
    target.lineMineSignOut = null;
    target.imgMineHead = null;
    target.tvMinePhone = null;
    target.tvMineUnit = null;
  }
}
