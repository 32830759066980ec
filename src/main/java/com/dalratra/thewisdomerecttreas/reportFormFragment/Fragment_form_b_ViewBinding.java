/*
 * Wires the views of a Fragment_form_b layout into that fragment's fields, and clears them again
 * later. The constructor looks up each id in the given root view and assigns the typed result to
 * the matching field on the target. unbind drops the held target and nulls the same fields. The
 * two lists must stay in step, so a view added to or removed from one belongs in the other too.
 */
package com.dalratra.thewisdomerecttreas.reportFormFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

public class Fragment_form_b_ViewBinding implements Unbinder {
  private Fragment_form_b target;

  /**
   * Each lookup throws if the id is absent from source or if the view is not of the requested
   * class; the quoted string names the field in that error.
   */
  public Fragment_form_b_ViewBinding(Fragment_form_b target, View source) {
    this.target = target;

    target.relaFormTitle = Utils.findRequiredViewAsType(source, R.id.rela_form_title, "field 'relaFormTitle'", RelativeLayout.class);
    target.tvFormBTitleTotalA = Utils.findRequiredViewAsType(source, R.id.tv_form_b_title_total_a, "field 'tvFormBTitleTotalA'", TextView.class);
    target.tvFormBTitleTotalB = Utils.findRequiredViewAsType(source, R.id.tv_form_b_title_total_b, "field 'tvFormBTitleTotalB'", TextView.class);
    target.tvFormBTitleTotalC = Utils.findRequiredViewAsType(source, R.id.tv_form_b_title_total_c, "field 'tvFormBTitleTotalC'", TextView.class);
    target.relaFormInfo = Utils.findRequiredViewAsType(source, R.id.rela_form_info, "field 'relaFormInfo'", RelativeLayout.class);
    target.oplistFormB = Utils.findRequiredViewAsType(source, R.id.oplist_form_b, "field 'oplistFormB'", OpenListView.class);
    target.tvFormChooseYearA = Utils.findRequiredViewAsType(source, R.id.tv_form_choose_year_a, "field 'tvFormChooseYearA'", TextView.class);
    target.lineFormChooseYearA = Utils.findRequiredViewAsType(source, R.id.line_form_choose_year_a, "field 'lineFormChooseYearA'", LinearLayout.class);
    target.fragFormTitleB = Utils.findRequiredViewAsType(source, R.id.frag_form_title_b, "field 'fragFormTitleB'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_form_b target = this.target;
    // A second unbind call fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relaFormTitle = null;
    target.tvFormBTitleTotalA = null;
    target.tvFormBTitleTotalB = null;
    target.tvFormBTitleTotalC = null;
    target.relaFormInfo = null;
    target.oplistFormB = null;
    target.tvFormChooseYearA = null;
    target.lineFormChooseYearA = null;
    target.fragFormTitleB = null;
  }
}
