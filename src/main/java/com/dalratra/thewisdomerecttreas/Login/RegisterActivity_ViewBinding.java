/*
 * Connects 40 view fields of RegisterActivity to views found by id, and clears them again on
 * unbind. The fields fall into groups: Wy, Yz and Jsdw input fields, two code rows with their
 * texts, password pairs, a contract-type chooser, three title tabs and three section containers.
 * Every lookup is required, so the registration layout must contain every id, including views in
 * sections not currently shown, or construction throws. unbind clears target first and then nulls
 * each field set here, in the same order.
 */
package com.dalratra.thewisdomerecttreas.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the search root, so views anywhere in the activity window can be
    // found; the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name goes into that message.
    target.lineRegisB = Utils.findRequiredViewAsType(source, R.id.line_regis_b, "field 'lineRegisB'", LinearLayout.class);
    target.lineRegisC = Utils.findRequiredViewAsType(source, R.id.line_regis_c, "field 'lineRegisC'", LinearLayout.class);
    // Wy inputs begin here and continue at edtvRegisWyPresonName and at the Wy password pair
    // further down; the layout must keep every one of these ids.
    target.edtvRegisWyCompanyName = Utils.findRequiredViewAsType(source, R.id.edtv_regis_wy_company_name, "field 'edtvRegisWyCompanyName'", EditText.class);
    target.edtvRegisWyCompanyNum = Utils.findRequiredViewAsType(source, R.id.edtv_regis_wy_company_num, "field 'edtvRegisWyCompanyNum'", EditText.class);
    // Yz inputs are bound here, and their password pair at edtvRegisYzPass; removing any of these
    // ids from the Yz part of the layout breaks binding.
    target.edtvRegisYzName = Utils.findRequiredViewAsType(source, R.id.edtv_regis_yz_name, "field 'edtvRegisYzName'", EditText.class);
    target.edtvRegisYzIdnum = Utils.findRequiredViewAsType(source, R.id.edtv_regis_yz_idnum, "field 'edtvRegisYzIdnum'", EditText.class);
    target.edtvRegisYzContractnum = Utils.findRequiredViewAsType(source, R.id.edtv_regis_yz_contractnum, "field 'edtvRegisYzContractnum'", EditText.class);
    target.edtvRegisYzPhone = Utils.findRequiredViewAsType(source, R.id.edtv_regis_yz_phone, "field 'edtvRegisYzPhone'", EditText.class);
    target.edtvRegisYzCode = Utils.findRequiredViewAsType(source, R.id.edtv_regis_yz_code, "field 'edtvRegisYzCode'", EditText.class);
    // The S-suffixed text and row have ids distinct from tv_regis_getcode and line_regis_getcode
    // bound below, so each pair is reached through its own fields.
    target.tvRegisGetcodeS = Utils.findRequiredViewAsType(source, R.id.tv_regis_getcode_s, "field 'tvRegisGetcodeS'", TextView.class);
    target.lineRegisGetcodeS = Utils.findRequiredViewAsType(source, R.id.line_regis_getcode_s, "field 'lineRegisGetcodeS'", LinearLayout.class);
    target.edtvRegisWyPresonName = Utils.findRequiredViewAsType(source, R.id.edtv_regis_wy_preson_name, "field 'edtvRegisWyPresonName'", EditText.class);
    target.edtvRegisWyEmail = Utils.findRequiredViewAsType(source, R.id.edtv_regis_wy_email, "field 'edtvRegisWyEmail'", EditText.class);
    target.edtvRegisWyPresonPhone = Utils.findRequiredViewAsType(source, R.id.edtv_regis_wy_preson_phone, "field 'edtvRegisWyPresonPhone'", EditText.class);
    target.edtvRegisWyCode = Utils.findRequiredViewAsType(source, R.id.edtv_regis_wy_code, "field 'edtvRegisWyCode'", EditText.class);
    target.tvRegisGetcode = Utils.findRequiredViewAsType(source, R.id.tv_regis_getcode, "field 'tvRegisGetcode'", TextView.class);
    target.lineRegisGetcode = Utils.findRequiredViewAsType(source, R.id.line_regis_getcode, "field 'lineRegisGetcode'", LinearLayout.class);
    target.lineRegisS = Utils.findRequiredViewAsType(source, R.id.line_regis_s, "field 'lineRegisS'", LinearLayout.class);
    // The field lineRegidBut and the id line_regid_but use this exact spelling, and the layout id
    // must match it.
    target.lineRegidBut = Utils.findRequiredViewAsType(source, R.id.line_regid_but, "field 'lineRegidBut'", LinearLayout.class);
    target.imgRegisBackBut = Utils.findRequiredViewAsType(source, R.id.img_regis_back_but, "field 'imgRegisBackBut'", ImageView.class);
    // The chooser is bound as RelativeLayout, so changing its root type in the layout makes the
    // type check throw.
    target.relaChooseContractType = Utils.findRequiredViewAsType(source, R.id.rela_choose_contract_type, "field 'relaChooseContractType'", RelativeLayout.class);
    target.tvRegisContractType = Utils.findRequiredViewAsType(source, R.id.tv_regis_contract_type, "field 'tvRegisContractType'", TextView.class);
    // Both password pairs are bound as four separate EditText fields; nothing here compares their
    // contents.
    target.edtvRegisYzPass = Utils.findRequiredViewAsType(source, R.id.edtv_regis_yz_pass, "field 'edtvRegisYzPass'", EditText.class);
    target.edtvRegisYzPassAgain = Utils.findRequiredViewAsType(source, R.id.edtv_regis_yz_pass_again, "field 'edtvRegisYzPassAgain'", EditText.class);
    target.edtvRegisWyPass = Utils.findRequiredViewAsType(source, R.id.edtv_regis_wy_pass, "field 'edtvRegisWyPass'", EditText.class);
    target.edtvRegisWyPassAgain = Utils.findRequiredViewAsType(source, R.id.edtv_regis_wy_pass_again, "field 'edtvRegisWyPassAgain'", EditText.class);
    // Each title tab is a triple of icon, label and container. The lineRegisTitleImg fields are
    // ImageView despite their line prefix, so the layout views for these ids must be ImageView or
    // binding throws.
    target.lineRegisTitleImgWygs = Utils.findRequiredViewAsType(source, R.id.line_regis_title_img_wygs, "field 'lineRegisTitleImgWygs'", ImageView.class);
    target.lineRegisTitleTvWygs = Utils.findRequiredViewAsType(source, R.id.line_regis_title_tv_wygs, "field 'lineRegisTitleTvWygs'", TextView.class);
    target.lineRegisTitleTypeWygs = Utils.findRequiredViewAsType(source, R.id.line_regis_title_type_wygs, "field 'lineRegisTitleTypeWygs'", LinearLayout.class);
    target.lineRegisTitleImgYz = Utils.findRequiredViewAsType(source, R.id.line_regis_title_img_yz, "field 'lineRegisTitleImgYz'", ImageView.class);
    target.lineRegisTitleTvYz = Utils.findRequiredViewAsType(source, R.id.line_regis_title_tv_yz, "field 'lineRegisTitleTvYz'", TextView.class);
    target.lineRegisTitleTypeYz = Utils.findRequiredViewAsType(source, R.id.line_regis_title_type_yz, "field 'lineRegisTitleTypeYz'", LinearLayout.class);
    target.lineRegisTitleImgJsdw = Utils.findRequiredViewAsType(source, R.id.line_regis_title_img_jsdw, "field 'lineRegisTitleImgJsdw'", ImageView.class);
    target.lineRegisTitleTvJsdw = Utils.findRequiredViewAsType(source, R.id.line_regis_title_tv_jsdw, "field 'lineRegisTitleTvJsdw'", TextView.class);
    target.lineRegisTitleTypeJsdw = Utils.findRequiredViewAsType(source, R.id.line_regis_title_type_jsdw, "field 'lineRegisTitleTypeJsdw'", LinearLayout.class);
    target.edtvRegisJsdwName = Utils.findRequiredViewAsType(source, R.id.edtv_regis_jsdw_name, "field 'edtvRegisJsdwName'", EditText.class);
    target.edtvRegisJsdwCode = Utils.findRequiredViewAsType(source, R.id.edtv_regis_jsdw_code, "field 'edtvRegisJsdwCode'", EditText.class);
    // The three section containers are bound as LinearLayout, like lineRegisB, lineRegisC and
    // lineRegisS above.
    target.lineRegisJsdw = Utils.findRequiredViewAsType(source, R.id.line_regis_jsdw, "field 'lineRegisJsdw'", LinearLayout.class);
    target.lineRegisWy = Utils.findRequiredViewAsType(source, R.id.line_regis_wy, "field 'lineRegisWy'", LinearLayout.class);
    target.lineRegisYz = Utils.findRequiredViewAsType(source, R.id.line_regis_yz, "field 'lineRegisYz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target doubles as the already-unbound flag: it is null after the first call, so a second
    // call throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineRegisB = null;
    target.lineRegisC = null;
    target.edtvRegisWyCompanyName = null;
    target.edtvRegisWyCompanyNum = null;
    target.edtvRegisYzName = null;
    target.edtvRegisYzIdnum = null;
    target.edtvRegisYzContractnum = null;
    target.edtvRegisYzPhone = null;
    target.edtvRegisYzCode = null;
    target.tvRegisGetcodeS = null;
    target.lineRegisGetcodeS = null;
    target.edtvRegisWyPresonName = null;
    target.edtvRegisWyEmail = null;
    target.edtvRegisWyPresonPhone = null;
    target.edtvRegisWyCode = null;
    target.tvRegisGetcode = null;
    target.lineRegisGetcode = null;
    target.lineRegisS = null;
    target.lineRegidBut = null;
    target.imgRegisBackBut = null;
    target.relaChooseContractType = null;
    target.tvRegisContractType = null;
    target.edtvRegisYzPass = null;
    target.edtvRegisYzPassAgain = null;
    target.edtvRegisWyPass = null;
    target.edtvRegisWyPassAgain = null;
    target.lineRegisTitleImgWygs = null;
    target.lineRegisTitleTvWygs = null;
    target.lineRegisTitleTypeWygs = null;
    target.lineRegisTitleImgYz = null;
    target.lineRegisTitleTvYz = null;
    target.lineRegisTitleTypeYz = null;
    target.lineRegisTitleImgJsdw = null;
    target.lineRegisTitleTvJsdw = null;
    target.lineRegisTitleTypeJsdw = null;
    target.edtvRegisJsdwName = null;
    target.edtvRegisJsdwCode = null;
    target.lineRegisJsdw = null;
    target.lineRegisWy = null;
    target.lineRegisYz = null;
  }
}
