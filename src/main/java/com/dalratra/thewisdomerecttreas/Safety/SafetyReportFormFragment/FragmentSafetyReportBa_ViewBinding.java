/*
 * Connects eighteen views from an inflated layout to fields of FragmentSafetyReportBa and later
 * drops those references. The constructor fills every field by looking up a resource id in the
 * given root view and casting the result to the field's widget type. unbind() sets the same fields
 * back to null and clears the stored fragment, so each binding can be unbound only once.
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

public class FragmentSafetyReportBa_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind() sets this to null, which also marks the binding as
   * already cleared.
   */
  private FragmentSafetyReportBa target;

  /**
   * Each lookup searches source for the id and casts it; findRequiredViewAsType throws if the view
   * is absent or of another type, so a failure partway leaves earlier fields already assigned. The
   * quoted string only names the field in that error.
   */
  public FragmentSafetyReportBa_ViewBinding(FragmentSafetyReportBa target, View source) {
    this.target = target;

    target.tvSafetyBaTimeA = Utils.findRequiredViewAsType(source, R.id.tv_safety_ba_time_a, "field 'tvSafetyBaTimeA'", TextView.class);
    target.lineBaChooseTimeA = Utils.findRequiredViewAsType(source, R.id.line_ba_choose_time_a, "field 'lineBaChooseTimeA'", LinearLayout.class);
    target.tvSafetyBaTimeB = Utils.findRequiredViewAsType(source, R.id.tv_safety_ba_time_b, "field 'tvSafetyBaTimeB'", TextView.class);
    target.lineBaChooseTimeB = Utils.findRequiredViewAsType(source, R.id.line_ba_choose_time_b, "field 'lineBaChooseTimeB'", LinearLayout.class);
    // Only the RecyclerView instances are found here; no adapter or layout manager is attached, so
    // the fragment must set those up itself.
    target.recyViewBaReportA = Utils.findRequiredViewAsType(source, R.id.recy_view_ba_report_a, "field 'recyViewBaReportA'", RecyclerView.class);
    target.recyViewBaReportB = Utils.findRequiredViewAsType(source, R.id.recy_view_ba_report_b, "field 'recyViewBaReportB'", RecyclerView.class);
    target.tvButBaReportShowA = Utils.findRequiredViewAsType(source, R.id.tv_but_ba_report_show_a, "field 'tvButBaReportShowA'", TextView.class);
    target.imgBaIsOprnA = Utils.findRequiredViewAsType(source, R.id.img_ba_is_oprn_a, "field 'imgBaIsOprnA'", ImageView.class);
    // These "line" fields hold RelativeLayout while the time and city "line" fields hold
    // LinearLayout; the cast type must match the layout's element or the lookup fails.
    target.lineButBaReportShowA = Utils.findRequiredViewAsType(source, R.id.line_but_ba_report_show_a, "field 'lineButBaReportShowA'", RelativeLayout.class);
    target.tvSafetyBaTimeC = Utils.findRequiredViewAsType(source, R.id.tv_safety_ba_time_c, "field 'tvSafetyBaTimeC'", TextView.class);
    target.lineBaChooseTimeC = Utils.findRequiredViewAsType(source, R.id.line_ba_choose_time_c, "field 'lineBaChooseTimeC'", LinearLayout.class);
    target.tvSafetyBaCity = Utils.findRequiredViewAsType(source, R.id.tv_safety_ba_city, "field 'tvSafetyBaCity'", TextView.class);
    target.lineBaChooseCity = Utils.findRequiredViewAsType(source, R.id.line_ba_choose_city, "field 'lineBaChooseCity'", LinearLayout.class);
    target.recyViewBaReportC = Utils.findRequiredViewAsType(source, R.id.recy_view_ba_report_c, "field 'recyViewBaReportC'", RecyclerView.class);
    target.recyViewBaReportD = Utils.findRequiredViewAsType(source, R.id.recy_view_ba_report_d, "field 'recyViewBaReportD'", RecyclerView.class);
    target.tvButBaReportShowB = Utils.findRequiredViewAsType(source, R.id.tv_but_ba_report_show_b, "field 'tvButBaReportShowB'", TextView.class);
    target.imgBaIsOprnB = Utils.findRequiredViewAsType(source, R.id.img_ba_is_oprn_b, "field 'imgBaIsOprnB'", ImageView.class);
    target.lineButBaReportShowB = Utils.findRequiredViewAsType(source, R.id.line_but_ba_report_show_b, "field 'lineButBaReportShowB'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentSafetyReportBa target = this.target;
    // A second call throws rather than passing silently, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's fields read as null, so fragment code must not touch these
    // views once unbind() has run.
    target.tvSafetyBaTimeA = null;
    target.lineBaChooseTimeA = null;
    target.tvSafetyBaTimeB = null;
    target.lineBaChooseTimeB = null;
    target.recyViewBaReportA = null;
    target.recyViewBaReportB = null;
    target.tvButBaReportShowA = null;
    target.imgBaIsOprnA = null;
    target.lineButBaReportShowA = null;
    target.tvSafetyBaTimeC = null;
    target.lineBaChooseTimeC = null;
    target.tvSafetyBaCity = null;
    target.lineBaChooseCity = null;
    target.recyViewBaReportC = null;
    target.recyViewBaReportD = null;
    target.tvButBaReportShowB = null;
    target.imgBaIsOprnB = null;
    target.lineButBaReportShowB = null;
  }
}
