/*
 * Fills the fragment's RecyclerView and SwipeRefreshLayout fields from the layout by resource id,
 * and clears them again in unbind.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_pro_survey_list_b_ViewBinding implements Unbinder {
  private Fragment_pro_survey_list_b target;

  public Fragment_pro_survey_list_b_ViewBinding(Fragment_pro_survey_list_b target, View source) {
    this.target = target;

    target.recyclerViewWySurveyListB = Utils.findRequiredViewAsType(source, R.id.recycler_view_wy_survey_list_b, "field 'recyclerViewWySurveyListB'", RecyclerView.class);
    target.refreshLayoutWySurveyListB = Utils.findRequiredViewAsType(source, R.id.refresh_layout_wy_survey_list_b, "field 'refreshLayoutWySurveyListB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_pro_survey_list_b target = this.target;
    // unbind runs once; after that target is null, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewWySurveyListB = null;
    target.refreshLayoutWySurveyListB = null;
  }
}
