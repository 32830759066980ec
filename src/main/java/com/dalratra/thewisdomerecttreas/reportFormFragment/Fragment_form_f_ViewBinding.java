/*
 * Butter Knife binding for Fragment_form_f: the constructor looks up the two total text views, the
 * list, the year label and bar, and the title by id in source and assigns them to the fragment's
 * fields. unbind nulls each of these fields and drops the target, so a second unbind throws.
 */
package com.dalratra.thewisdomerecttreas.reportFormFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

public class Fragment_form_f_ViewBinding implements Unbinder {
  private Fragment_form_f target;

  public Fragment_form_f_ViewBinding(Fragment_form_f target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // fragment's layout must contain all six views.
    target.tvFormDTitleTotalA = Utils.findRequiredViewAsType(source, R.id.tv_form_d_title_total_a, "field 'tvFormDTitleTotalA'", TextView.class);
    target.tvFormDTitleTotalB = Utils.findRequiredViewAsType(source, R.id.tv_form_d_title_total_b, "field 'tvFormDTitleTotalB'", TextView.class);
    target.oplistFormF = Utils.findRequiredViewAsType(source, R.id.oplist_form_f, "field 'oplistFormF'", OpenListView.class);
    target.tvFormChooseYearC = Utils.findRequiredViewAsType(source, R.id.tv_form_choose_year_c, "field 'tvFormChooseYearC'", TextView.class);
    target.lineFormChooseYearC = Utils.findRequiredViewAsType(source, R.id.line_form_choose_year_c, "field 'lineFormChooseYearC'", LinearLayout.class);
    target.fragFormTitleF = Utils.findRequiredViewAsType(source, R.id.frag_form_title_f, "field 'fragFormTitleF'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_form_f target = this.target;
    // Throws if unbind already ran, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping references to the views after unbind.
    target.tvFormDTitleTotalA = null;
    target.tvFormDTitleTotalB = null;
    target.oplistFormF = null;
    target.tvFormChooseYearC = null;
    target.lineFormChooseYearC = null;
    target.fragFormTitleF = null;
  }
}
