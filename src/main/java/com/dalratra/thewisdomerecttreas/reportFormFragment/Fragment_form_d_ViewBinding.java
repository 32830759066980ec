/*
 * Binds the four total labels, the list, the year label, the year picker row and the title of a
 * Fragment_form_d layout to its fields, and nulls them on unbind. Every field assigned in the
 * constructor is nulled in unbind, so a view added to one list belongs in the other too.
 */
package com.dalratra.thewisdomerecttreas.reportFormFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

public class Fragment_form_d_ViewBinding implements Unbinder {
  private Fragment_form_d target;

  public Fragment_form_d_ViewBinding(Fragment_form_d target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class, and the quoted
    // string names the field in that message, so the layout must define all eight ids.
    target.tvFormDTitleTotalA = Utils.findRequiredViewAsType(source, R.id.tv_form_d_title_total_a, "field 'tvFormDTitleTotalA'", TextView.class);
    target.tvFormDTitleTotalB = Utils.findRequiredViewAsType(source, R.id.tv_form_d_title_total_b, "field 'tvFormDTitleTotalB'", TextView.class);
    target.tvFormDTitleTotalC = Utils.findRequiredViewAsType(source, R.id.tv_form_d_title_total_c, "field 'tvFormDTitleTotalC'", TextView.class);
    target.tvFormDTitleTotalD = Utils.findRequiredViewAsType(source, R.id.tv_form_d_title_total_d, "field 'tvFormDTitleTotalD'", TextView.class);
    target.oplistFormD = Utils.findRequiredViewAsType(source, R.id.oplist_form_d, "field 'oplistFormD'", OpenListView.class);
    target.tvFormChooseYearB = Utils.findRequiredViewAsType(source, R.id.tv_form_choose_year_b, "field 'tvFormChooseYearB'", TextView.class);
    target.lineFormChooseYearB = Utils.findRequiredViewAsType(source, R.id.line_form_choose_year_b, "field 'lineFormChooseYearB'", LinearLayout.class);
    target.fragFormTitleD = Utils.findRequiredViewAsType(source, R.id.frag_form_title_d, "field 'fragFormTitleD'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_form_d target = this.target;
    // unbind runs once: target is nulled before the fields, so a repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFormDTitleTotalA = null;
    target.tvFormDTitleTotalB = null;
    target.tvFormDTitleTotalC = null;
    target.tvFormDTitleTotalD = null;
    target.oplistFormD = null;
    target.tvFormChooseYearB = null;
    target.lineFormChooseYearB = null;
    target.fragFormTitleD = null;
  }
}
