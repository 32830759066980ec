/*
 * Binds the eight views of a ProjectCompleteListActivity by resource id and clears them again in
 * unbind. Without a source view, lookups start at the window's decor view. Each lookup must find a
 * view of the named class, or it throws with the field name in the message. unbind nulls the
 * stored target first, so calling it twice throws.
 */
package com.dalratra.thewisdomerecttreas.ProjectComplete;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class ProjectCompleteListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the bindings as cleared.
   */
  private ProjectCompleteListActivity target;

  public ProjectCompleteListActivity_ViewBinding(ProjectCompleteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectCompleteListActivity_ViewBinding(ProjectCompleteListActivity target,
      View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvProCompleteDcl = Utils.findRequiredViewAsType(source, R.id.tv_pro_complete_dcl, "field 'tvProCompleteDcl'", TextView.class);
    target.lineProCompleteDcl = Utils.findRequiredViewAsType(source, R.id.line_pro_complete_dcl, "field 'lineProCompleteDcl'", LinearLayout.class);
    target.tvProCompleteYcl = Utils.findRequiredViewAsType(source, R.id.tv_pro_complete_ycl, "field 'tvProCompleteYcl'", TextView.class);
    target.lineProCompleteYcl = Utils.findRequiredViewAsType(source, R.id.line_pro_complete_ycl, "field 'lineProCompleteYcl'", LinearLayout.class);
    target.proCompleteImgLine = Utils.findRequiredViewAsType(source, R.id.pro_complete_img_line, "field 'proCompleteImgLine'", ImageView.class);
    // The pager must be an androidx ViewPager in the layout, or this cast check fails.
    target.viewpagerProComplete = Utils.findRequiredViewAsType(source, R.id.viewpager_pro_complete, "field 'viewpagerProComplete'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProjectCompleteListActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here; keep this list in step with the lookups
    // above.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvProCompleteDcl = null;
    target.lineProCompleteDcl = null;
    target.tvProCompleteYcl = null;
    target.lineProCompleteYcl = null;
    target.proCompleteImgLine = null;
    target.viewpagerProComplete = null;
  }
}
