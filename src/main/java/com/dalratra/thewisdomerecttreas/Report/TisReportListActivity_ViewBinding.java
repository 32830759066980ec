/*
 * Butter Knife binding for the report list screen: it finds the back image, title text, recycler
 * view and swipe-refresh layout inside a root view and stores them in the activity's fields, and
 * unbind clears them. The layout must be set before construction, and unbind may run only once.
 */
package com.dalratra.thewisdomerecttreas.Report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class TisReportListActivity_ViewBinding implements Unbinder {
  private TisReportListActivity target;

  /**
   * Searches the whole activity window by using its decor view as the root.
   */
  public TisReportListActivity_ViewBinding(TisReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TisReportListActivity_ViewBinding(TisReportListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.recyclerViewTisReportList = Utils.findRequiredViewAsType(source, R.id.recycler_view_tis_report_list, "field 'recyclerViewTisReportList'", RecyclerView.class);
    target.refreshLayoutTisReportList = Utils.findRequiredViewAsType(source, R.id.refresh_layout_tis_report_list, "field 'refreshLayoutTisReportList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TisReportListActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.recyclerViewTisReportList = null;
    target.refreshLayoutTisReportList = null;
  }
}
