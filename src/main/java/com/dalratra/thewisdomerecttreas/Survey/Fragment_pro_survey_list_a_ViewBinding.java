/*
 * Links the survey list fragment's RecyclerView and SwipeRefreshLayout fields to views in the
 * inflated layout, found by resource id, and sets them back to null in unbind.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_pro_survey_list_a_ViewBinding implements Unbinder {
  private Fragment_pro_survey_list_a target;

  public Fragment_pro_survey_list_a_ViewBinding(Fragment_pro_survey_list_a target, View source) {
    this.target = target;

    target.recyclerViewWySurveyListA = Utils.findRequiredViewAsType(source, R.id.recycler_view_wy_survey_list_a, "field 'recyclerViewWySurveyListA'", RecyclerView.class);
    target.refreshLayoutWySurveyListA = Utils.findRequiredViewAsType(source, R.id.refresh_layout_wy_survey_list_a, "field 'refreshLayoutWySurveyListA'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_pro_survey_list_a target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewWySurveyListA = null;
    target.refreshLayoutWySurveyListA = null;
  }
}
