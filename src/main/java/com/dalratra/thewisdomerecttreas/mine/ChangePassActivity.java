/*
 * Password-change screen: the user requests an SMS verification code for a phone number, then
 * submits the new password twice plus the code. onClick handles the back button, the code request
 * and the submit. initView creates the UserLogin model, progress dialog, stored token and
 * countdown timer, and the click listeners are attached only there. The static Is_check flag, set
 * through change(), gates code requests across instances, and onDestroy cancels the timer and
 * resets the flag to true.
 */
package com.dalratra.thewisdomerecttreas.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ChangePassResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LoginBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.VeriCodeBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UserLoginImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.UserLogin;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyCountDownTimer;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

public class ChangePassActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance and outlives this activity; while it is false,
     * taps on the get-code button are ignored.
     */
    public static boolean Is_check=true;
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.edtv_change_pass)
    EditText edtvChangePass;
    @BindView(R.id.edtv_change_pass_again)
    EditText edtvChangePassAgain;
    @BindView(R.id.edtv_change_phone)
    EditText edtvChangePhone;
    @BindView(R.id.tv_change_get_code)
    TextView tvChangeGetCode;
    @BindView(R.id.line_change_get_code)
    LinearLayout lineChangeGetCode;
    @BindView(R.id.edtv_change_code)
    EditText edtvChangeCode;
    @BindView(R.id.line_change_pass_sub_but)
    LinearLayout lineChangePassSubBut;
    @Override
    protected int getLayout() {
        return R.layout.activity_change_pass;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }
    private UserLogin userLogin;
    private Dialog dialog;
    private String str_phone;
    private String str_pass_a;
    private String str_pass_b;
    private String str_code;


    /**
     * Read from preferences in initView with "" as the default, and sent with the change-password
     * request.
     */
    private   String token;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_change_get_code:
                // While Is_check is false this whole branch is skipped, so the timer is not
                // restarted and no request is sent.
                if (Is_check) {
                    str_phone = edtvChangePhone.getText().toString();
                    if (TextUtils.isEmpty(str_phone)) {
                        ToastUtils.showShort("请输入手机号");
                        return;
                    }
                    // Only the length is checked: exactly 11 characters passes, so 10 or 12
                    // characters get the "correct number" toast.
                    if (str_phone.length() == 11) {
                        // initView already creates the timer, so this normally just calls start()
                        // on that instance.
                        if (myCountDownTimer == null) {
                            myCountDownTimer = new MyCountDownTimer(
                                    60000, 1000, tvChangeGetCode, ChangePassActivity.this, 3);
                            myCountDownTimer.start();
                        } else {
                            myCountDownTimer.start();
                        }


                        // The timer starts before the request, so it keeps running even if the
                        // request fails; a non-200 code shows the server's message.
                        userLogin.GetPhoneCode(str_phone, new OnFinishListener<VeriCodeBean>() {
                            @Override
                            public void success(VeriCodeBean result) {
                                if (result.getCode()==200){
                                    ToastUtils.showShort("验证码获取成功");

                                }else{
                                    ToastUtils.showShort(result.getMsg());
                                }
                            }

                            @Override
                            public void onError(String str) {
                                ToastUtils.showShort(str);
                            }

                            @Override
                            public void onErrors(Throwable e) {
                                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                            }
                        });
                    } else {
                        ToastUtils.showShort("请输入正确手机号");

                    }
                }
                break;
            case R.id.line_change_pass_sub_but:
                str_pass_a = edtvChangePass.getText().toString();
                str_pass_b = edtvChangePassAgain.getText().toString();
                str_code = edtvChangeCode.getText().toString();
                if (TextUtils.isEmpty(str_pass_a)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(str_pass_b)) {
                    ToastUtils.showShort("请再次确认密码");
                    return;
                }

                // Validation order: both password fields non-empty, then equal, then a code of
                // exactly 4 characters; the first failing rule shows a toast and returns before
                // the dialog appears.
                if (!str_pass_a.equals(str_pass_b)) {
                    ToastUtils.showShort("两次密码不一致");

                    return;
                }
                if (TextUtils.isEmpty(str_code)) {
                    ToastUtils.showShort("请输入验证码");

                    return;
                } else {
                    if (str_code.length() != 4) {
                        ToastUtils.showShort("请输入正确验证码");

                        return;
                    }
                }

                // Shown before the request and dismissed in each of the three callbacks, so the
                // dialog closes whether the call succeeds, is rejected or fails.
                dialog.show();
                ChangePassResponseBean changePassResponseBean=new ChangePassResponseBean();
                changePassResponseBean.setPassword(str_pass_a);
                // The phone is the value captured by the last get-code tap, not the current field
                // text, so it is null if no code was requested in this instance.
                changePassResponseBean.setPhone(str_phone);
                changePassResponseBean.setVerificationCode(str_code);
                userLogin.ChangePass(token, changePassResponseBean, new OnFinishListener<LoginBean>() {
                    @Override
                    public void success(LoginBean result) {
                        if (result.getCode()==200){
                            ToastUtils.showShort("密码修改成功");
                            // Only a 200 result closes the screen; any other code keeps the form
                            // open for another try.
                            ChangePassActivity.this.finish();
                        }else {
                            ToastUtils.showShort(result.getMsg());

                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(String str) {
                        ToastUtils.showShort(str);

                        dialog.dismiss();
                    }

                    @Override
                    public void onErrors(Throwable e) {
                        ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    protected void initView() {
        userLogin=new UserLoginImpl();
        dialog= Utils.createProgressDialog(this);
        token=MyUtil.getstrPrefarence(this,"token","");
        tvTitlePublic.setText("修改密码");
        imgTitlePublicBack.setOnClickListener(this);
        lineChangePassSubBut.setOnClickListener(this);
        lineChangeGetCode.setOnClickListener(this);
        // Created here so the get-code branch normally reuses it; onDestroy cancels it.
        myCountDownTimer = new MyCountDownTimer(
                60000, 1000, tvChangeGetCode, this , 3);

    }

    MyCountDownTimer myCountDownTimer=null;
    /**
     * 0 sets Is_check to true; any other value sets it to false and blocks further code requests.
     */
    public void change(int typ){
        if (typ==0){
            Is_check=true;
        }else{
            Is_check=false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate, looking the views up in the activity's
        // window.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        // Because Is_check is static, resetting it here keeps a false value left by this instance
        // from blocking the next one.
        change(0);
        super.onDestroy();
    }
}
