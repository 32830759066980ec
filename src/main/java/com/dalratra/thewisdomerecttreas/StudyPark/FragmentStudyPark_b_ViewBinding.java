/*
 * Fills FragmentStudyPark_b's RecyclerView and SwipeRefreshLayout fields from a given root view,
 * and clears them again in unbind. Each view is found by its id and cast to the field's type.
 */
package com.dalratra.thewisdomerecttreas.StudyPark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class FragmentStudyPark_b_ViewBinding implements Unbinder {
  private FragmentStudyPark_b target;

  public FragmentStudyPark_b_ViewBinding(FragmentStudyPark_b target, View source) {
    this.target = target;

    target.recyclerStudyparkViewB = Utils.findRequiredViewAsType(source, R.id.recycler_studypark_view_b, "field 'recyclerStudyparkViewB'", RecyclerView.class);
    target.refreshStudyparkLayoutB = Utils.findRequiredViewAsType(source, R.id.refresh_studypark_layout_b, "field 'refreshStudyparkLayoutB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentStudyPark_b target = this.target;
    // The target is set to null before the fields are cleared, so a second call to unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerStudyparkViewB = null;
    target.refreshStudyparkLayoutB = null;
  }
}
