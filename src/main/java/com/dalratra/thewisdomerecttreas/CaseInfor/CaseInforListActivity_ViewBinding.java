/*
 * Links the eight @BindView fields of CaseInforListActivity to views looked up by id, by default
 * under the activity's decor view. Each lookup is required and is checked against the field's
 * declared type, and the quoted field name appears in the failure message. unbind clears the
 * target and then sets all eight fields to null. It throws IllegalStateException if the bindings
 * were already cleared, so it works once per binding.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class CaseInforListActivity_ViewBinding implements Unbinder {
  private CaseInforListActivity target;

  public CaseInforListActivity_ViewBinding(CaseInforListActivity target) {
    // This form searches the whole window, so it must run after the layout has been inflated into
    // the window, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CaseInforListActivity_ViewBinding(CaseInforListActivity target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvCaseInfoListDcl = Utils.findRequiredViewAsType(source, R.id.tv_case_info_list_dcl, "field 'tvCaseInfoListDcl'", TextView.class);
    target.lineCaseInfoListDcl = Utils.findRequiredViewAsType(source, R.id.line_case_info_list_dcl, "field 'lineCaseInfoListDcl'", LinearLayout.class);
    target.tvCaseInfoListYcl = Utils.findRequiredViewAsType(source, R.id.tv_case_info_list_ycl, "field 'tvCaseInfoListYcl'", TextView.class);
    target.lineCaseInfoListYcl = Utils.findRequiredViewAsType(source, R.id.line_case_info_list_ycl, "field 'lineCaseInfoListYcl'", LinearLayout.class);
    target.caseInfoImgLine = Utils.findRequiredViewAsType(source, R.id.case_info_img_line, "field 'caseInfoImgLine'", ImageView.class);
    target.viewpagerCaseInfor = Utils.findRequiredViewAsType(source, R.id.viewpager_case_infor, "field 'viewpagerCaseInfor'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CaseInforListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvCaseInfoListDcl = null;
    target.lineCaseInfoListDcl = null;
    target.tvCaseInfoListYcl = null;
    target.lineCaseInfoListYcl = null;
    target.caseInfoImgLine = null;
    target.viewpagerCaseInfor = null;
  }
}
