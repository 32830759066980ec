/*
 * Finds PlanListBActivity's eight bound views by id under a root view: the title back icon and
 * text, both tab labels and their row containers, the underline image and the ViewPager. Each view
 * is cast to its field's type and stored in that field. unbind sets all eight fields back to null
 * and fails if called again. The one-argument constructor searches the activity window's decor
 * view.
 */
package com.dalratra.thewisdomerecttreas.PlanInfor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class PlanListBActivity_ViewBinding implements Unbinder {
  private PlanListBActivity target;

  public PlanListBActivity_ViewBinding(PlanListBActivity target) {
    // Uses the window's decor view, so every id must be in the activity's set content view.
    this(target, target.getWindow().getDecorView());
  }

  public PlanListBActivity_ViewBinding(PlanListBActivity target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvPlanBListDcl = Utils.findRequiredViewAsType(source, R.id.tv_plan_b_list_dcl, "field 'tvPlanBListDcl'", TextView.class);
    target.linePlanBListDcl = Utils.findRequiredViewAsType(source, R.id.line_plan_b_list_dcl, "field 'linePlanBListDcl'", LinearLayout.class);
    target.tvPlanBListYcl = Utils.findRequiredViewAsType(source, R.id.tv_plan_b_list_ycl, "field 'tvPlanBListYcl'", TextView.class);
    target.linePlanBListYcl = Utils.findRequiredViewAsType(source, R.id.line_plan_b_list_ycl, "field 'linePlanBListYcl'", LinearLayout.class);
    target.planBImgLine = Utils.findRequiredViewAsType(source, R.id.plan_b_img_line, "field 'planBImgLine'", ImageView.class);
    // Each lookup fails if its id is missing from the root or the view has the wrong type.
    target.viewpagerPlanB = Utils.findRequiredViewAsType(source, R.id.viewpager_plan_b, "field 'viewpagerPlanB'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PlanListBActivity target = this.target;
    // target is set to null just below, so a second call stops here with an exception instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvPlanBListDcl = null;
    target.linePlanBListDcl = null;
    target.tvPlanBListYcl = null;
    target.linePlanBListYcl = null;
    target.planBImgLine = null;
    target.viewpagerPlanB = null;
  }
}
