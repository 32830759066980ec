/*
 * Connects an InsureEndList screen to its four views: the constructor finds the back arrow, title
 * text, RecyclerView and SwipeRefreshLayout by id under a root view and stores them in the
 * target's fields, and unbind sets them back to null.
 */
package com.dalratra.thewisdomerecttreas.Insure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class InsureEndList_ViewBinding implements Unbinder {
  private InsureEndList target;

  /**
   * Uses the window's decor view as the root, so the content view must be set first.
   */
  public InsureEndList_ViewBinding(InsureEndList target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is missing or the view has another class.
   */
  public InsureEndList_ViewBinding(InsureEndList target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.recyclerViewInsureEndlist = Utils.findRequiredViewAsType(source, R.id.recycler_view_insure_endlist, "field 'recyclerViewInsureEndlist'", RecyclerView.class);
    target.refreshLayoutInsureEndlist = Utils.findRequiredViewAsType(source, R.id.refresh_layout_insure_endlist, "field 'refreshLayoutInsureEndlist'", SwipeRefreshLayout.class);
  }

  /**
   * this.target is cleared first, so a second call throws.
   */
  @Override
  public void unbind() {
    InsureEndList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.recyclerViewInsureEndlist = null;
    target.refreshLayoutInsureEndlist = null;
  }
}
