/*
 * Butter Knife binding for Fragment_form_e: the constructor looks up the list, histogram container
 * and title views by id in source and stores them in the fragment's fields. unbind clears those
 * fields and the held target.
 */
package com.dalratra.thewisdomerecttreas.reportFormFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

public class Fragment_form_e_ViewBinding implements Unbinder {
  private Fragment_form_e target;

  public Fragment_form_e_ViewBinding(Fragment_form_e target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested type.
    target.oplistFormE = Utils.findRequiredViewAsType(source, R.id.oplist_form_e, "field 'oplistFormE'", OpenListView.class);
    target.lineHistoViewE = Utils.findRequiredViewAsType(source, R.id.line_histo_view_e, "field 'lineHistoViewE'", LinearLayout.class);
    target.fragFormTitleE = Utils.findRequiredViewAsType(source, R.id.frag_form_title_e, "field 'fragFormTitleE'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_form_e target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oplistFormE = null;
    target.lineHistoViewE = null;
    target.fragFormTitleE = null;
  }
}
