/*
 * Binds the list and refresh views of Fragment_Insure_List_a from a given root view, and sets them
 * to null when unbind is called. A binding can be unbound only once.
 */
package com.dalratra.thewisdomerecttreas.Insure;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Fragment_Insure_List_a_ViewBinding implements Unbinder {
  private Fragment_Insure_List_a target;

  public Fragment_Insure_List_a_ViewBinding(Fragment_Insure_List_a target, View source) {
    this.target = target;

    // Throws if either id is missing under source or if the view found is of another type.
    target.recyclerViewInsureA = Utils.findRequiredViewAsType(source, R.id.recycler_view_insure_a, "field 'recyclerViewInsureA'", RecyclerView.class);
    target.refreshLayoutInsureA = Utils.findRequiredViewAsType(source, R.id.refresh_layout_insure_a, "field 'refreshLayoutInsureA'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Insure_List_a target = this.target;
    // Nulling target before the fields makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewInsureA = null;
    target.refreshLayoutInsureA = null;
  }
}
