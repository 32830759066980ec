/*
 * Runs the login screen in two modes: account and password checked against a locally drawn picture
 * code, or phone number plus a four-digit code requested through the same UserLogin service.
 * initView binds the views, builds the progress dialog, the UserLogin implementation and the
 * 60-second countdown, and refills saved account credentials. onClick then dispatches every tap by
 * view id. A successful login stores token, phone, unit and user type in preferences and
 * MyApplication, opens MainActivity with a "type" extra and finishes. The static Is_check flag,
 * written through change(), gates code requests and decides whether a failed request resets the
 * countdown button.
 */
package com.dalratra.thewisdomerecttreas.Login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.MainActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LoginBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LoginResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.VeriCodeBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UserLoginImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.UserLogin;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.ChooseAddressDialog;
import com.dalratra.thewisdomerecttreas.view.Code;
import com.dalratra.thewisdomerecttreas.view.LogUtils;
import com.dalratra.thewisdomerecttreas.view.MyCountDownTimer;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

//登陆
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Gates the get-code tap: true lets a request start, false makes the tap do nothing after the
     * phone check. Within this class it is written only through change(), and being static it
     * outlives any one LoginActivity.
     */
    public static boolean Is_check = true;
    /**
     * These view fields are filled by ButterKnife.bind from R.layout.activity_login.
     * LoginActivity_ViewBinding assigns each one directly by id, so they must stay non-private.
     */
    @BindView(R.id.tv_type_jg_a)
    TextView tvTypeJgA;
    @BindView(R.id.rela_adminis)
    RelativeLayout relaAdminis;
    @BindView(R.id.tv_type_jg_b)
    TextView tvTypeJgB;
    @BindView(R.id.rela_other)
    RelativeLayout relaOther;
    @BindView(R.id.ed_login_tv_account)
    EditText edLoginTvAccount;
    @BindView(R.id.ed_login_tv_password)
    EditText edLoginTvPassword;
    @BindView(R.id.ed_login_tv_real_code)
    EditText edLoginTvRealCode;
    @BindView(R.id.iv_showCode)
    ImageView ivShowCode;
    @BindView(R.id.line_adminis)
    LinearLayout lineAdminis;
    @BindView(R.id.ed_login_tv_phone_num)
    EditText edLoginTvPhoneNum;
    @BindView(R.id.ed_login_tv_phone_code)
    EditText edLoginTvPhoneCode;
    @BindView(R.id.tv_login_getcode)
    TextView tvLoginGetcode;
    @BindView(R.id.line_login_getcode)
    LinearLayout lineLoginGetcode;
    @BindView(R.id.line_other)
    LinearLayout lineOther;
    @BindView(R.id.line_login_but)
    LinearLayout lineLoginBut;
    @BindView(R.id.rela_register)
    RelativeLayout relaRegister;
    @BindView(R.id.login_cs_but_a)
    Button loginCsButA;
    @BindView(R.id.login_cs_but_b)
    Button loginCsButB;
    @BindView(R.id.login_cs_but_c)
    Button loginCsButC;
    @BindView(R.id.login_cs_but_d)
    Button loginCsButD;
    @BindView(R.id.login_cs_but_e)
    Button loginCsButE;
    @BindView(R.id.login_cs_but_f)
    Button loginCsButF;
    @BindView(R.id.login_cs_but_g)
    Button loginCsButG;
    /**
     * MechanType and logintype are always switched together in the tab cases: MechanType 0 goes
     * with logintype 1, and 1 goes with 2.
     */
    private int MechanType = 0;//0机关登陆 1其他登陆
    private UserLogin userLogin;
    /**
     * 60000 ms in 1000 ms steps gives 60 ticks on tvLoginGetcode. A failed code request may null
     * it, and the next request then rebuilds it.
     */
    MyCountDownTimer myCountDownTimer = null;
    /**
     * Sent as the first argument of LoginResponseBean, so the server can tell account login from
     * phone login.
     */
    private int logintype = 1;//1 账号登录 2 手机号登录
    private LoginResponseBean loginResponseBean;
    private String phone_code = "";
    /**
     * Inputs are copied into fields before the asynchronous call so the success callback can still
     * save account and password after the reply.
     */
    private String account = "";
    private String password = "";
    private String phone_num = "";
    private Dialog dialog;
    /**
     * Lowercase text of the picture code currently shown; the input is lowercased before
     * comparing, so typing "AB3d" matches "ab3d".
     */
    private String realCode;
    private ChooseAddressDialog chooseAddressDialog;

    @Override
    protected void initView() {
        // Views must be bound before any listener is set or any field below is touched, otherwise
        // every field is still null.
        ButterKnife.bind(this);
        dialog = com.dalratra.thewisdomerecttreas.view.Utils.createProgressDialog(this);
        userLogin = new UserLoginImpl();

        relaAdminis.setOnClickListener(this);
        relaOther.setOnClickListener(this);
        lineLoginBut.setOnClickListener(this);
        relaRegister.setOnClickListener(this);
        lineLoginGetcode.setOnClickListener(this);
        // Built here but not started; only a successful tap on the get-code row starts it.
        myCountDownTimer = new MyCountDownTimer(60000, 1000, tvLoginGetcode, this, 1);
        //生成验证码图片
        ivShowCode.setImageBitmap(Code.getInstance().createBitmap());
        realCode = Code.getInstance().getCode().toLowerCase();
        ivShowCode.setOnClickListener(this);
        loginCsButA.setOnClickListener(this);
        loginCsButB.setOnClickListener(this);
        loginCsButC.setOnClickListener(this);
        loginCsButD.setOnClickListener(this);
        loginCsButE.setOnClickListener(this);
        loginCsButF.setOnClickListener(this);
        loginCsButG.setOnClickListener(this);
        // These keys are written only after a successful account-mode login, so phone-mode users
        // see empty fields; the "" default leaves the fields untouched.
        String name = MyUtil.getstrPrefarence(this, "user_number", "");
        String pass = MyUtil.getstrPrefarence(this, "user_pass", "");
        if (!TextUtils.isEmpty(name)) {
            edLoginTvAccount.setText(name);
        }
        if (!TextUtils.isEmpty(pass)) {
            edLoginTvPassword.setText(pass);
        }

    }

    //防止重复点击
    private static long lastClickTime = 0;
    private long curClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public void onClick(View v) {
        // Built for every tap but used only by the shortcut buttons; the login success path makes
        // its own intent.
        Intent intent = new Intent(this, MainActivity.class);
        switch (v.getId()) {
            case R.id.iv_showCode://生成验证码
                // A new image replaces the old code, so any code typed for the previous image will
                // no longer match.
                ivShowCode.setImageBitmap(Code.getInstance().createBitmap());
                realCode = Code.getInstance().getCode().toLowerCase();
                break;
            case R.id.rela_adminis:
                //机关登录
                if (MechanType == 1) {
                    lineAdminis.setVisibility(View.VISIBLE);
                    lineOther.setVisibility(View.GONE);
                    MechanType = 0;
                    logintype = 1;
                    tvTypeJgA.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvTypeJgB.setTextColor(getResources().getColor(R.color.login_tv_a));
                }
                break;
            case R.id.rela_other:
                //其他登录
                if (MechanType == 0) {
                    lineOther.setVisibility(View.VISIBLE);
                    lineAdminis.setVisibility(View.GONE);
                    MechanType = 1;
                    logintype = 2;
                    tvTypeJgA.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvTypeJgB.setTextColor(getResources().getColor(R.color.login_tv_b));
                }
                break;
            case R.id.line_login_but:
                // Tap is accepted only if at least 1000 ms have passed since the last recorded
                // tap. A validation failure returns before lastClickTime is updated, so the next
                // tap is judged against the older time.
                curClickTime = System.currentTimeMillis();
                if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                    //登陆
                    if (MechanType == 0) {
                        //机关登录
                        account = edLoginTvAccount.getText().toString();
                        password = edLoginTvPassword.getText().toString();
                        String captcha = edLoginTvRealCode.getText().toString();
                        System.out.println("图片验证码===" + captcha);
                        if (TextUtils.isEmpty(account)) {
                            ToastUtils.showShort("请输入账号");
                            return;
                        }
                        if (TextUtils.isEmpty(password)) {
                            ToastUtils.showShort("请输入密码");
                            return;
                        }
                        if (TextUtils.isEmpty(captcha)) {
                            ToastUtils.showShort("请输入验证码");
                            return;
                        }
                        // realCode is already lowercase, so only the typed text needs lowering.
                        if (!realCode.equals(captcha.toLowerCase())) {
                            ToastUtils.showShort("验证码输入错误");
                            return;
                        }
                        // The fourth argument is 0 in account mode; in phone mode it carries the
                        // numeric phone code.
                        loginResponseBean = new LoginResponseBean(logintype, account, password, 0);
                    } else {
                        //其他登录
                        phone_num = edLoginTvPhoneNum.getText().toString();
                        phone_code = edLoginTvPhoneCode.getText().toString();
                        if (TextUtils.isEmpty(phone_num)) {
                            ToastUtils.showShort("请输入手机号");
                            return;
                        }
                        // Only length is checked: any 11-character entry such as "13800138000"
                        // passes.
                        if (phone_num.length() != 11) {
                            ToastUtils.showShort("请输入正确手机号");
                            return;
                        }
                        if (TextUtils.isEmpty(phone_code)) {
                            ToastUtils.showShort("请输入验证码");
                            return;
                        }
                        if (phone_code.length() != 4) {
                            ToastUtils.showShort("请输入正确验证码");
                            return;
                        }
                        // parseInt drops leading zeros, so "0427" is sent as 427; text that is not
                        // an integer throws NumberFormatException here.
                        loginResponseBean = new LoginResponseBean(logintype, phone_num, "", Integer.parseInt(phone_code));
                    }
                    // Shown before the request; each of the three callbacks dismisses it, whatever
                    // the outcome.
                    dialog.show();
                    userLogin.UserLogin(loginResponseBean, new OnFinishListener<LoginBean>() {
                        @Override
                        public void success(LoginBean bean) {
                            LogUtils.e("返回数据：(成功)====" + bean.toString());
                            // Only code 200 counts as success; any other code shows the server's
                            // msg and leaves the user on this screen.
                            if (bean.getCode() == 200) {

                                // Numeric user type turned into a string, e.g. 3 becomes "3", for
                                // the comparisons below.
                                String type = bean.getData().getUserType() + "";

                                //登录成功 1机关人员 2协管人员 3管理员 4平台运营维护人员 5审核/发布人员
                                if (bean.getData().getEnterpriseInfo()!=null&&!bean.getData().getEnterpriseInfo().isEmpty()){
                                    MyUtil.saveStrPreference(LoginActivity.this, "user_unit", bean.getData().getEnterpriseInfo().get(0).getEnterpriseName());
                                }else{
                                    MyUtil.saveStrPreference(LoginActivity.this, "user_unit", "小区业主");
                                }
                                MyUtil.saveStrPreference(LoginActivity.this, "user_type", bean.getData().getUserType() + "");
                                MyApplication.user_type = type;
                                MyUtil.saveStrPreference(LoginActivity.this, "token", bean.getData().getToken());
                                MyUtil.saveStrPreference(LoginActivity.this, "user_phone", bean.getData().getPhone());
                                MyUtil.saveStrPreference(LoginActivity.this, "user_login", "1");
                                // Emptied on each successful login so data from an earlier session
                                // is not carried over.
                                MyApplication.safety_report_citys.clear();
                                // Only account mode stores credentials; these are what initView
                                // puts back into the fields next time.
                                if (MechanType == 0) {
                                    //机关登录
                                    MyUtil.saveStrPreference(LoginActivity.this, "user_number", account);
                                    MyUtil.saveStrPreference(LoginActivity.this, "user_pass", password);
                                }
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                // Values "1" to "6" pass through unchanged as the extra; anything
                                // else, e.g. 7, becomes "1", while preferences and MyApplication
                                // keep the raw value.
                                if (type.equals("1")) {
                                    //1机关人员
                                    intent.putExtra("type", "1");
                                } else if (type.equals("2")) {
                                    //2协管人员
                                    intent.putExtra("type", "2");
                                } else if (type.equals("3")) {
                                    //3管理员
                                    intent.putExtra("type", "3");
                                } else if (type.equals("4")) {
                                    //4平台运营维护人员
                                    intent.putExtra("type", "4");
                                } else if (type.equals("5")) {
                                    //5审核/发布人员
                                    intent.putExtra("type", "5");
                                } else if (type.equals("6")) {
                                    //6居民
                                    intent.putExtra("type", "6");
                                } else {
                                    //默认
                                    intent.putExtra("type", "1");
                                }
                                startActivity(intent);
                                // Removes the login screen so Back from MainActivity does not
                                // return here.
                                finish();
                            } else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(String message) {
                            ToastUtils.showShort(message);
                            dialog.dismiss();
                        }

                        @Override
                        public void onErrors(Throwable e) {
                            ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                            dialog.dismiss();
                        }
                    });
                }
                // Runs for every tap that reaches here, accepted or not, which keeps rapid tapping
                // blocked.
                lastClickTime = curClickTime;
                break;
            case R.id.rela_register:
                curClickTime = System.currentTimeMillis();
                if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                    //注册
                    startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                }
                lastClickTime = curClickTime;
                break;
            // Same phone checks as the login path, but with no debounce; a request is sent only
            // while Is_check is true.
            case R.id.line_login_getcode:
                //获取验证码
                phone_num = edLoginTvPhoneNum.getText().toString();
                if (TextUtils.isEmpty(phone_num)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (phone_num.length() != 11) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                if (Is_check) {
                    // The timer may have been nulled by an earlier failed request, so it is
                    // rebuilt with the same settings before starting.
                    if (myCountDownTimer == null) {
                        myCountDownTimer = new MyCountDownTimer(60000, 1000, tvLoginGetcode, this, 1);
                        myCountDownTimer.start();
                    } else {
                        myCountDownTimer.start();
                    }
                    userLogin.GetPhoneCode(phone_num, new OnFinishListener<VeriCodeBean>() {
                        @Override
                        public void success(VeriCodeBean bean) {
                            if (bean.getCode() == 200) {
                                ToastUtils.showShort("验证码获取成功");
                            } else {
                                ToastUtils.showShort("验证码获取失败,请重试");
                                // A failed reply resets the button only when Is_check is false:
                                // cancel and drop the timer, restore the label, and change(0) so
                                // the next tap may request again.
                                if (Is_check) {
                                } else {
                                    if (myCountDownTimer != null) {
                                        myCountDownTimer.cancel();
                                        myCountDownTimer = null;
                                        tvLoginGetcode.setText("获取验证码");
                                        change(0);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(String message) {
                            ToastUtils.showShort(message);
                            // 验证码获取异常
                            if (Is_check) {
                                // 属于下次操作
                            } else {
                                if (myCountDownTimer != null) {
                                    myCountDownTimer.cancel();
                                    myCountDownTimer = null;
                                    tvLoginGetcode.setText("获取验证码");
                                    change(0);
                                }
                            }
                        }

                        @Override
                        public void onErrors(Throwable e) {
                            // Turns the throwable into a message through ErrorCode and reuses the
                            // onError handling, including the countdown reset.
                            onError(ErrorCode.getCodeMessage(e));
                        }
                    });

                }

                break;
            // Shortcut buttons skip the server. They set user_type in preferences and
            // MyApplication, open MainActivity with a "type" extra and keep this screen. Note that
            // buttons d and e store a user_type that differs from the extra they send.
            case R.id.login_cs_but_a://应急指挥
                MyUtil.saveStrPreference(this, "user_type", "4");
                MyApplication.user_type = "4";
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.login_cs_but_b://辖区自助
                MyUtil.saveStrPreference(this, "user_type", "5");
                MyApplication.user_type = "5";
                intent.putExtra("type", "5");
                startActivity(intent);
                break;
            case R.id.login_cs_but_c://主动防御
                MyUtil.saveStrPreference(this, "user_type", "6");
                MyApplication.user_type = "6";
                intent.putExtra("type", "6");
                startActivity(intent);
                break;
            case R.id.login_cs_but_d://巡检作业
                MyUtil.saveStrPreference(this, "user_type", "3");
                MyApplication.user_type = "3";
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.login_cs_but_e://预警处置
                MyUtil.saveStrPreference(this, "user_type", "4");
                MyApplication.user_type = "4";
                intent.putExtra("type", "5");
                startActivity(intent);
                break;
            // Buttons f and g have listeners but their taps do nothing.
            case R.id.login_cs_but_f://法治宣导

                break;
            case R.id.login_cs_but_g://综合监督

                break;

            default:
                break;
        }
    }

    /**
     * 选择视频
     */
    private void selectVideo() {
        // Build.BRAND is compared case-sensitively with fixed strings; every branch launches with
        // request code 2, so results are told apart by that value.
        String brand = Build.BRAND;
        if (brand.equals("Huawei")) {
            Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(gallery, 2);
        }
        if (brand.equals("Xiaomi")) {
            Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
            startActivityForResult(Intent.createChooser(gallery, "选择要导入的视频"), 2);
        } else {
            Intent getAlbum = new Intent();
            // Below SDK 19 it uses ACTION_GET_CONTENT; from 19 it uses ACTION_OPEN_DOCUMENT with
            // CATEGORY_OPENABLE so only openable video documents are offered.
            if (Build.VERSION.SDK_INT < 19) {
                getAlbum.setAction(Intent.ACTION_GET_CONTENT);
                getAlbum.setType("video/*");
            } else {
                getAlbum.setAction(Intent.ACTION_OPEN_DOCUMENT);
                getAlbum.addCategory(Intent.CATEGORY_OPENABLE);
                getAlbum.setType("video/*");//image/*图片 audio/*音频 video/*视频
            }
            startActivityForResult(Intent.createChooser(getAlbum, "选择要导入的视频"), 2);
        }
    }

    /**
     * Status 0 sets Is_check true; any other value, e.g. 1 or 2, sets it false.
     */
    public void change(int status) {
        if (status == 0) {
            //手机 status=0
            Is_check = true;
        } else {
            //按钮 status=1
            Is_check = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Is_check is static and would keep its value for the next LoginActivity, so it is reset
        // to true along with cancelling the timer.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            change(0);
        }
        super.onDestroy();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }
}
