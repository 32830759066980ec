/*
 * Assigns the fragment's RecyclerView and SwipeRefreshLayout fields from the inflated view by id,
 * and sets them to null again on unbind.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_insur_survey_list_d_ViewBinding implements Unbinder {
  private Fragment_insur_survey_list_d target;

  public Fragment_insur_survey_list_d_ViewBinding(Fragment_insur_survey_list_d target, View source) {
    this.target = target;

    // Required lookups, so a missing view or one of another type throws instead of leaving a null
    // field.
    target.recyclerViewInsurSurveyListD = Utils.findRequiredViewAsType(source, R.id.recycler_view_insur_survey_list_d, "field 'recyclerViewInsurSurveyListD'", RecyclerView.class);
    target.refreshLayoutInsurSurveyListD = Utils.findRequiredViewAsType(source, R.id.refresh_layout_insur_survey_list_d, "field 'refreshLayoutInsurSurveyListD'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_insur_survey_list_d target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is set to null before the fields are cleared, so a repeated unbind hits the null
    // check and throws.
    this.target = null;

    target.recyclerViewInsurSurveyListD = null;
    target.refreshLayoutInsurSurveyListD = null;
  }
}
