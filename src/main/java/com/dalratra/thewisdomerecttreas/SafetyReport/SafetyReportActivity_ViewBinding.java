/*
 * Wires SafetyReportActivity's view fields to views in its layout using ButterKnife, and clears
 * them again. The one-argument constructor takes the activity's window decor view as the root, so
 * the content view has to be set before construction. The two-argument constructor then looks up
 * each of the 25 ids under that root and stores the cast view straight into the activity's
 * package-visible field. unbind reverses this: it drops its own reference to the activity first
 * and then nulls the same 25 fields, so the activity stops pointing at views it no longer owns.
 */
package com.dalratra.thewisdomerecttreas.SafetyReport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class SafetyReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private SafetyReportActivity target;

  /**
   * Used by ButterKnife.bind(activity); getWindow().getDecorView() covers the whole window, so any
   * id in the content view is reachable from it.
   */
  public SafetyReportActivity_ViewBinding(SafetyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception when the id is absent under source or the view is not of the
   * given class, and the quoted string names the field in that message. A layout missing any of
   * these ids therefore stops the binding at that line, leaving every later field unset.
   */
  public SafetyReportActivity_ViewBinding(SafetyReportActivity target, View source) {
    this.target = target;

    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    target.tvButRightPublic = Utils.findRequiredViewAsType(source, R.id.tv_but_right_public, "field 'tvButRightPublic'", LinearLayout.class);
    target.tvSafetyReportProName = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_pro_name, "field 'tvSafetyReportProName'", TextView.class);
    target.tvSafetyReportAssuredName = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_assured_name, "field 'tvSafetyReportAssuredName'", TextView.class);
    target.tvSafetyReportAddress = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_address, "field 'tvSafetyReportAddress'", TextView.class);
    target.imgSafetyReportChooseAddress = Utils.findRequiredViewAsType(source, R.id.img_safety_report_choose_address, "field 'imgSafetyReportChooseAddress'", ImageView.class);
    target.relaSafetyReportAddress = Utils.findRequiredViewAsType(source, R.id.rela_safety_report_address, "field 'relaSafetyReportAddress'", RelativeLayout.class);
    target.edtvSafetyReportApplyAddress = Utils.findRequiredViewAsType(source, R.id.edtv_safety_report_apply_address, "field 'edtvSafetyReportApplyAddress'", EditText.class);
    target.tvSafetyReportState = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_state, "field 'tvSafetyReportState'", TextView.class);
    target.tvSafetyReportChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_safety_report_choose_time, "field 'tvSafetyReportChooseTime'", TextView.class);
    target.imgSafetyReportChooseTime = Utils.findRequiredViewAsType(source, R.id.img_safety_report_choose_time, "field 'imgSafetyReportChooseTime'", ImageView.class);
    target.relaSafetyReportChooseTime = Utils.findRequiredViewAsType(source, R.id.rela_safety_report_choose_time, "field 'relaSafetyReportChooseTime'", RelativeLayout.class);
    target.edtvSafetyReportDescribe = Utils.findRequiredViewAsType(source, R.id.edtv_safety_report_describe, "field 'edtvSafetyReportDescribe'", EditText.class);
    target.edtvSafetyReportEstimatedLoss = Utils.findRequiredViewAsType(source, R.id.edtv_safety_report_estimatedLoss, "field 'edtvSafetyReportEstimatedLoss'", EditText.class);
    target.edtvSafetyReportPeopleName = Utils.findRequiredViewAsType(source, R.id.edtv_safety_report_people_name, "field 'edtvSafetyReportPeopleName'", EditText.class);
    target.edtvSafetyReportPeoplePhone = Utils.findRequiredViewAsType(source, R.id.edtv_safety_report_people_phone, "field 'edtvSafetyReportPeoplePhone'", EditText.class);
    target.edtvSafetyReportPeopleEmail = Utils.findRequiredViewAsType(source, R.id.edtv_safety_report_people_email, "field 'edtvSafetyReportPeopleEmail'", EditText.class);
    target.recyViewSafetyReporta = Utils.findRequiredViewAsType(source, R.id.recy_view_safety_reporta, "field 'recyViewSafetyReporta'", RecyclerView.class);
    target.recyViewSafetyReportb = Utils.findRequiredViewAsType(source, R.id.recy_view_safety_reportb, "field 'recyViewSafetyReportb'", RecyclerView.class);
    target.lineSafetyReportBut = Utils.findRequiredViewAsType(source, R.id.line_safety_report_but, "field 'lineSafetyReportBut'", LinearLayout.class);
    target.edtvSafetyReportPocylinum = Utils.findRequiredViewAsType(source, R.id.edtv_safety_report_pocylinum, "field 'edtvSafetyReportPocylinum'", EditText.class);
    target.lineBxgsOpinion = Utils.findRequiredViewAsType(source, R.id.line_bxgs_opinion, "field 'lineBxgsOpinion'", LinearLayout.class);
    target.relaSafetyReportState = Utils.findRequiredViewAsType(source, R.id.rela_safety_report_state, "field 'relaSafetyReportState'", RelativeLayout.class);
    target.tvBxOpinions = Utils.findRequiredViewAsType(source, R.id.tv_bx_opinions, "field 'tvBxOpinions'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local so the activity's fields can still be cleared after
    // this.target is nulled.
    SafetyReportActivity target = this.target;
    // A second call finds target null and throws, so unbind must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first means the binding itself no longer keeps the activity
    // reachable.
    this.target = null;

    // Nulls the same 25 fields in the order they were bound; any field added to the constructor
    // needs a matching line here, or the activity keeps that view after unbinding.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvButRightPublic = null;
    target.tvSafetyReportProName = null;
    target.tvSafetyReportAssuredName = null;
    target.tvSafetyReportAddress = null;
    target.imgSafetyReportChooseAddress = null;
    target.relaSafetyReportAddress = null;
    target.edtvSafetyReportApplyAddress = null;
    target.tvSafetyReportState = null;
    target.tvSafetyReportChooseTime = null;
    target.imgSafetyReportChooseTime = null;
    target.relaSafetyReportChooseTime = null;
    target.edtvSafetyReportDescribe = null;
    target.edtvSafetyReportEstimatedLoss = null;
    target.edtvSafetyReportPeopleName = null;
    target.edtvSafetyReportPeoplePhone = null;
    target.edtvSafetyReportPeopleEmail = null;
    target.recyViewSafetyReporta = null;
    target.recyViewSafetyReportb = null;
    target.lineSafetyReportBut = null;
    target.edtvSafetyReportPocylinum = null;
    target.lineBxgsOpinion = null;
    target.relaSafetyReportState = null;
    target.tvBxOpinions = null;
  }
}
