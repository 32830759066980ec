/*
 * Looks up the views of a MainFragmentSy layout by resource id and stores them in that fragment's
 * view fields, then clears those fields again on request. The constructor takes the fragment and
 * the root view that holds its layout. Each lookup finds an id under that root and casts the view
 * to the field's type, so after the constructor returns every listed field points at a live view.
 * unbind reverses this: it first drops its own reference to the fragment, then nulls the same
 * fields, so the fragment stops holding views of a layout that is being torn down. The two methods
 * form a one-shot pair: bind once, unbind once.
 */
package com.dalratra.thewisdomerecttreas.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class MainFragmentSy_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind runs and
   * null afterwards, which is how a second unbind is detected.
   */
  private MainFragmentSy target;

  /**
   * Must run on the UI thread, after the layout under source has been inflated, because every
   * lookup below is required. If an id is absent from the layout, or the view there is not of the
   * requested class, ButterKnife's Utils throws an IllegalStateException whose message includes
   * the quoted field description. Binding then stops at that field, and the fields before it stay
   * assigned.
   */
  @UiThread
  public MainFragmentSy_ViewBinding(MainFragmentSy target, View source) {
    // Stored before any lookup so that unbind can later reach the same fragment; if a lookup below
    // throws, this reference is already set.
    this.target = target;

    // Each lookup follows one pattern: the resource id, a description used only in the failure
    // message, and the expected class. Because these fields are typed LinearLayout, a layout
    // change that swaps one of these containers for another view class fails here at bind time
    // rather than later.
    target.linesZfjgAjjd = Utils.findRequiredViewAsType(source, R.id.lines_zfjg_ajjd, "field 'linesZfjgAjjd'", LinearLayout.class);
    target.linesMainItemsZfjg = Utils.findRequiredViewAsType(source, R.id.lines_main_items_zfjg, "field 'linesMainItemsZfjg'", LinearLayout.class);
    target.linesWuyegongsiNotice = Utils.findRequiredViewAsType(source, R.id.lines_wuyegongsi_notice, "field 'linesWuyegongsiNotice'", LinearLayout.class);
    target.linesMainItemsWygs = Utils.findRequiredViewAsType(source, R.id.lines_main_items_wygs, "field 'linesMainItemsWygs'", LinearLayout.class);
    target.linesMainItemsXyz = Utils.findRequiredViewAsType(source, R.id.lines_main_items_xyz, "field 'linesMainItemsXyz'", LinearLayout.class);
    target.linesMainItemsBxgs = Utils.findRequiredViewAsType(source, R.id.lines_main_items_bxgs, "field 'linesMainItemsBxgs'", LinearLayout.class);
    target.linesMainItemsTis = Utils.findRequiredViewAsType(source, R.id.lines_main_items_tis, "field 'linesMainItemsTis'", LinearLayout.class);
    target.linesMainItemsJsdw = Utils.findRequiredViewAsType(source, R.id.lines_main_items_jsdw, "field 'linesMainItemsJsdw'", LinearLayout.class);
    target.lineJsdwBdList = Utils.findRequiredViewAsType(source, R.id.line_jsdw_bd_list, "field 'lineJsdwBdList'", LinearLayout.class);
    target.lineJsdwPaymentList = Utils.findRequiredViewAsType(source, R.id.line_jsdw_payment_list, "field 'lineJsdwPaymentList'", LinearLayout.class);
    target.lineJsdwTbsq = Utils.findRequiredViewAsType(source, R.id.line_jsdw_tbsq, "field 'lineJsdwTbsq'", LinearLayout.class);
    target.lineBxgsTbbc = Utils.findRequiredViewAsType(source, R.id.line_bxgs_tbbc, "field 'lineBxgsTbbc'", LinearLayout.class);
    target.lineBxgsZfqr = Utils.findRequiredViewAsType(source, R.id.line_bxgs_zfqr, "field 'lineBxgsZfqr'", LinearLayout.class);
    target.lineTisBdList = Utils.findRequiredViewAsType(source, R.id.line_tis_bd_list, "field 'lineTisBdList'", LinearLayout.class);
    target.lineTisBgList = Utils.findRequiredViewAsType(source, R.id.line_tis_bg_list, "field 'lineTisBgList'", LinearLayout.class);
    target.linesZfjgBdList = Utils.findRequiredViewAsType(source, R.id.lines_zfjg_bd_list, "field 'linesZfjgBdList'", LinearLayout.class);
    target.linesZfjgBgList = Utils.findRequiredViewAsType(source, R.id.lines_zfjg_bg_list, "field 'linesZfjgBgList'", LinearLayout.class);
    target.linesBxgsBdList = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_bd_list, "field 'linesBxgsBdList'", LinearLayout.class);
    target.lineJsdwZglb = Utils.findRequiredViewAsType(source, R.id.line_jsdw_zglb, "field 'lineJsdwZglb'", LinearLayout.class);
    target.lineBxgsBjck = Utils.findRequiredViewAsType(source, R.id.line_bxgs_bjck, "field 'lineBxgsBjck'", LinearLayout.class);
    target.lineTisBghxList = Utils.findRequiredViewAsType(source, R.id.line_tis_bghx_list, "field 'lineTisBghxList'", LinearLayout.class);
    target.linesBxgsBgshList = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_bgsh_list, "field 'linesBxgsBgshList'", LinearLayout.class);
    target.linesBxgsZgshList = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_zgsh_list, "field 'linesBxgsZgshList'", LinearLayout.class);
    target.lineTisJhckList = Utils.findRequiredViewAsType(source, R.id.line_tis_jhck_list, "field 'lineTisJhckList'", LinearLayout.class);
    target.lineTisPgList = Utils.findRequiredViewAsType(source, R.id.line_tis_pg_list, "field 'lineTisPgList'", LinearLayout.class);
    target.linesBxgsJhckList = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_jhck_list, "field 'linesBxgsJhckList'", LinearLayout.class);
    target.linesBxgsJhshList = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_jhsh_list, "field 'linesBxgsJhshList'", LinearLayout.class);
    target.linesBxgsJgList = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_jg_list, "field 'linesBxgsJgList'", LinearLayout.class);
    target.lineWygsBasqList = Utils.findRequiredViewAsType(source, R.id.line_wygs_basq_list, "field 'lineWygsBasqList'", LinearLayout.class);
    target.lineWygsAjjdList = Utils.findRequiredViewAsType(source, R.id.line_wygs_ajjd_list, "field 'lineWygsAjjdList'", LinearLayout.class);
    target.lineWygsBdList = Utils.findRequiredViewAsType(source, R.id.line_wygs_bd_list, "field 'lineWygsBdList'", LinearLayout.class);
    target.lineXyzBasqList = Utils.findRequiredViewAsType(source, R.id.line_xyz_basq_list, "field 'lineXyzBasqList'", LinearLayout.class);
    target.lineXyzAjjdList = Utils.findRequiredViewAsType(source, R.id.line_xyz_ajjd_list, "field 'lineXyzAjjdList'", LinearLayout.class);
    target.lineMainViewBut = Utils.findRequiredViewAsType(source, R.id.line_main_view_but, "field 'lineMainViewBut'", LinearLayout.class);
    target.linesBxgsBgList = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_bg_list, "field 'linesBxgsBgList'", LinearLayout.class);
    target.linesBxgsAjList = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_aj_list, "field 'linesBxgsAjList'", LinearLayout.class);
    target.linesYezhuNotice = Utils.findRequiredViewAsType(source, R.id.lines_yezhu_notice, "field 'linesYezhuNotice'", LinearLayout.class);
    target.linesBxgsNotice = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_notice, "field 'linesBxgsNotice'", LinearLayout.class);
    target.linesTisNotice = Utils.findRequiredViewAsType(source, R.id.lines_tis_notice, "field 'linesTisNotice'", LinearLayout.class);
    target.linesJsdwNotice = Utils.findRequiredViewAsType(source, R.id.lines_jsdw_notice, "field 'linesJsdwNotice'", LinearLayout.class);
    target.linesZfjgBbInfo = Utils.findRequiredViewAsType(source, R.id.lines_zfjg_bb_info, "field 'linesZfjgBbInfo'", LinearLayout.class);
    target.lineWygsWyckList = Utils.findRequiredViewAsType(source, R.id.line_wygs_wyck_list, "field 'lineWygsWyckList'", LinearLayout.class);
    target.linesBxgsBxckList = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_bxck_list, "field 'linesBxgsBxckList'", LinearLayout.class);
    target.linesBxgsCkslList = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_cksl_list, "field 'linesBxgsCkslList'", LinearLayout.class);
    target.linesBxgsBxdsList = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_bxds_list, "field 'linesBxgsBxdsList'", LinearLayout.class);
    target.linesBxgsLpList = Utils.findRequiredViewAsType(source, R.id.lines_bxgs_lp_list, "field 'linesBxgsLpList'", LinearLayout.class);
    // This is the only lookup cast to RecyclerView; every other field bound here is a LinearLayout
    // container.
    target.recyclerViewMainMenuList = Utils.findRequiredViewAsType(source, R.id.recycler_view_main_menu_list, "field 'recyclerViewMainMenuList'", RecyclerView.class);
  }

  /**
   * Marked CallSuper, so any subclass that overrides it has to call this version for the fields to
   * be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFragmentSy target = this.target;
    // Each binding can be unbound exactly once; a repeated call finds target already null and
    // throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the binding object itself no longer keeps
    // the fragment reachable; the local copy is used for the nulling below.
    this.target = null;

    // Nulls the same fields the constructor set, in the same order. After this the fragment must
    // not touch any of them until a new binding fills them again, or it gets a
    // NullPointerException.
    target.linesZfjgAjjd = null;
    target.linesMainItemsZfjg = null;
    target.linesWuyegongsiNotice = null;
    target.linesMainItemsWygs = null;
    target.linesMainItemsXyz = null;
    target.linesMainItemsBxgs = null;
    target.linesMainItemsTis = null;
    target.linesMainItemsJsdw = null;
    target.lineJsdwBdList = null;
    target.lineJsdwPaymentList = null;
    target.lineJsdwTbsq = null;
    target.lineBxgsTbbc = null;
    target.lineBxgsZfqr = null;
    target.lineTisBdList = null;
    target.lineTisBgList = null;
    target.linesZfjgBdList = null;
    target.linesZfjgBgList = null;
    target.linesBxgsBdList = null;
    target.lineJsdwZglb = null;
    target.lineBxgsBjck = null;
    target.lineTisBghxList = null;
    target.linesBxgsBgshList = null;
    target.linesBxgsZgshList = null;
    target.lineTisJhckList = null;
    target.lineTisPgList = null;
    target.linesBxgsJhckList = null;
    target.linesBxgsJhshList = null;
    target.linesBxgsJgList = null;
    target.lineWygsBasqList = null;
    target.lineWygsAjjdList = null;
    target.lineWygsBdList = null;
    target.lineXyzBasqList = null;
    target.lineXyzAjjdList = null;
    target.lineMainViewBut = null;
    target.linesBxgsBgList = null;
    target.linesBxgsAjList = null;
    target.linesYezhuNotice = null;
    target.linesBxgsNotice = null;
    target.linesTisNotice = null;
    target.linesJsdwNotice = null;
    target.linesZfjgBbInfo = null;
    target.lineWygsWyckList = null;
    target.linesBxgsBxckList = null;
    target.linesBxgsCkslList = null;
    target.linesBxgsBxdsList = null;
    target.linesBxgsLpList = null;
    // The RecyclerView field is released along with the containers.
    target.recyclerViewMainMenuList = null;
  }
}
