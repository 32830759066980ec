/*
 * Assigns each @BindView field of PlanDetailsActivity from the view hierarchy and clears them
 * again on unbind. The one-argument constructor searches under the activity window's decor view;
 * the two-argument one searches under any given root. Each lookup goes through
 * findRequiredViewAsType, which fails when an id is absent or has a different view type, using the
 * quoted field description in its message.
 */
package com.dalratra.thewisdomerecttreas.PlanInfor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

public class PlanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null. A null value marks the bindings as
   * already cleared.
   */
  private PlanDetailsActivity target;

  public PlanDetailsActivity_ViewBinding(PlanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanDetailsActivity_ViewBinding(PlanDetailsActivity target, View source) {
    this.target = target;

    // Each id must resolve to the listed type. The OpenListView ids feed the two list adapters set
    // in initView.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.openListPlanStages = Utils.findRequiredViewAsType(source, R.id.open_list_plan_stages, "field 'openListPlanStages'", OpenListView.class);
    target.lineDispatchSubBut = Utils.findRequiredViewAsType(source, R.id.line_dispatch_sub_but, "field 'lineDispatchSubBut'", LinearLayout.class);
    target.lineDispatchSub = Utils.findRequiredViewAsType(source, R.id.line_dispatch_sub, "field 'lineDispatchSub'", LinearLayout.class);
    target.linePlanSubButTwoA = Utils.findRequiredViewAsType(source, R.id.line_plan_sub_but_two_a, "field 'linePlanSubButTwoA'", LinearLayout.class);
    target.linePlanSubButTwoB = Utils.findRequiredViewAsType(source, R.id.line_plan_sub_but_two_b, "field 'linePlanSubButTwoB'", LinearLayout.class);
    target.linePlanSubButTwoLine = Utils.findRequiredViewAsType(source, R.id.line_plan_sub_but_two_line, "field 'linePlanSubButTwoLine'", LinearLayout.class);
    target.linePlanDispathLine = Utils.findRequiredViewAsType(source, R.id.line_plan_dispath_line, "field 'linePlanDispathLine'", LinearLayout.class);
    target.openListPlanFile = Utils.findRequiredViewAsType(source, R.id.open_list_plan_file, "field 'openListPlanFile'", OpenListView.class);
    target.relaPlanFileTitle = Utils.findRequiredViewAsType(source, R.id.rela_plan_file_title, "field 'relaPlanFileTitle'", RelativeLayout.class);
    target.tvPlanDetailsProjectAuditor = Utils.findRequiredViewAsType(source, R.id.tv_plan_details_project_auditor, "field 'tvPlanDetailsProjectAuditor'", TextView.class);
    target.tvPlanDetailsProjectExamineTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_details_project_examineTime, "field 'tvPlanDetailsProjectExamineTime'", TextView.class);
    target.tvPlanDetailsProjectReport = Utils.findRequiredViewAsType(source, R.id.tv_plan_details_project_report, "field 'tvPlanDetailsProjectReport'", TextView.class);
    target.linePlanDetailsReport = Utils.findRequiredViewAsType(source, R.id.line_plan_details_report, "field 'linePlanDetailsReport'", LinearLayout.class);
    target.tvPlanDetailsProjectWorkStatus = Utils.findRequiredViewAsType(source, R.id.tv_plan_details_project_workStatus, "field 'tvPlanDetailsProjectWorkStatus'", TextView.class);
  }

  /**
   * Takes the target and nulls the stored reference first, so a second call throws
   * IllegalStateException before touching any field. It then sets all sixteen view fields back to
   * null.
   */
  @Override
  public void unbind() {
    PlanDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.openListPlanStages = null;
    target.lineDispatchSubBut = null;
    target.lineDispatchSub = null;
    target.linePlanSubButTwoA = null;
    target.linePlanSubButTwoB = null;
    target.linePlanSubButTwoLine = null;
    target.linePlanDispathLine = null;
    target.openListPlanFile = null;
    target.relaPlanFileTitle = null;
    target.tvPlanDetailsProjectAuditor = null;
    target.tvPlanDetailsProjectExamineTime = null;
    target.tvPlanDetailsProjectReport = null;
    target.linePlanDetailsReport = null;
    target.tvPlanDetailsProjectWorkStatus = null;
  }
}
