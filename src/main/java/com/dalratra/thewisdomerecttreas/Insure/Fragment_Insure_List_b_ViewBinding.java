/*
 * Binds the list and refresh views of Fragment_Insure_List_b from a given root, and clears them
 * when unbind is called. A binding can be unbound only once.
 */
package com.dalratra.thewisdomerecttreas.Insure;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_Insure_List_b_ViewBinding implements Unbinder {
  private Fragment_Insure_List_b target;

  public Fragment_Insure_List_b_ViewBinding(Fragment_Insure_List_b target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view found is not of the
    // stated type.
    target.recyclerViewInsureB = Utils.findRequiredViewAsType(source, R.id.recycler_view_insure_b, "field 'recyclerViewInsureB'", RecyclerView.class);
    target.refreshLayoutInsureB = Utils.findRequiredViewAsType(source, R.id.refresh_layout_insure_b, "field 'refreshLayoutInsureB'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Insure_List_b target = this.target;
    // Setting target to null first makes a second call to unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewInsureB = null;
    target.refreshLayoutInsureB = null;
  }
}
