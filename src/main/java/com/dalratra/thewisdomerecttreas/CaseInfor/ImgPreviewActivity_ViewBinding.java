/*
 * ButterKnife binding class that sets the activity's two @BindView fields to views found by id,
 * and clears them on unbind.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class ImgPreviewActivity_ViewBinding implements Unbinder {
  private ImgPreviewActivity target;

  public ImgPreviewActivity_ViewBinding(ImgPreviewActivity target) {
    // The one-argument form searches the window's decor view, so it works only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ImgPreviewActivity_ViewBinding(ImgPreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.lineImgPreviewBut = Utils.findRequiredViewAsType(source, R.id.line_img_preview_but, "field 'lineImgPreviewBut'", LinearLayout.class);
    target.viewPagerImgPreview = Utils.findRequiredViewAsType(source, R.id.view_pager_img_preview, "field 'viewPagerImgPreview'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImgPreviewActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineImgPreviewBut = null;
    target.viewPagerImgPreview = null;
  }
}
