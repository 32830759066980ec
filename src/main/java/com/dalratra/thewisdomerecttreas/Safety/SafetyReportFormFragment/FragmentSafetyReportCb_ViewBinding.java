/*
 * Connects a safety-report fragment to the views of its inflated layout. The constructor looks up
 * eighteen views by resource id in the given root view and stores each one, typed as a
 * RecyclerView, RelativeLayout, ImageView, LinearLayout or TextView, in a field of the fragment.
 * unbind clears those same fields again and drops the fragment reference. The constructor has to
 * run after the layout is inflated, and unbind can succeed only once per binding.
 */
package com.dalratra.thewisdomerecttreas.Safety.SafetyReportFormFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class FragmentSafetyReportCb_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind, which sets it to null so that a
   * repeated unbind can be detected.
   */
  private FragmentSafetyReportCb target;

  /**
   * source must be the root of a layout that contains every id listed below. Each lookup finds the
   * view, checks it against the expected class and casts it. A missing or wrongly typed view
   * raises an exception that quotes the field description string, so binding stops at the first
   * failure.
   */
  public FragmentSafetyReportCb_ViewBinding(FragmentSafetyReportCb target, View source) {
    this.target = target;

    target.recyViewCbReportA = Utils.findRequiredViewAsType(source, R.id.recy_view_cb_report_a, "field 'recyViewCbReportA'", RecyclerView.class);
    target.recyViewCbReportB = Utils.findRequiredViewAsType(source, R.id.recy_view_cb_report_b, "field 'recyViewCbReportB'", RecyclerView.class);
    target.lineButReportShowA = Utils.findRequiredViewAsType(source, R.id.line_but_report_show_a, "field 'lineButReportShowA'", RelativeLayout.class);
    target.imgCbIsOprnA = Utils.findRequiredViewAsType(source, R.id.img_cb_is_oprn_a, "field 'imgCbIsOprnA'", ImageView.class);
    target.recyViewCbReportC = Utils.findRequiredViewAsType(source, R.id.recy_view_cb_report_c, "field 'recyViewCbReportC'", RecyclerView.class);
    target.recyViewCbReportD = Utils.findRequiredViewAsType(source, R.id.recy_view_cb_report_d, "field 'recyViewCbReportD'", RecyclerView.class);
    target.imgCbIsOprnB = Utils.findRequiredViewAsType(source, R.id.img_cb_is_oprn_b, "field 'imgCbIsOprnB'", ImageView.class);
    target.lineButReportShowB = Utils.findRequiredViewAsType(source, R.id.line_but_report_show_b, "field 'lineButReportShowB'", RelativeLayout.class);
    target.lineCbChooseTimeA = Utils.findRequiredViewAsType(source, R.id.line_cb_choose_time_a, "field 'lineCbChooseTimeA'", LinearLayout.class);
    target.lineCbChooseTimeB = Utils.findRequiredViewAsType(source, R.id.line_cb_choose_time_b, "field 'lineCbChooseTimeB'", LinearLayout.class);
    target.lineCbChooseTimeC = Utils.findRequiredViewAsType(source, R.id.line_cb_choose_time_c, "field 'lineCbChooseTimeC'", LinearLayout.class);
    target.lineCbChooseCity = Utils.findRequiredViewAsType(source, R.id.line_cb_choose_city, "field 'lineCbChooseCity'", LinearLayout.class);
    target.tvButReportShowA = Utils.findRequiredViewAsType(source, R.id.tv_but_report_show_a, "field 'tvButReportShowA'", TextView.class);
    target.tvButReportShowB = Utils.findRequiredViewAsType(source, R.id.tv_but_report_show_b, "field 'tvButReportShowB'", TextView.class);
    target.tvSafetyCbTimeA = Utils.findRequiredViewAsType(source, R.id.tv_safety_cb_time_a, "field 'tvSafetyCbTimeA'", TextView.class);
    target.tvSafetyCbTimeB = Utils.findRequiredViewAsType(source, R.id.tv_safety_cb_time_b, "field 'tvSafetyCbTimeB'", TextView.class);
    target.tvSafetyCbTimeC = Utils.findRequiredViewAsType(source, R.id.tv_safety_cb_time_c, "field 'tvSafetyCbTimeC'", TextView.class);
    target.tvSafetyCbCity = Utils.findRequiredViewAsType(source, R.id.tv_safety_cb_city, "field 'tvSafetyCbCity'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference and clears the field before nulling the views, so a second call finds
    // null and throws IllegalStateException instead of quietly doing nothing.
    FragmentSafetyReportCb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the eighteen fields set in the constructor, so the fragment keeps no
    // references to views from this layout once unbinding is done.
    target.recyViewCbReportA = null;
    target.recyViewCbReportB = null;
    target.lineButReportShowA = null;
    target.imgCbIsOprnA = null;
    target.recyViewCbReportC = null;
    target.recyViewCbReportD = null;
    target.imgCbIsOprnB = null;
    target.lineButReportShowB = null;
    target.lineCbChooseTimeA = null;
    target.lineCbChooseTimeB = null;
    target.lineCbChooseTimeC = null;
    target.lineCbChooseCity = null;
    target.tvButReportShowA = null;
    target.tvButReportShowB = null;
    target.tvSafetyCbTimeA = null;
    target.tvSafetyCbTimeB = null;
    target.tvSafetyCbTimeC = null;
    target.tvSafetyCbCity = null;
  }
}
