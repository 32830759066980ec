/*
 * Fills the view fields of a ProjectCompleteActivity from its layout and later clears them. The
 * one-argument constructor searches under the window's decor view. The two-argument constructor
 * accepts any root view and assigns every field by resource id, checking each view's class. unbind
 * releases the references, and it works only once, because it nulls the stored target and throws
 * if that target is already gone.
 */
package com.dalratra.thewisdomerecttreas.ProjectComplete;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class ProjectCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ProjectCompleteActivity target;

  /**
   * Uses the whole window as the search root, so the activity's content view must already be set
   * or every lookup fails.
   */
  public ProjectCompleteActivity_ViewBinding(ProjectCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same lookups can run against an inflated view tree rather than
   * the window.
   */
  public ProjectCompleteActivity_ViewBinding(ProjectCompleteActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source and the view to be of the given class;
    // otherwise Utils throws, and the quoted field name in the message shows which binding failed.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvProEndTbAddress = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_tb_address, "field 'tvProEndTbAddress'", TextView.class);
    target.tvProEndTbName = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_tb_name, "field 'tvProEndTbName'", TextView.class);
    target.tvProEndTbCode = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_tb_code, "field 'tvProEndTbCode'", TextView.class);
    target.tvProEndBbName = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_bb_name, "field 'tvProEndBbName'", TextView.class);
    target.tvProEndBbCode = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_bb_code, "field 'tvProEndBbCode'", TextView.class);
    target.tvProEndProname = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_proname, "field 'tvProEndProname'", TextView.class);
    target.tvProEndProaddress = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_proaddress, "field 'tvProEndProaddress'", TextView.class);
    target.tvProEndEnterprisename = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_enterprisename, "field 'tvProEndEnterprisename'", TextView.class);
    target.tvProEndXqAddress = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_xq_address, "field 'tvProEndXqAddress'", TextView.class);
    // These rows are cast to RelativeLayout, so the layout must declare this id with that type or
    // the binding throws.
    target.relaProEndXqA = Utils.findRequiredViewAsType(source, R.id.rela_pro_end_xq_a, "field 'relaProEndXqA'", RelativeLayout.class);
    target.tvProEndXqName = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_xq_name, "field 'tvProEndXqName'", TextView.class);
    target.relaProEndXqB = Utils.findRequiredViewAsType(source, R.id.rela_pro_end_xq_b, "field 'relaProEndXqB'", RelativeLayout.class);
    target.tvProEndWyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_wy_address, "field 'tvProEndWyAddress'", TextView.class);
    target.relaProEndWyA = Utils.findRequiredViewAsType(source, R.id.rela_pro_end_wy_a, "field 'relaProEndWyA'", RelativeLayout.class);
    target.tvProEndWyName = Utils.findRequiredViewAsType(source, R.id.tv_pro_end_wy_name, "field 'tvProEndWyName'", TextView.class);
    target.relaProEndWyB = Utils.findRequiredViewAsType(source, R.id.rela_pro_end_wy_b, "field 'relaProEndWyB'", RelativeLayout.class);
    // Both submit containers are cast to LinearLayout; changing their type in the layout requires
    // changing the class here and in the activity field.
    target.lineProEndSubBut = Utils.findRequiredViewAsType(source, R.id.line_pro_end_sub_but, "field 'lineProEndSubBut'", LinearLayout.class);
    target.lineProEndSub = Utils.findRequiredViewAsType(source, R.id.line_pro_end_sub, "field 'lineProEndSub'", LinearLayout.class);
    target.imgIconOrpendA = Utils.findRequiredViewAsType(source, R.id.img_icon_orpend_a, "field 'imgIconOrpendA'", ImageView.class);
    target.imgIconOrpendB = Utils.findRequiredViewAsType(source, R.id.img_icon_orpend_b, "field 'imgIconOrpendB'", ImageView.class);
    target.imgIconOrpendC = Utils.findRequiredViewAsType(source, R.id.img_icon_orpend_c, "field 'imgIconOrpendC'", ImageView.class);
    target.imgIconOrpendD = Utils.findRequiredViewAsType(source, R.id.img_icon_orpend_d, "field 'imgIconOrpendD'", ImageView.class);
  }

  /**
   * Drops every view reference held by the activity so the views are not kept alive after
   * teardown.
   */
  @Override
  public void unbind() {
    ProjectCompleteActivity target = this.target;
    // The first call clears target, so any later call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field resets below after the stored
    // reference is dropped.
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added to one list must be
    // added to the other, or it keeps its view.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvProEndTbAddress = null;
    target.tvProEndTbName = null;
    target.tvProEndTbCode = null;
    target.tvProEndBbName = null;
    target.tvProEndBbCode = null;
    target.tvProEndProname = null;
    target.tvProEndProaddress = null;
    target.tvProEndEnterprisename = null;
    target.tvProEndXqAddress = null;
    target.relaProEndXqA = null;
    target.tvProEndXqName = null;
    target.relaProEndXqB = null;
    target.tvProEndWyAddress = null;
    target.relaProEndWyA = null;
    target.tvProEndWyName = null;
    target.relaProEndWyB = null;
    target.lineProEndSubBut = null;
    target.lineProEndSub = null;
    target.imgIconOrpendA = null;
    target.imgIconOrpendB = null;
    target.imgIconOrpendC = null;
    target.imgIconOrpendD = null;
  }
}
