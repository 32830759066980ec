/*
 * Looks up each of PlanListActivity's four bound views by id under a root view, casts it to the
 * field's type and stores it in the field. unbind clears the fields again. The one-argument
 * constructor uses the activity window's decor view as the root.
 */
package com.dalratra.thewisdomerecttreas.PlanInfor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class PlanListActivity_ViewBinding implements Unbinder {
  private PlanListActivity target;

  public PlanListActivity_ViewBinding(PlanListActivity target) {
    // Uses the whole window as the search root, so the ids must exist in the activity's set
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public PlanListActivity_ViewBinding(PlanListActivity target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.recyclerViewPlanList = Utils.findRequiredViewAsType(source, R.id.recycler_view_plan_list, "field 'recyclerViewPlanList'", RecyclerView.class);
    target.refreshPlanList = Utils.findRequiredViewAsType(source, R.id.refresh_plan_list, "field 'refreshPlanList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlanListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.recyclerViewPlanList = null;
    target.refreshPlanList = null;
  }
}
