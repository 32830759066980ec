/*
 * Binds the title text, the histogram container and the list of a Fragment_form_c layout to its
 * fields through ButterKnife lookups, and nulls them again on unbind.
 */
package com.dalratra.thewisdomerecttreas.reportFormFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

public class Fragment_form_c_ViewBinding implements Unbinder {
  private Fragment_form_c target;

  public Fragment_form_c_ViewBinding(Fragment_form_c target, View source) {
    this.target = target;

    // Each lookup throws if a view is missing or of another class, so the layout must hold all
    // three ids.
    target.oplistFormC = Utils.findRequiredViewAsType(source, R.id.oplist_form_c, "field 'oplistFormC'", OpenListView.class);
    target.lineHistoViewC = Utils.findRequiredViewAsType(source, R.id.line_histo_view_c, "field 'lineHistoViewC'", LinearLayout.class);
    target.fragFormTitleC = Utils.findRequiredViewAsType(source, R.id.frag_form_title_c, "field 'fragFormTitleC'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_form_c target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oplistFormC = null;
    target.lineHistoViewC = null;
    target.fragFormTitleC = null;
  }
}
