/*
 * Binds the list, histogram container and title of the yearly report fragment from the fragment's
 * root view, and nulls them on unbind. Only the source-view constructor exists, so the caller must
 * pass an inflated view holding all three ids. A missing id or wrong view class throws, and a
 * second unbind throws.
 */
package com.dalratra.thewisdomerecttreas.reportFormFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

public class Fragment_form_a_ViewBinding implements Unbinder {
  private Fragment_form_a target;

  public Fragment_form_a_ViewBinding(Fragment_form_a target, View source) {
    this.target = target;

    target.oplistFormA = Utils.findRequiredViewAsType(source, R.id.oplist_form_a, "field 'oplistFormA'", OpenListView.class);
    target.lineHistoView = Utils.findRequiredViewAsType(source, R.id.line_histo_view, "field 'lineHistoView'", LinearLayout.class);
    target.fragFormTitleA = Utils.findRequiredViewAsType(source, R.id.frag_form_title_a, "field 'fragFormTitleA'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_form_a target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oplistFormA = null;
    target.lineHistoView = null;
    target.fragFormTitleA = null;
  }
}
