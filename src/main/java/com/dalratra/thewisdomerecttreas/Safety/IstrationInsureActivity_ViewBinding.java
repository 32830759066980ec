/*
 * Looks up each view field of IstrationInsureActivity by resource id and expected type, and stores
 * it in that field. The one-argument constructor searches the activity window's decor view; the
 * two-argument constructor searches any root view it is given. unbind nulls every field again, and
 * it can succeed only once per binding.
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

public class IstrationInsureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private IstrationInsureActivity target;

  public IstrationInsureActivity_ViewBinding(IstrationInsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IstrationInsureActivity_ViewBinding(IstrationInsureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the view is missing or
    // has a different type, so the layout must contain every id listed here.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvButRightPublic = Utils.findRequiredViewAsType(source, R.id.tv_but_right_public, "field 'tvButRightPublic'", LinearLayout.class);
    target.edtvSearchInsureName = Utils.findRequiredViewAsType(source, R.id.edtv_search_insure_name, "field 'edtvSearchInsureName'", EditText.class);
    target.lineButSearchInsureName = Utils.findRequiredViewAsType(source, R.id.line_but_search_insure_name, "field 'lineButSearchInsureName'", LinearLayout.class);
    target.tvScreenTime = Utils.findRequiredViewAsType(source, R.id.tv_screen_time, "field 'tvScreenTime'", TextView.class);
    target.lineScreenTimeImgClear = Utils.findRequiredViewAsType(source, R.id.line_screen_time_img_clear, "field 'lineScreenTimeImgClear'", LinearLayout.class);
    target.lineScreenTime = Utils.findRequiredViewAsType(source, R.id.line_screen_time, "field 'lineScreenTime'", LinearLayout.class);
    target.tvScreenAddress = Utils.findRequiredViewAsType(source, R.id.tv_screen_address, "field 'tvScreenAddress'", TextView.class);
    target.lineScreenAddressImgClear = Utils.findRequiredViewAsType(source, R.id.line_screen_address_img_clear, "field 'lineScreenAddressImgClear'", LinearLayout.class);
    target.lineScreenAddress = Utils.findRequiredViewAsType(source, R.id.line_screen_address, "field 'lineScreenAddress'", LinearLayout.class);
    target.lineScreenCondition = Utils.findRequiredViewAsType(source, R.id.line_screen_condition, "field 'lineScreenCondition'", LinearLayout.class);
    target.recyclerIstrationViewInsure = Utils.findRequiredViewAsType(source, R.id.recycler_istration_view_insure, "field 'recyclerIstrationViewInsure'", RecyclerView.class);
    target.refreshIstrationLayoutInsure = Utils.findRequiredViewAsType(source, R.id.refresh_istration_layout_insure, "field 'refreshIstrationLayoutInsure'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IstrationInsureActivity target = this.target;
    // Clearing target before the fields are nulled means a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvButRightPublic = null;
    target.edtvSearchInsureName = null;
    target.lineButSearchInsureName = null;
    target.tvScreenTime = null;
    target.lineScreenTimeImgClear = null;
    target.lineScreenTime = null;
    target.tvScreenAddress = null;
    target.lineScreenAddressImgClear = null;
    target.lineScreenAddress = null;
    target.lineScreenCondition = null;
    target.recyclerIstrationViewInsure = null;
    target.refreshIstrationLayoutInsure = null;
  }
}
