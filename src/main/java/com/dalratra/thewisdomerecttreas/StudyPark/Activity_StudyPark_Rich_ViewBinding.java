/*
 * Uses ButterKnife to assign the rich-text activity's back arrow, title text and WebView from its
 * window's decor view, and nulls the three fields again on unbind. A missing id or a wrong view
 * class makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.dalratra.thewisdomerecttreas.StudyPark;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class Activity_StudyPark_Rich_ViewBinding implements Unbinder {
  private Activity_StudyPark_Rich target;

  public Activity_StudyPark_Rich_ViewBinding(Activity_StudyPark_Rich target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_StudyPark_Rich_ViewBinding(Activity_StudyPark_Rich target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.webViewRich = Utils.findRequiredViewAsType(source, R.id.web_view_rich, "field 'webViewRich'", WebView.class);
  }

  @Override
  public void unbind() {
    Activity_StudyPark_Rich target = this.target;
    // target is nulled just below, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.webViewRich = null;
  }
}
