/*
 * ButterKnife view binding for Fragment_insur_survey_list_b: the constructor looks up its recycler
 * view and refresh layout by id in the inflated layout and assigns them to the fragment, and
 * unbind sets both fields back to null.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_insur_survey_list_b_ViewBinding implements Unbinder {
  private Fragment_insur_survey_list_b target;

  public Fragment_insur_survey_list_b_ViewBinding(Fragment_insur_survey_list_b target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.recyclerViewInsurSurveyListB = Utils.findRequiredViewAsType(source, R.id.recycler_view_insur_survey_list_b, "field 'recyclerViewInsurSurveyListB'", RecyclerView.class);
    target.refreshLayoutInsurSurveyListB = Utils.findRequiredViewAsType(source, R.id.refresh_layout_insur_survey_list_b, "field 'refreshLayoutInsurSurveyListB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_insur_survey_list_b target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewInsurSurveyListB = null;
    target.refreshLayoutInsurSurveyListB = null;
  }
}
