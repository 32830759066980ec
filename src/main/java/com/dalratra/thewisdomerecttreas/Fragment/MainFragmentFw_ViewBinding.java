/*
 * Binds MainFragmentFw's list view from the inflated layout into its field, and clears that field
 * again on unbind.
 */
package com.dalratra.thewisdomerecttreas.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

public class MainFragmentFw_ViewBinding implements Unbinder {
  private MainFragmentFw target;

  public MainFragmentFw_ViewBinding(MainFragmentFw target, View source) {
    this.target = target;

    // Looks up the view by id and casts it, failing with the quoted field name in the message if
    // it is absent or of another type.
    target.oplistFw = Utils.findRequiredViewAsType(source, R.id.oplist_fw, "field 'oplistFw'", OpenListView.class);
  }

  @Override
  public void unbind() {
    MainFragmentFw target = this.target;
    // A second unbind call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oplistFw = null;
  }
}
