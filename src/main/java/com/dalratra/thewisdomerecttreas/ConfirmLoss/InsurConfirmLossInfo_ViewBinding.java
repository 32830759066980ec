/*
 * Looks up every view InsurConfirmLossInfo uses by resource id and stores each in the matching
 * field of that activity, then drops all of those references on unbind. Each lookup uses
 * findRequiredViewAsType, which fails with the quoted field description if the id is absent from
 * the layout or the view has another type, so layout widgets and field types must agree. Binding
 * needs the activity's content view to be in place already; unbind may run once, after which every
 * bound field is null.
 */
package com.dalratra.thewisdomerecttreas.ConfirmLoss;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class InsurConfirmLossInfo_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private InsurConfirmLossInfo target;

  /**
   * Uses the window's decor view as root, so the search covers the activity's whole view tree,
   * including its content view.
   */
  public InsurConfirmLossInfo_ViewBinding(InsurConfirmLossInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assignments run in order, so if one required view is missing the exception stops binding there
   * and the fields after it stay unset.
   */
  public InsurConfirmLossInfo_ViewBinding(InsurConfirmLossInfo target, View source) {
    this.target = target;

    // Title bar: back image and title text.
    target.imgTitlePublicBack = Utils.findRequiredViewAsType(source, R.id.img_title_public_back, "field 'imgTitlePublicBack'", ImageView.class);
    target.tvTitlePublic = Utils.findRequiredViewAsType(source, R.id.tv_title_public, "field 'tvTitlePublic'", TextView.class);
    // Text views read by the activity; each id pairs with the field of the same stem, and the
    // quoted string is only used in the failure message.
    target.tvInsurConfirmLossYzInsurAddress = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_insurAddress, "field 'tvInsurConfirmLossYzInsurAddress'", TextView.class);
    target.tvInsurConfirmLossYzOwnersName = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_ownersName, "field 'tvInsurConfirmLossYzOwnersName'", TextView.class);
    target.tvInsurConfirmLossYzOwnersPhone = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_ownersPhone, "field 'tvInsurConfirmLossYzOwnersPhone'", TextView.class);
    target.tvInsurConfirmLossYzPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_policyNumber, "field 'tvInsurConfirmLossYzPolicyNumber'", TextView.class);
    target.tvInsurConfirmLossYzPoliceTypeDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_PoliceTypeDes, "field 'tvInsurConfirmLossYzPoliceTypeDes'", TextView.class);
    target.tvInsurConfirmLossYzAddress = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_Address, "field 'tvInsurConfirmLossYzAddress'", TextView.class);
    target.tvInsurConfirmLossYzCasDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_casDes, "field 'tvInsurConfirmLossYzCasDes'", TextView.class);
    // First of four RecyclerViews, A to D, bound among the text views; each must be a RecyclerView
    // in the layout.
    target.recyViewConfirmLossYzImgA = Utils.findRequiredViewAsType(source, R.id.recy_view_confirm_loss_yz_img_a, "field 'recyViewConfirmLossYzImgA'", RecyclerView.class);
    target.tvInsurConfirmLossYzPersonName = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_PersonName, "field 'tvInsurConfirmLossYzPersonName'", TextView.class);
    target.tvInsurConfirmLossYzPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_PersonPhone, "field 'tvInsurConfirmLossYzPersonPhone'", TextView.class);
    target.tvInsurConfirmLossYzTime = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_Time, "field 'tvInsurConfirmLossYzTime'", TextView.class);
    target.tvInsurConfirmLossYzWycasDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_wycasDes, "field 'tvInsurConfirmLossYzWycasDes'", TextView.class);
    target.recyViewConfirmLossYzImgB = Utils.findRequiredViewAsType(source, R.id.recy_view_confirm_loss_yz_img_b, "field 'recyViewConfirmLossYzImgB'", RecyclerView.class);
    target.tvInsurConfirmLossYzInsurPersonName = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_insurPersonName, "field 'tvInsurConfirmLossYzInsurPersonName'", TextView.class);
    target.tvInsurConfirmLossYzInsurPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_insurPersonPhone, "field 'tvInsurConfirmLossYzInsurPersonPhone'", TextView.class);
    target.tvInsurConfirmLossYzInsurTime = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_insurTime, "field 'tvInsurConfirmLossYzInsurTime'", TextView.class);
    target.tvInsurConfirmLossYzInsurcasDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_insurcasDes, "field 'tvInsurConfirmLossYzInsurcasDes'", TextView.class);
    // LinearLayout containers follow the same rule: a different widget type under this id fails
    // here rather than later in the activity.
    target.lineInsurCaseYzSurveyDesB = Utils.findRequiredViewAsType(source, R.id.line_insur_case_yz_survey_des_b, "field 'lineInsurCaseYzSurveyDesB'", LinearLayout.class);
    target.recyViewConfirmLossYzImgC = Utils.findRequiredViewAsType(source, R.id.recy_view_confirm_loss_yz_img_c, "field 'recyViewConfirmLossYzImgC'", RecyclerView.class);
    // These two ids are bound as EditText although their field names start with tv, so both the
    // activity fields and the layout widgets must be EditText for the cast to pass.
    target.tvInsurSurveyConfirmLossYzAmount = Utils.findRequiredViewAsType(source, R.id.tv_insur_survey_confirm_loss_yz_amount, "field 'tvInsurSurveyConfirmLossYzAmount'", EditText.class);
    target.tvInsurConfirmLossYzUpSurveyDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_up_surveyDes, "field 'tvInsurConfirmLossYzUpSurveyDes'", EditText.class);
    target.lineInsurConfirmLossYzB = Utils.findRequiredViewAsType(source, R.id.line_insur_confirm_loss_yz_b, "field 'lineInsurConfirmLossYzB'", LinearLayout.class);
    target.tvInsurConfirmLossYzInsurName = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_insurName, "field 'tvInsurConfirmLossYzInsurName'", TextView.class);
    target.tvInsurConfirmLossYzInsurAmount = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_insurAmount, "field 'tvInsurConfirmLossYzInsurAmount'", TextView.class);
    target.tvInsurConfirmLossYzInsursTime = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_insursTime, "field 'tvInsurConfirmLossYzInsursTime'", TextView.class);
    target.tvInsurConfirmLossYzDes = Utils.findRequiredViewAsType(source, R.id.tv_insur_confirm_loss_yz_Des, "field 'tvInsurConfirmLossYzDes'", TextView.class);
    target.lineInsurConfirmLossYzC = Utils.findRequiredViewAsType(source, R.id.line_insur_confirm_loss_yz_c, "field 'lineInsurConfirmLossYzC'", LinearLayout.class);
    target.recyViewConfirmLossYzImgD = Utils.findRequiredViewAsType(source, R.id.recy_view_confirm_loss_yz_img_d, "field 'recyViewConfirmLossYzImgD'", RecyclerView.class);
    // The last three LinearLayouts are bound at the end, so a missing one still leaves every
    // earlier field set.
    target.lineInsurConfirmLossYzA = Utils.findRequiredViewAsType(source, R.id.line_insur_confirm_loss_yz_a, "field 'lineInsurConfirmLossYzA'", LinearLayout.class);
    target.lineConfirmLossYzBut = Utils.findRequiredViewAsType(source, R.id.line_confirm_loss_yz_but, "field 'lineConfirmLossYzBut'", LinearLayout.class);
    target.lineConfirmLossYzButLine = Utils.findRequiredViewAsType(source, R.id.line_confirm_loss_yz_but_line, "field 'lineConfirmLossYzButLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field cleared first, so a second call throws while this
    // call can still null the activity's fields.
    InsurConfirmLossInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity keeps no view references
    // after unbind; a field added to the constructor needs a matching line in this list.
    target.imgTitlePublicBack = null;
    target.tvTitlePublic = null;
    target.tvInsurConfirmLossYzInsurAddress = null;
    target.tvInsurConfirmLossYzOwnersName = null;
    target.tvInsurConfirmLossYzOwnersPhone = null;
    target.tvInsurConfirmLossYzPolicyNumber = null;
    target.tvInsurConfirmLossYzPoliceTypeDes = null;
    target.tvInsurConfirmLossYzAddress = null;
    target.tvInsurConfirmLossYzCasDes = null;
    target.recyViewConfirmLossYzImgA = null;
    target.tvInsurConfirmLossYzPersonName = null;
    target.tvInsurConfirmLossYzPersonPhone = null;
    target.tvInsurConfirmLossYzTime = null;
    target.tvInsurConfirmLossYzWycasDes = null;
    target.recyViewConfirmLossYzImgB = null;
    target.tvInsurConfirmLossYzInsurPersonName = null;
    target.tvInsurConfirmLossYzInsurPersonPhone = null;
    target.tvInsurConfirmLossYzInsurTime = null;
    target.tvInsurConfirmLossYzInsurcasDes = null;
    target.lineInsurCaseYzSurveyDesB = null;
    target.recyViewConfirmLossYzImgC = null;
    target.tvInsurSurveyConfirmLossYzAmount = null;
    target.tvInsurConfirmLossYzUpSurveyDes = null;
    target.lineInsurConfirmLossYzB = null;
    target.tvInsurConfirmLossYzInsurName = null;
    target.tvInsurConfirmLossYzInsurAmount = null;
    target.tvInsurConfirmLossYzInsursTime = null;
    target.tvInsurConfirmLossYzDes = null;
    target.lineInsurConfirmLossYzC = null;
    target.recyViewConfirmLossYzImgD = null;
    target.lineInsurConfirmLossYzA = null;
    target.lineConfirmLossYzBut = null;
    target.lineConfirmLossYzButLine = null;
  }
}
