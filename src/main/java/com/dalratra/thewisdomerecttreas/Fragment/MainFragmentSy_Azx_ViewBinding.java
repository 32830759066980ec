/*
 * Generated ButterKnife binding that finds the fragment's three views in the inflated layout and
 * assigns them to its fields; findRequiredViewAsType throws if a view is absent or of another
 * type.
 */
package com.dalratra.thewisdomerecttreas.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.MyViewPager;

public class MainFragmentSy_Azx_ViewBinding implements Unbinder {
  private MainFragmentSy_Azx target;

  public MainFragmentSy_Azx_ViewBinding(MainFragmentSy_Azx target, View source) {
    this.target = target;

    target.mainViewPagerAzx = Utils.findRequiredViewAsType(source, R.id.main_view_pager_azx, "field 'mainViewPagerAzx'", MyViewPager.class);
    target.lineMainViewButAzx = Utils.findRequiredViewAsType(source, R.id.line_main_view_but_azx, "field 'lineMainViewButAzx'", LinearLayout.class);
    target.recyclerViewMainMenuListAzx = Utils.findRequiredViewAsType(source, R.id.recycler_view_main_menu_list_azx, "field 'recyclerViewMainMenuListAzx'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainFragmentSy_Azx target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.mainViewPagerAzx = null;
    target.lineMainViewButAzx = null;
    target.recyclerViewMainMenuListAzx = null;
  }
}
