/*
 * Connects LoginActivity's view fields to the views of a layout by id and clears them again. The
 * one-argument constructor searches the activity window's decor view; the two-argument one takes
 * any root view. Each lookup goes through findRequiredViewAsType, which fails with the quoted
 * field name when an id is missing or its view has another class. unbind nulls every field and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.dalratra.thewisdomerecttreas.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalratra.thewisdomerecttreas.R;

/**
 * ButterKnife.bind(this) in LoginActivity returns an instance of this class as its Unbinder. The
 * instance keeps the target only between construction and unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's root, so it contains the content set from getLayout and every
    // id listed below can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tvTypeJgA = Utils.findRequiredViewAsType(source, R.id.tv_type_jg_a, "field 'tvTypeJgA'", TextView.class);
    target.relaAdminis = Utils.findRequiredViewAsType(source, R.id.rela_adminis, "field 'relaAdminis'", RelativeLayout.class);
    target.tvTypeJgB = Utils.findRequiredViewAsType(source, R.id.tv_type_jg_b, "field 'tvTypeJgB'", TextView.class);
    target.relaOther = Utils.findRequiredViewAsType(source, R.id.rela_other, "field 'relaOther'", RelativeLayout.class);
    target.edLoginTvAccount = Utils.findRequiredViewAsType(source, R.id.ed_login_tv_account, "field 'edLoginTvAccount'", EditText.class);
    target.edLoginTvPassword = Utils.findRequiredViewAsType(source, R.id.ed_login_tv_password, "field 'edLoginTvPassword'", EditText.class);
    target.edLoginTvRealCode = Utils.findRequiredViewAsType(source, R.id.ed_login_tv_real_code, "field 'edLoginTvRealCode'", EditText.class);
    target.ivShowCode = Utils.findRequiredViewAsType(source, R.id.iv_showCode, "field 'ivShowCode'", ImageView.class);
    target.lineAdminis = Utils.findRequiredViewAsType(source, R.id.line_adminis, "field 'lineAdminis'", LinearLayout.class);
    target.edLoginTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.ed_login_tv_phone_num, "field 'edLoginTvPhoneNum'", EditText.class);
    target.edLoginTvPhoneCode = Utils.findRequiredViewAsType(source, R.id.ed_login_tv_phone_code, "field 'edLoginTvPhoneCode'", EditText.class);
    target.tvLoginGetcode = Utils.findRequiredViewAsType(source, R.id.tv_login_getcode, "field 'tvLoginGetcode'", TextView.class);
    target.lineLoginGetcode = Utils.findRequiredViewAsType(source, R.id.line_login_getcode, "field 'lineLoginGetcode'", LinearLayout.class);
    target.lineOther = Utils.findRequiredViewAsType(source, R.id.line_other, "field 'lineOther'", LinearLayout.class);
    target.lineLoginBut = Utils.findRequiredViewAsType(source, R.id.line_login_but, "field 'lineLoginBut'", LinearLayout.class);
    target.relaRegister = Utils.findRequiredViewAsType(source, R.id.rela_register, "field 'relaRegister'", RelativeLayout.class);
    target.loginCsButA = Utils.findRequiredViewAsType(source, R.id.login_cs_but_a, "field 'loginCsButA'", Button.class);
    target.loginCsButB = Utils.findRequiredViewAsType(source, R.id.login_cs_but_b, "field 'loginCsButB'", Button.class);
    target.loginCsButC = Utils.findRequiredViewAsType(source, R.id.login_cs_but_c, "field 'loginCsButC'", Button.class);
    target.loginCsButD = Utils.findRequiredViewAsType(source, R.id.login_cs_but_d, "field 'loginCsButD'", Button.class);
    target.loginCsButE = Utils.findRequiredViewAsType(source, R.id.login_cs_but_e, "field 'loginCsButE'", Button.class);
    target.loginCsButF = Utils.findRequiredViewAsType(source, R.id.login_cs_but_f, "field 'loginCsButF'", Button.class);
    target.loginCsButG = Utils.findRequiredViewAsType(source, R.id.login_cs_but_g, "field 'loginCsButG'", Button.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a partial run marks this binding as used.
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbind; any later use of
    // a field then fails at once instead of touching a stale view.
    target.tvTypeJgA = null;
    target.relaAdminis = null;
    target.tvTypeJgB = null;
    target.relaOther = null;
    target.edLoginTvAccount = null;
    target.edLoginTvPassword = null;
    target.edLoginTvRealCode = null;
    target.ivShowCode = null;
    target.lineAdminis = null;
    target.edLoginTvPhoneNum = null;
    target.edLoginTvPhoneCode = null;
    target.tvLoginGetcode = null;
    target.lineLoginGetcode = null;
    target.lineOther = null;
    target.lineLoginBut = null;
    target.relaRegister = null;
    target.loginCsButA = null;
    target.loginCsButB = null;
    target.loginCsButC = null;
    target.loginCsButD = null;
    target.loginCsButE = null;
    target.loginCsButF = null;
    target.loginCsButG = null;
  }
}
