/*
 * Connects the four annotated view fields of MyMessListActivity to views in its content and clears
 * them again. findRequiredViewAsType throws if a view id is missing or its view has a different
 * type, so every one of these ids must exist in the layout. unbind can succeed once per binding:
 * it drops the target and nulls each field, and a second call throws.
 */
package com.dalratra.thewisdomerecttreas.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class MyMessListActivity_ViewBinding implements Unbinder {
  private MyMessListActivity target;

  public MyMessListActivity_ViewBinding(MyMessListActivity target) {
    // Looks views up under the window's decor view, so it must run after the activity has set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MyMessListActivity_ViewBinding(MyMessListActivity target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.recyclerViewMyMessList = Utils.findRequiredViewAsType(source, R.id.recycler_view_my_mess_list, "field 'recyclerViewMyMessList'", RecyclerView.class);
    target.refreshLayoutMyMessList = Utils.findRequiredViewAsType(source, R.id.refresh_layout_my_mess_list, "field 'refreshLayoutMyMessList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMessListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.recyclerViewMyMessList = null;
    target.refreshLayoutMyMessList = null;
  }
}
