/*
 * Links the four @BindView fields of CaseInfoListYzActivity to views found by id, by default under
 * the activity's decor view. Each lookup is required and must match the field's declared type.
 * unbind clears those fields and the stored target, and a second call throws IllegalStateException
 * because the target is already null.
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

public class CaseInfoListYzActivity_ViewBinding implements Unbinder {
  private CaseInfoListYzActivity target;

  public CaseInfoListYzActivity_ViewBinding(CaseInfoListYzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseInfoListYzActivity_ViewBinding(CaseInfoListYzActivity target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.recyclerCaseYzListView = Utils.findRequiredViewAsType(source, R.id.recycler_case_yz_list_view, "field 'recyclerCaseYzListView'", RecyclerView.class);
    target.refreshCaseYzListLayout = Utils.findRequiredViewAsType(source, R.id.refresh_case_yz_list_layout, "field 'refreshCaseYzListLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CaseInfoListYzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated unbind fails at the null check
    // above instead of running again.
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.recyclerCaseYzListView = null;
    target.refreshCaseYzListLayout = null;
  }
}
