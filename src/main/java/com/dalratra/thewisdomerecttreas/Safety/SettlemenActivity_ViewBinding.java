/*
 * Finds each view of SettlemenActivity by resource id, checks its type and stores it in the
 * matching field. unbind later sets all of those fields back to null.
 */
package com.dalratra.thewisdomerecttreas.Safety;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class SettlemenActivity_ViewBinding implements Unbinder {
  private SettlemenActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public SettlemenActivity_ViewBinding(SettlemenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through findRequiredViewAsType, which throws with the quoted field
   * description when the id is absent or the view has another type. The bind therefore fails fast
   * instead of leaving a field null.
   */
  public SettlemenActivity_ViewBinding(SettlemenActivity target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvButRightPublic = Utils.findRequiredViewAsType(source, R.id.tv_but_right_public, "field 'tvButRightPublic'", LinearLayout.class);
    target.edtvSearchSettlemenName = Utils.findRequiredViewAsType(source, R.id.edtv_search_settlemen_name, "field 'edtvSearchSettlemenName'", EditText.class);
    target.lineButSearchSettlemenName = Utils.findRequiredViewAsType(source, R.id.line_but_search_settlemen_name, "field 'lineButSearchSettlemenName'", LinearLayout.class);
    target.tvScreenSettlemenTime = Utils.findRequiredViewAsType(source, R.id.tv_screen_settlemen_time, "field 'tvScreenSettlemenTime'", TextView.class);
    target.lineScreenSettlemenTimeImgClear = Utils.findRequiredViewAsType(source, R.id.line_screen_settlemen_time_img_clear, "field 'lineScreenSettlemenTimeImgClear'", LinearLayout.class);
    target.lineScreenSettlemenTime = Utils.findRequiredViewAsType(source, R.id.line_screen_settlemen_time, "field 'lineScreenSettlemenTime'", LinearLayout.class);
    target.tvScreenSettlemenAddress = Utils.findRequiredViewAsType(source, R.id.tv_screen_settlemen_address, "field 'tvScreenSettlemenAddress'", TextView.class);
    target.lineScreenSettlemenAddressImgClear = Utils.findRequiredViewAsType(source, R.id.line_screen_settlemen_address_img_clear, "field 'lineScreenSettlemenAddressImgClear'", LinearLayout.class);
    target.lineScreenSettlemenAddress = Utils.findRequiredViewAsType(source, R.id.line_screen_settlemen_address, "field 'lineScreenSettlemenAddress'", LinearLayout.class);
    target.lineScreenSettlemenCondition = Utils.findRequiredViewAsType(source, R.id.line_screen_settlemen_condition, "field 'lineScreenSettlemenCondition'", LinearLayout.class);
    target.recyclerIstrationViewSettlemen = Utils.findRequiredViewAsType(source, R.id.recycler_istration_view_settlemen, "field 'recyclerIstrationViewSettlemen'", RecyclerView.class);
    target.refreshIstrationLayoutSettlemen = Utils.findRequiredViewAsType(source, R.id.refresh_istration_layout_settlemen, "field 'refreshIstrationLayoutSettlemen'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SettlemenActivity target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later call to unbind hits the
    // check above.
    this.target = null;

    // Setting each view field to null releases the activity's references to its views; every field
    // assigned in the constructor is cleared here.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvButRightPublic = null;
    target.edtvSearchSettlemenName = null;
    target.lineButSearchSettlemenName = null;
    target.tvScreenSettlemenTime = null;
    target.lineScreenSettlemenTimeImgClear = null;
    target.lineScreenSettlemenTime = null;
    target.tvScreenSettlemenAddress = null;
    target.lineScreenSettlemenAddressImgClear = null;
    target.lineScreenSettlemenAddress = null;
    target.lineScreenSettlemenCondition = null;
    target.recyclerIstrationViewSettlemen = null;
    target.refreshIstrationLayoutSettlemen = null;
  }
}
