/*
 * Binds the seven views of a MainFragmentSy_s layout into that fragment's fields and clears them
 * on unbind. The constructor fills the fields, and unbind nulls them and marks the binding as
 * spent.
 */
package com.dalratra.thewisdomerecttreas.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class MainFragmentSy_s_ViewBinding implements Unbinder {
  private MainFragmentSy_s target;

  /**
   * Any id missing from the layout, or bound to a view of another class, makes the lookup throw
   * IllegalStateException. The pager and both tab texts must be bound before onActivityCreated
   * uses them.
   */
  @UiThread
  public MainFragmentSy_s_ViewBinding(MainFragmentSy_s target, View source) {
    this.target = target;

    target.viewPagerFragmentS = Utils.findRequiredViewAsType(source, R.id.view_pager_fragment_s, "field 'viewPagerFragmentS'", ViewPager.class);
    target.tvMainFragmentIdiTab = Utils.findRequiredViewAsType(source, R.id.tv_main_fragment_idi_tab, "field 'tvMainFragmentIdiTab'", TextView.class);
    target.lineMainFragmentIdiTab = Utils.findRequiredViewAsType(source, R.id.line_main_fragment_idi_tab, "field 'lineMainFragmentIdiTab'", LinearLayout.class);
    target.tvMainFragmentAzxTab = Utils.findRequiredViewAsType(source, R.id.tv_main_fragment_azx_tab, "field 'tvMainFragmentAzxTab'", TextView.class);
    target.lineMainFragmentAzxTab = Utils.findRequiredViewAsType(source, R.id.line_main_fragment_azx_tab, "field 'lineMainFragmentAzxTab'", LinearLayout.class);
    target.lineTypeTabChoose = Utils.findRequiredViewAsType(source, R.id.line_type_tab_choose, "field 'lineTypeTabChoose'", LinearLayout.class);
    target.lineMainTitle = Utils.findRequiredViewAsType(source, R.id.line_main_title, "field 'lineMainTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragmentSy_s target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerFragmentS = null;
    target.tvMainFragmentIdiTab = null;
    target.lineMainFragmentIdiTab = null;
    target.tvMainFragmentAzxTab = null;
    target.lineMainFragmentAzxTab = null;
    target.lineTypeTabChoose = null;
    target.lineMainTitle = null;
  }
}
