/*
 * Uses ButterKnife to assign the fragment's RecyclerView and SwipeRefreshLayout from the
 * fragment's root view, passed in as source, and nulls both on unbind.
 */
package com.dalratra.thewisdomerecttreas.StudyPark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class FragmentStudyPark_a_ViewBinding implements Unbinder {
  private FragmentStudyPark_a target;

  /**
   * Only a two-argument constructor exists, since a fragment has no window of its own to search;
   * the lookups throw when an id is missing or belongs to another view class.
   */
  public FragmentStudyPark_a_ViewBinding(FragmentStudyPark_a target, View source) {
    this.target = target;

    target.recyclerStudyparkViewA = Utils.findRequiredViewAsType(source, R.id.recycler_studypark_view_a, "field 'recyclerStudyparkViewA'", RecyclerView.class);
    target.refreshStudyparkLayoutA = Utils.findRequiredViewAsType(source, R.id.refresh_studypark_layout_a, "field 'refreshStudyparkLayoutA'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentStudyPark_a target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerStudyparkViewA = null;
    target.refreshStudyparkLayoutA = null;
  }
}
