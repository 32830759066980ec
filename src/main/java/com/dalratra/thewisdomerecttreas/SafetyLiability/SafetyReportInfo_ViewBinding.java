/*
 * Connects SafetyReportInfo's view fields to the views of its layout and later disconnects them.
 * Each constructor looks up every bound id under a root view and assigns the typed view to the
 * matching field of the target. unbind clears those same fields and drops the target, and it may
 * run only once per binding.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class SafetyReportInfo_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private SafetyReportInfo target;

  @UiThread
  public SafetyReportInfo_ViewBinding(SafetyReportInfo target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyReportInfo_ViewBinding(SafetyReportInfo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if an id is missing under source or
    // its view is not of the given class. A layout change that drops or retypes any of these views
    // therefore fails here, at bind time.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvSafetyReportPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_policyNumber, "field 'tvSafetyReportPolicyNumber'", TextView.class);
    target.tvSafetyReportAssuredName = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_assuredName, "field 'tvSafetyReportAssuredName'", TextView.class);
    target.tvSafetyReportProjectName = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_projectName, "field 'tvSafetyReportProjectName'", TextView.class);
    target.tvSafetyReportAccidentTime = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_accidentTime, "field 'tvSafetyReportAccidentTime'", TextView.class);
    target.tvSafetyReportAccidentAddress = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_accidentAddress, "field 'tvSafetyReportAccidentAddress'", TextView.class);
    target.tvSafetyReportAccidentDescription = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_accidentDescription, "field 'tvSafetyReportAccidentDescription'", TextView.class);
    target.tvSafetyReportEstimatedLoss = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_estimatedLoss, "field 'tvSafetyReportEstimatedLoss'", TextView.class);
    target.tvSafetyReportReportName = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_reportName, "field 'tvSafetyReportReportName'", TextView.class);
    target.tvSafetyReportReportPhone = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_reportPhone, "field 'tvSafetyReportReportPhone'", TextView.class);
    target.tvSafetyReportReportEmail = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_reportEmail, "field 'tvSafetyReportReportEmail'", TextView.class);
    // Bound as a LinearLayout despite its tv prefix; the class passed here has to match the
    // layout's view, not the field name.
    target.tvButRightPublic = Utils.findRequiredViewAsType(source, R.id.tv_but_right_public, "field 'tvButRightPublic'", LinearLayout.class);
    target.tvSafetyReportAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_address_info, "field 'tvSafetyReportAddressInfo'", TextView.class);
    target.tvSafetyReportStateInfo = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_state_info, "field 'tvSafetyReportStateInfo'", TextView.class);
    target.recyViewSafetyReportaInfo = Utils.findRequiredViewAsType(source, R.id.recy_view_safety_reporta_info, "field 'recyViewSafetyReportaInfo'", RecyclerView.class);
    target.tvBxOpinionsInfo = Utils.findRequiredViewAsType(source, R.id.tv_bx_opinions_info, "field 'tvBxOpinionsInfo'", TextView.class);
    target.recyViewSafetyReportbInfo = Utils.findRequiredViewAsType(source, R.id.recy_view_safety_reportb_info, "field 'recyViewSafetyReportbInfo'", RecyclerView.class);
    target.lineBxgsOpinionInfo = Utils.findRequiredViewAsType(source, R.id.line_bxgs_opinion_info, "field 'lineBxgsOpinionInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyReportInfo target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later call even if a step below
    // throws.
    this.target = null;

    // Nulls all nineteen fields the constructor set, so the activity stops holding its views after
    // unbinding.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvSafetyReportPolicyNumber = null;
    target.tvSafetyReportAssuredName = null;
    target.tvSafetyReportProjectName = null;
    target.tvSafetyReportAccidentTime = null;
    target.tvSafetyReportAccidentAddress = null;
    target.tvSafetyReportAccidentDescription = null;
    target.tvSafetyReportEstimatedLoss = null;
    target.tvSafetyReportReportName = null;
    target.tvSafetyReportReportPhone = null;
    target.tvSafetyReportReportEmail = null;
    target.tvButRightPublic = null;
    target.tvSafetyReportAddressInfo = null;
    target.tvSafetyReportStateInfo = null;
    target.recyViewSafetyReportaInfo = null;
    target.tvBxOpinionsInfo = null;
    target.recyViewSafetyReportbInfo = null;
    target.lineBxgsOpinionInfo = null;
  }
}
