/*
 * Binds the fragment's view fields to views looked up by id in a given root view, and clears those
 * fields again on unbind. The constructor fetches each required view with ButterKnife's
 * Utils.findRequiredViewAsType, which fails if the id is absent or the view has another type. The
 * binding keeps the fragment reference until unbind, which nulls every field it assigned; unbind
 * may run only once per binding.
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

/**
 * Holds eighteen views from one layout: time pickers A to C, a city picker, four report lists A to
 * D, and two expand toggles.
 */
public class FragmentSafetyReportLp_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects a second call.
   */
  private FragmentSafetyReportLp target;

  /**
   * The source must be the root of a layout that contains all eighteen ids, or construction stops
   * at the first missing one.
   */
  public FragmentSafetyReportLp_ViewBinding(FragmentSafetyReportLp target, View source) {
    this.target = target;

    // The quoted string names the field only for the error message if this lookup fails.
    target.tvSafetyLpTimeA = Utils.findRequiredViewAsType(source, R.id.tv_safety_lp_time_a, "field 'tvSafetyLpTimeA'", TextView.class);
    target.lineLpChooseTimeA = Utils.findRequiredViewAsType(source, R.id.line_lp_choose_time_a, "field 'lineLpChooseTimeA'", LinearLayout.class);
    target.tvSafetyLpTimeB = Utils.findRequiredViewAsType(source, R.id.tv_safety_lp_time_b, "field 'tvSafetyLpTimeB'", TextView.class);
    target.lineLpChooseTimeB = Utils.findRequiredViewAsType(source, R.id.line_lp_choose_time_b, "field 'lineLpChooseTimeB'", LinearLayout.class);
    target.recyViewLpReportA = Utils.findRequiredViewAsType(source, R.id.recy_view_lp_report_a, "field 'recyViewLpReportA'", RecyclerView.class);
    target.recyViewLpReportB = Utils.findRequiredViewAsType(source, R.id.recy_view_lp_report_b, "field 'recyViewLpReportB'", RecyclerView.class);
    target.tvButLpReportShowA = Utils.findRequiredViewAsType(source, R.id.tv_but_lp_report_show_a, "field 'tvButLpReportShowA'", TextView.class);
    target.imgLpIsOprnA = Utils.findRequiredViewAsType(source, R.id.img_lp_is_oprn_a, "field 'imgLpIsOprnA'", ImageView.class);
    target.lineButLpReportShowA = Utils.findRequiredViewAsType(source, R.id.line_but_lp_report_show_a, "field 'lineButLpReportShowA'", RelativeLayout.class);
    target.tvSafetyLpTimeC = Utils.findRequiredViewAsType(source, R.id.tv_safety_lp_time_c, "field 'tvSafetyLpTimeC'", TextView.class);
    target.lineLpChooseTimeC = Utils.findRequiredViewAsType(source, R.id.line_lp_choose_time_c, "field 'lineLpChooseTimeC'", LinearLayout.class);
    target.tvSafetyLpCity = Utils.findRequiredViewAsType(source, R.id.tv_safety_lp_city, "field 'tvSafetyLpCity'", TextView.class);
    target.lineLpChooseCity = Utils.findRequiredViewAsType(source, R.id.line_lp_choose_city, "field 'lineLpChooseCity'", LinearLayout.class);
    target.recyViewLpReportC = Utils.findRequiredViewAsType(source, R.id.recy_view_lp_report_c, "field 'recyViewLpReportC'", RecyclerView.class);
    target.recyViewLpReportD = Utils.findRequiredViewAsType(source, R.id.recy_view_lp_report_d, "field 'recyViewLpReportD'", RecyclerView.class);
    target.tvButLpReportShowB = Utils.findRequiredViewAsType(source, R.id.tv_but_lp_report_show_b, "field 'tvButLpReportShowB'", TextView.class);
    target.imgLpIsOprnB = Utils.findRequiredViewAsType(source, R.id.img_lp_is_oprn_b, "field 'imgLpIsOprnB'", ImageView.class);
    target.lineButLpReportShowB = Utils.findRequiredViewAsType(source, R.id.line_but_lp_report_show_b, "field 'lineButLpReportShowB'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so the instance field can be cleared before the fields
    // are reset.
    FragmentSafetyReportLp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call throw instead of running twice.
    this.target = null;

    // Resetting each field to null stops the fragment from keeping references to views after their
    // layout is released.
    target.tvSafetyLpTimeA = null;
    target.lineLpChooseTimeA = null;
    target.tvSafetyLpTimeB = null;
    target.lineLpChooseTimeB = null;
    target.recyViewLpReportA = null;
    target.recyViewLpReportB = null;
    target.tvButLpReportShowA = null;
    target.imgLpIsOprnA = null;
    target.lineButLpReportShowA = null;
    target.tvSafetyLpTimeC = null;
    target.lineLpChooseTimeC = null;
    target.tvSafetyLpCity = null;
    target.lineLpChooseCity = null;
    target.recyViewLpReportC = null;
    target.recyViewLpReportD = null;
    target.tvButLpReportShowB = null;
    target.imgLpIsOprnB = null;
    target.lineButLpReportShowB = null;
  }
}
