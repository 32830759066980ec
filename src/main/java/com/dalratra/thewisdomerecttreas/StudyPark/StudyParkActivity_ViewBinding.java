/*
 * Assigns StudyParkActivity's eight bound view fields, finding each one by id under a root view
 * and casting it to the field's type, and sets them all back to null in unbind. The one-argument
 * constructor uses the activity window's decor view as the root, so every lookup searches the
 * whole activity layout.
 */
package com.dalratra.thewisdomerecttreas.StudyPark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class StudyParkActivity_ViewBinding implements Unbinder {
  private StudyParkActivity target;

  /**
   * Passes the decor view on to the two-argument constructor, which does the lookups.
   */
  public StudyParkActivity_ViewBinding(StudyParkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyParkActivity_ViewBinding(StudyParkActivity target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvStudyParkDcl = Utils.findRequiredViewAsType(source, R.id.tv_study_park_dcl, "field 'tvStudyParkDcl'", TextView.class);
    target.lineStudyParkDcl = Utils.findRequiredViewAsType(source, R.id.line_study_park_dcl, "field 'lineStudyParkDcl'", LinearLayout.class);
    target.tvStudyParkYcl = Utils.findRequiredViewAsType(source, R.id.tv_study_park_ycl, "field 'tvStudyParkYcl'", TextView.class);
    target.lineStudyParkYcl = Utils.findRequiredViewAsType(source, R.id.line_study_park_ycl, "field 'lineStudyParkYcl'", LinearLayout.class);
    target.studyParkImgLine = Utils.findRequiredViewAsType(source, R.id.study_park_img_line, "field 'studyParkImgLine'", ImageView.class);
    target.viewpagerStudyParkList = Utils.findRequiredViewAsType(source, R.id.viewpager_study_park_list, "field 'viewpagerStudyParkList'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudyParkActivity target = this.target;
    // Setting the target to null first means unbind can succeed only once; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvStudyParkDcl = null;
    target.lineStudyParkDcl = null;
    target.tvStudyParkYcl = null;
    target.lineStudyParkYcl = null;
    target.studyParkImgLine = null;
    target.viewpagerStudyParkList = null;
  }
}
