/*
 * Finds the back button, title text, case list and refresh layout of CaseInfoGovernmentList by
 * resource id and stores them in its fields. unbind clears them again. The one-argument
 * constructor searches the activity's decor view. A second unbind throws, because the first one
 * drops the target.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class CaseInfoGovernmentList_ViewBinding implements Unbinder {
  private CaseInfoGovernmentList target;

  public CaseInfoGovernmentList_ViewBinding(CaseInfoGovernmentList target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseInfoGovernmentList_ViewBinding(CaseInfoGovernmentList target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes ButterKnife throw here, with the quoted field name
    // in the message.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.recyclerCaseGovernmentListView = Utils.findRequiredViewAsType(source, R.id.recycler_case_government_list_view, "field 'recyclerCaseGovernmentListView'", RecyclerView.class);
    target.refreshCaseGovernmentListLayout = Utils.findRequiredViewAsType(source, R.id.refresh_case_government_list_layout, "field 'refreshCaseGovernmentListLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CaseInfoGovernmentList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the exception above.
    this.target = null;

    // After this, the activity's view fields are null and must not be used.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.recyclerCaseGovernmentListView = null;
    target.refreshCaseGovernmentListLayout = null;
  }
}
