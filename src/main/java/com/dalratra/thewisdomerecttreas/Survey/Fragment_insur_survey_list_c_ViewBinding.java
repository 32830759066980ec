/*
 * Links the fragment's two view fields to the RecyclerView and SwipeRefreshLayout found by id in
 * the inflated layout, and clears those fields on unbind.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_insur_survey_list_c_ViewBinding implements Unbinder {
  private Fragment_insur_survey_list_c target;

  public Fragment_insur_survey_list_c_ViewBinding(Fragment_insur_survey_list_c target, View source) {
    this.target = target;

    // These are required lookups, so a missing view or a view of the wrong type raises an
    // exception instead of leaving the field null.
    target.recyclerViewInsurSurveyListC = Utils.findRequiredViewAsType(source, R.id.recycler_view_insur_survey_list_c, "field 'recyclerViewInsurSurveyListC'", RecyclerView.class);
    target.refreshLayoutInsurSurveyListC = Utils.findRequiredViewAsType(source, R.id.refresh_layout_insur_survey_list_c, "field 'refreshLayoutInsurSurveyListC'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_insur_survey_list_c target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind call finds null and throws
    // IllegalStateException.
    this.target = null;

    target.recyclerViewInsurSurveyListC = null;
    target.refreshLayoutInsurSurveyListC = null;
  }
}
