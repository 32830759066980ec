/*
 * Runs the sign-up screen for three kinds of account: the tabs marked 物业公司 (regis_type 5), 业主
 * (regis_type 6) and 建设单位 (regis_type 2). initView loads the contract-type choices through
 * UserLogin, and onClick does the rest: it switches tabs, asks for an SMS code for an 11-digit
 * phone, and checks the visible form before calling userRegis. userRegis packs the fields into a
 * RegisResponseBean and opens RegisSuccess when the server answers 200. The tabs share one
 * verification-code box. page_type, regis_type and the three code_type_* strings keep the tab and
 * each tab's typed code in step. The static Is_check flag decides whether a new code request is
 * allowed.
 */
package com.dalratra.thewisdomerecttreas.Login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LoginBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.RegisResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.RegisTypeList;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.VeriCodeBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UserLoginImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.UserLogin;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyCountDownTimer;
import com.dalratra.thewisdomerecttreas.view.SelectDialog;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

public class RegisterActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.img_regis_back_but)
    ImageView imgRegisBackBut;  //关闭按键
    @BindView(R.id.line_regis_title_type_wygs)
    LinearLayout lineRegisTitleTypeWygs;
    @BindView(R.id.line_regis_title_img_wygs)
    ImageView lineRegisTitleImgWygs;
    @BindView(R.id.line_regis_title_tv_wygs)
    TextView lineRegisTitleTvWygs;
    @BindView(R.id.line_regis_wy)
    LinearLayout lineRegisWy;   //  物业公司部分
    @BindView(R.id.line_regis_title_type_yz)
    LinearLayout lineRegisTitleTypeYz;
    @BindView(R.id.line_regis_title_img_yz)
    ImageView lineRegisTitleImgYz;
    @BindView(R.id.line_regis_title_tv_yz)
    TextView lineRegisTitleTvYz;
    @BindView(R.id.line_regis_yz)
    LinearLayout lineRegisYz;  //  业主部分
    @BindView(R.id.line_regis_title_type_jsdw)
    LinearLayout lineRegisTitleTypeJsdw;
    @BindView(R.id.line_regis_title_img_jsdw)
    ImageView lineRegisTitleImgJsdw;
    @BindView(R.id.line_regis_title_tv_jsdw)
    TextView lineRegisTitleTvJsdw;
    @BindView(R.id.line_regis_jsdw)
    LinearLayout lineRegisJsdw;   //  建设单位部分
    @BindView(R.id.edtv_regis_wy_company_name) //      物业公司名称
    EditText edtvRegisWyCompanyName;
    @BindView(R.id.edtv_regis_wy_company_num)   //      公司统一信用代码
    EditText edtvRegisWyCompanyNum;
    @BindView(R.id.edtv_regis_wy_preson_name)   //      联系人姓名
    EditText edtvRegisWyPresonName;
    @BindView(R.id.edtv_regis_wy_preson_phone)  //      联系人手机号
    EditText edtvRegisWyPresonPhone;
    @BindView(R.id.edtv_regis_wy_email)   //      邮箱地址
    EditText edtvRegisWyEmail;
    @BindView(R.id.edtv_regis_wy_pass)   //      密码
    EditText edtvRegisWyPass;
    @BindView(R.id.edtv_regis_wy_pass_again)   //      确认密码
    EditText edtvRegisWyPassAgain;
    @BindView(R.id.edtv_regis_wy_code)   //      验证码
    EditText edtvRegisWyCode;
    @BindView(R.id.edtv_regis_jsdw_name)  //      公司名称
    EditText edtvRegisJsdwName;
    @BindView(R.id.edtv_regis_jsdw_code)   //      公司统一社会信用代码
    EditText edtvRegisJsdwCode;
    @BindView(R.id.edtv_regis_yz_name)   //      业主名称
    EditText edtvRegisYzName;
    @BindView(R.id.edtv_regis_yz_idnum)   //     身份证号码
    EditText edtvRegisYzIdnum;
    @BindView(R.id.edtv_regis_yz_contractnum)   //     合同编号
    EditText edtvRegisYzContractnum;
    @BindView(R.id.edtv_regis_yz_phone)   //      业主联系电话
    EditText edtvRegisYzPhone;
    @BindView(R.id.edtv_regis_yz_pass)   //      业主登录密码
    EditText edtvRegisYzPass;
    @BindView(R.id.edtv_regis_yz_pass_again)   //    业主登录密码确认
    EditText edtvRegisYzPassAgain;
    @BindView(R.id.edtv_regis_yz_code)   //    验证码
    EditText edtvRegisYzCode;
    @BindView(R.id.tv_regis_getcode)
    TextView tvRegisGetcode;
    @BindView(R.id.line_regis_getcode)
    LinearLayout lineRegisGetcode;   //   获取验证码
    @BindView(R.id.line_regid_but)
    LinearLayout lineRegidBut;   //   注册按键
    /**
     * Index of the shown tab: 0 is the 物业公司 form, 1 the 业主 form, 2 the 建设单位 form. It matches
     * regis_type 5, 6 and 2 and tells the tab handlers which code_type_* slot to save the shared
     * code box into.
     */
    private int page_type=0;
    /**
     * Static, so the value outlives this activity and is shared with anything else that reads
     * RegisterActivity.Is_check. change(0) sets it back to true, and onDestroy calls change(0) so
     * the next screen starts able to request a code.
     */
    public static boolean Is_check=true;
    /**
     * Countdown shown on the get-code label. It is set to null whenever it is cancelled, so the
     * get-code handler builds a new one when needed.
     */
    MyCountDownTimer myCountDownTimer=null;
    private UserLogin userLogin;
    /**
     * Time of the current register click. It is compared with the static lastClickTime to drop
     * repeat taps.
     */
    private long curClickTime;

    /**
     * Per-tab copies of the shared verification-code box, for tabs a = 物业公司, b = 业主 and c = 建设单位.
     * They let a code typed on one tab come back when the user returns to it.
     */
    public String code_type_a="";
    public String code_type_b="";
    public String code_type_c="";
    SelectDialog dialog=null;
    /**
     * Account type sent to the server as the enterprise type id. It starts at 5 to match page_type
     * 0, the tab shown first.
     */
    private int regis_type=5;
    /**
     * Progress dialog shown for the type-list load and for registration. Every callback path of
     * both requests dismisses it.
     */
    private Dialog dialog_a=null;
    RegisResponseBean regisResponseBean;
    @BindView(R.id.tv_regis_contract_type)   //   注册类型展示
    TextView tvRegisContractType;
    @BindView(R.id.rela_choose_contract_type)   //  选择物业类型按键
    RelativeLayout relaChooseContractType;
    /**
     * Id of the contract type chosen in SelectDialog. If the user never picks one, it stays 0 and
     * the owner registration sends 0.
     */
    private int ContractType;    //物业类型id
    /**
     * list_contract holds the display names and list_data the matching beans. Both are filled in
     * the same loop, so a position chosen in the dialog indexes the same entry in each.
     */
    private ArrayList<String> list_contract = new ArrayList<>();
    private ArrayList<RegisTypeList.DataBean> list_data = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        // Sets up the login model, the progress dialog and the countdown, wires every clickable
        // view to onClick, then starts loading the contract types.
        userLogin=new UserLoginImpl();
        dialog_a= Utils.createProgressDialog(this);

        // Built with 60000 and 1000 and the get-code label, so a first tap on get-code can start
        // it without building one.
        myCountDownTimer = new MyCountDownTimer(60000, 1000, tvRegisGetcode, this, 2);
        lineRegisTitleTypeWygs.setOnClickListener(this);
        lineRegisTitleTypeYz.setOnClickListener(this);
        lineRegisTitleTypeJsdw.setOnClickListener(this);
        lineRegisGetcode.setOnClickListener(this);
        imgRegisBackBut.setOnClickListener(this);
        lineRegidBut.setOnClickListener(this);
        relaChooseContractType.setOnClickListener(this);

        // The dialog goes up before the request, and the success, onError and onErrors callbacks
        // each dismiss it.
        dialog_a.show();
        // Requests the type list with argument 6, the owner account type. The choices fill the
        // contract-type picker that only the owner form uses.
        userLogin.GetRegisType(6,new OnFinishListener<RegisTypeList>() {
            @Override
            public void success(RegisTypeList regisTypeList) {
                // Only a 200 code adds the entries. Any other code leaves both lists empty, so the
                // picker has nothing to show.
                if (regisTypeList.getCode()==200){
                    for (int i=0;i<regisTypeList.getData().size();i++){
                        list_data.add(regisTypeList.getData().get(i));
                        list_contract.add(regisTypeList.getData().get(i).getTypeName());
                    }
                }else {
                    ToastUtils.showShort("数据获取失败");
                }
                dialog_a.dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                dialog_a.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog_a.dismiss();
            }
        });

    }

    @BindView(R.id.line_regis_s)   //  物业公司夹带差
    LinearLayout lineRegisS;

    @BindView(R.id.line_regis_b)   //  业主公司夹带差
    LinearLayout lineRegisB;

    @BindView(R.id.line_regis_c)   //  建设单位夹带差
    LinearLayout lineRegisC;

    @BindView(R.id.line_regis_getcode_s)   //  获取验证码夹带差
            LinearLayout lineRegisGetcodeS;

    @BindView(R.id.tv_regis_getcode_s)   //  获取验证码字体夹带差
            TextView tvRegisGetcodeS;

    /**
     * Minimum gap in milliseconds between register taps that are acted on. lastClickTime is
     * static, so the gap also holds across instances.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;
    @Override
    public void onClick(View v) {
        // Every listener set in initView lands here. Views are told apart by id, and an unknown id
        // falls through to default.
        switch (v.getId()){
            case R.id.rela_choose_contract_type:   //  合同类型选择按键
                // The picker is built once, on the first tap, and reused. Later taps only show it
                // again.
                if (dialog == null) {
                    dialog = new SelectDialog(RegisterActivity.this, R.style.transparentFrameWindowStyle,
                            new SelectDialog.SelectDialogListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Shows the chosen name and keeps the matching id. This
                                    // depends on list_contract and list_data having been filled in
                                    // the same order.
                                    String wygs = list_contract.get(position);
                                    tvRegisContractType.setText(wygs);
                                    ContractType=list_data.get(position).getId();

                                }
                            }, list_contract);
                }
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                    }
                });
                break;
            case R.id.img_regis_back_but:  //   关闭按键
                finish();
                break;
            case R.id.line_regid_but:   //   注册按键
                // Debounce example: with lastClickTime at 10000 and a tap at 10500, the 500 ms gap
                // is under 1000, so nothing is checked or sent.
                curClickTime = System.currentTimeMillis();
                // Within each branch the checks run in order, and only the first one that fails
                // shows a toast.
                if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                    // 物业公司 form: company name, credit code, contact, email, matching passwords and
                    // a code of exactly 4 characters must all be present. The contact phone is
                    // read but is not checked here.
                    if(regis_type==5){
                        String name = edtvRegisWyCompanyName.getText().toString();
                        String enterpeiseCode=edtvRegisWyCompanyNum.getText().toString();  //    公司统一信用代码
                        String preson_name=edtvRegisWyPresonName.getText().toString();   //     联系人姓名
                        String email_address=edtvRegisWyEmail.getText().toString();   //     邮箱
                        String pass_word=edtvRegisWyPass.getText().toString();  //    密码
                        String pass_word_again=edtvRegisWyPassAgain.getText().toString(); //  确认密码
                        String preson_phone=edtvRegisWyPresonPhone.getText().toString(); //  联系人电话
                        // The code comes from the shared box, which the tab handlers have loaded
                        // with this tab's code_type_a.
                        code_type_a=edtvRegisWyCode.getText().toString();  //  验证码
                        if(TextUtils.isEmpty(name)){
                            ToastUtils.showShort("请输入公司名称");
                            return;
                        }
                        if(TextUtils.isEmpty(enterpeiseCode)){
                            ToastUtils.showShort("请输入统一社会信用代码");
                            return;
                        }
                        if(TextUtils.isEmpty(preson_name)){
                            ToastUtils.showShort("请输入联系人姓名");
                            return;
                        }
                        if(TextUtils.isEmpty(email_address)){
                            ToastUtils.showShort("请输入电子邮箱");
                            return;
                        }
                        if(TextUtils.isEmpty(pass_word)){
                            ToastUtils.showShort("请设置用户密码");
                            return;
                        }
                        if(TextUtils.isEmpty(pass_word_again)){
                            ToastUtils.showShort("请再次确认密码");
                           return;
                        }
                        if(!pass_word.equals(pass_word_again)){
                            ToastUtils.showShort("两次密码不一致");
                            return;
                        }
                        if(TextUtils.isEmpty(code_type_a)){
                            ToastUtils.showShort("请输入手机验证码");
                          return;
                        }
                        if(code_type_a.length()!=4){
                            ToastUtils.showShort("请输入正确验证码");
                         return;
                        }
                        // The owner-only arguments are passed as empty strings and 0, since
                        // userRegis only uses them for type 6.
                        userRegis(regis_type,name,enterpeiseCode,preson_name,preson_phone,pass_word,email_address,code_type_a,"","",0,"");
                    }else if(regis_type==2){
                        // 建设单位 form: the company name and credit code come from its own boxes.
                        // Contact, email, passwords, phone and code are read from the same
                        // edtvRegisWy* boxes as type 5, because the lineRegisS block stays visible
                        // on this tab.
                        String name = edtvRegisJsdwName.getText().toString();
                        String enterpeiseCode=edtvRegisJsdwCode.getText().toString();  //    公司统一信用代码
                        String preson_name=edtvRegisWyPresonName.getText().toString();   //     联系人姓名
                        String email_address=edtvRegisWyEmail.getText().toString();   //     邮箱
                        String pass_word=edtvRegisWyPass.getText().toString();  //    密码
                        String pass_word_again=edtvRegisWyPassAgain.getText().toString(); //  确认密码
                        String preson_phone=edtvRegisWyPresonPhone.getText().toString(); //  联系人电话
                        code_type_c=edtvRegisWyCode.getText().toString();  //  验证码
                        if(TextUtils.isEmpty(name)){
                            ToastUtils.showShort("请输入公司名称");
                            return;
                        }
                        if(TextUtils.isEmpty(enterpeiseCode)){
                            ToastUtils.showShort("请输入统一社会信用代码");
                            return;
                        }
                        if(TextUtils.isEmpty(preson_name)){
                            ToastUtils.showShort("请输入联系人姓名");
                            return;
                        }
                        if(TextUtils.isEmpty(email_address)){
                            ToastUtils.showShort("请输入电子邮箱");
                            return;
                        }
                        if(TextUtils.isEmpty(pass_word)){
                            ToastUtils.showShort("请设置用户密码");
                            return;
                        }
                        if(TextUtils.isEmpty(pass_word_again)){
                            ToastUtils.showShort("请再次确认密码");
                            return;
                        }
                        if(!pass_word.equals(pass_word_again)){
                            ToastUtils.showShort("两次密码不一致");
                            return;
                        }
                        if(TextUtils.isEmpty(code_type_c)){
                            ToastUtils.showShort("请输入手机验证码");
                            return;
                        }
                        if(code_type_c.length()!=4){
                            ToastUtils.showShort("请输入正确验证码");
                            return;
                        }
                        userRegis(regis_type,name,enterpeiseCode,preson_name,preson_phone,pass_word,email_address,code_type_c,"","",0,"");
                    }else {
                        // 业主 form (regis_type 6): name, ID number, contract number, phone and
                        // passwords come from the edtvRegisYz* boxes. The code is read from the
                        // shared edtvRegisWyCode box.
                        String ownerName=edtvRegisYzName.getText().toString();  //  业主姓名
                        String idCardCode=edtvRegisYzIdnum.getText().toString();   //     身份证号
                        String contractCode=edtvRegisYzContractnum.getText().toString();
                        String pass_word=edtvRegisYzPass.getText().toString();  //    密码
                        String pass_word_again=edtvRegisYzPassAgain.getText().toString(); //  确认密码
                        String preson_phone=edtvRegisYzPhone.getText().toString(); //  联系人电话
                        code_type_b=edtvRegisWyCode.getText().toString();  //  验证码
                        if(TextUtils.isEmpty(ownerName)){
                            ToastUtils.showShort("请输入业主名称");
                            return;
                        }
                        if(TextUtils.isEmpty(idCardCode)){
                            ToastUtils.showShort("请输入身份证号");
                            return;
                        }
                        // The ID number must be exactly 18 characters. The rest of the checks form
                        // an else-if chain that ends by calling userRegis only when every check
                        // passes.
                        if(idCardCode.length()!=18){
                            ToastUtils.showShort("请输入正确的身份证号");
                        }else if(TextUtils.isEmpty(contractCode)){
                            ToastUtils.showShort("请输入合同编号");
                        }else if(TextUtils.isEmpty(pass_word)){
                            ToastUtils.showShort("请设置用户密码");
                        }else if(TextUtils.isEmpty(pass_word_again)){
                            ToastUtils.showShort("请输入确认密码");
                        }else if(!pass_word.equals(pass_word_again)){
                            ToastUtils.showShort("两次密码不一致");
                        }else if(TextUtils.isEmpty(code_type_b)){
                            ToastUtils.showShort("请输入验证码");
                        }else if(code_type_b.length()!=4){
                            ToastUtils.showShort("请输入正确验证码");
                        }else {
                            // The company fields are passed empty, and the owner's name, ID,
                            // chosen ContractType and contract number fill the last four
                            // arguments.
                            userRegis(regis_type,"","","",preson_phone,pass_word,"",code_type_b,ownerName,idCardCode,ContractType,contractCode);
                        }
                    }
                }
                // This runs even when a tap was rejected, so taps kept under 1000 ms apart go on
                // being dropped until a 1000 ms pause.
                lastClickTime = curClickTime;
                break;
            case R.id.line_regis_getcode:  //  获取验证码
                String iscode="";
                // Picks the phone for the code: the owner tab uses its own phone box, while types
                // 5 and 2 share the company contact phone box.
                if(regis_type==5) {
                    iscode = edtvRegisWyPresonPhone.getText().toString();
                }else if(regis_type==6){
                    iscode = edtvRegisYzPhone.getText().toString();
                }else {
                    iscode = edtvRegisWyPresonPhone.getText().toString();;
                }
                if(TextUtils.isEmpty(iscode)){
                    ToastUtils.showShort("请输入手机号码");
                }else if(iscode!=null){
                    int iss=iscode.length();
                    // Only an 11-character number is sent. For example, "1380013800" (10
                    // characters) gets the "请输入正确手机号码" toast.
                    if(iss!=11){
                        ToastUtils.showShort("请输入正确手机号码");
                    }else {
                        // While Is_check is false, a tap with a valid phone does nothing. No
                        // countdown is started and no request is sent.
                        if(Is_check){
                            // The timer is started before the network request, so the label counts
                            // down even if the request later fails.
                            if(myCountDownTimer==null){
                                myCountDownTimer = new MyCountDownTimer(60000, 1000, tvRegisGetcode, this, 2);
                                myCountDownTimer.start();
                            }else {
                                myCountDownTimer.start();
                            }
                            // The success, onError and onErrors callbacks each toast the result.
                            // On failure they cancel the countdown, restore the label and call
                            // change(0), but only when Is_check is already false.
                            userLogin.GetPhoneCode(iscode, new OnFinishListener<VeriCodeBean>() {
                                @Override
                                public void success(VeriCodeBean veriCodeBean) {
                                    if(veriCodeBean.getCode()==200){
                                        ToastUtils.showShort("验证码获取成功");
                                    }else {
                                        ToastUtils.showShort("验证码获取失败,请重试");
                                        if(!Is_check){
                                            if(myCountDownTimer!=null){
                                                myCountDownTimer.cancel();
                                                myCountDownTimer=null;
                                                tvRegisGetcode.setText("获取验证码");
                                                change(0);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    ToastUtils.showShort(msg);
                                    if(!Is_check){
                                        if(myCountDownTimer!=null){
                                            myCountDownTimer.cancel();
                                            myCountDownTimer=null;
                                            tvRegisGetcode.setText("获取验证码");
                                            change(0);
                                        }
                                    }
                                }

                                // A thrown failure shows its message and resets the countdown
                                // like onError.
                                @Override
                                public void onErrors(Throwable throwable) {
                                    onError(ErrorCode.getCodeMessage(throwable));
                                }
                            });
                        }
                    }
                }
                break;
             case R.id.line_regis_title_type_wygs:    //   物业公司选择按键
                 // Switching to the 物业公司 tab when another tab is active resets the three tab icons
                 // and colours and shows the company form plus the shared lineRegisS block.
                 if(page_type!=0){
                     regis_type=5;
                     lineRegisTitleImgWygs.setImageDrawable(getResources().getDrawable(R.mipmap.icon_wygs_b));
                     lineRegisTitleTvWygs.setTextColor(getResources().getColor(R.color.login_tv_b));
                     lineRegisTitleImgYz.setImageDrawable(getResources().getDrawable(R.mipmap.icon_yz_a));
                     lineRegisTitleTvYz.setTextColor(getResources().getColor(R.color.login_tv_a));
                     lineRegisTitleImgJsdw.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jsdw_a));
                     lineRegisTitleTvJsdw.setTextColor(getResources().getColor(R.color.login_tv_a));
                     lineRegisWy.setVisibility(View.VISIBLE);
                     lineRegisS.setVisibility(View.VISIBLE);
                     lineRegisYz.setVisibility(View.GONE);
                     lineRegisJsdw.setVisibility(View.GONE);
                     // A running countdown is cancelled when the tab changes, so the new tab
                     // starts with the label reset and Is_check true.
                     if(!Is_check){
                         if(myCountDownTimer!=null){
                             myCountDownTimer.cancel();
                             myCountDownTimer=null;
                             tvRegisGetcode.setText("获取验证码");
                             change(0);
                         }
                     }
                     // getText().toString() gives a non-null string, so this test passes every
                     // time and the box's text, even empty, is saved into the slot of the tab
                     // being left (page_type 1 → b, 2 → c).
                     String code_yz=edtvRegisWyCode.getText().toString();
                     if(code_yz!=null||!TextUtils.isEmpty(code_yz)){
                         if(page_type==1){
                             code_type_b=code_yz;
                         }else if(page_type==2){
                             code_type_c=code_yz;
                         }
                     }
                     // Loads this tab's saved code into the shared box. page_type is updated only
                     // after the save, because the save reads the old value.
                     edtvRegisWyCode.setText(code_type_a);
                     page_type=0;
                 }
                 break;
            case R.id.line_regis_title_type_yz:    //   业主公司选择按键
                // The same switch for the 业主 tab: lineRegisS is hidden, the code box is saved to
                // slot a or c, and code_type_b is loaded.
                if(page_type!=1){
                    regis_type=6;
                    lineRegisTitleImgWygs.setImageDrawable(getResources().getDrawable(R.mipmap.icon_wygs_a));
                    lineRegisTitleTvWygs.setTextColor(getResources().getColor(R.color.login_tv_a));
                    lineRegisTitleImgYz.setImageDrawable(getResources().getDrawable(R.mipmap.icon_yz_b));
                    lineRegisTitleTvYz.setTextColor(getResources().getColor(R.color.login_tv_b));
                    lineRegisTitleImgJsdw.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jsdw_a));
                    lineRegisTitleTvJsdw.setTextColor(getResources().getColor(R.color.login_tv_a));
                    lineRegisYz.setVisibility(View.VISIBLE);
                    lineRegisWy.setVisibility(View.GONE);
                    lineRegisS.setVisibility(View.GONE);
                    lineRegisJsdw.setVisibility(View.GONE);
                    if(!Is_check){
                        if(myCountDownTimer!=null){
                            myCountDownTimer.cancel();
                            myCountDownTimer=null;
                            tvRegisGetcode.setText("获取验证码");
                            change(0);
                        }
                    }
                    String code_wy=edtvRegisWyCode.getText().toString();  //  存放业主系、物业系值
                    if(code_wy!=null||!TextUtils.isEmpty(code_wy)){
                        if(page_type==0){
                            code_type_a=code_wy;
                        }else if(page_type==2){
                            code_type_c=code_wy;
                        }
                    }
                    edtvRegisWyCode.setText(code_type_b);
                    page_type=1;
                }
                break;
            case R.id.line_regis_title_type_jsdw:   //   建设单位选择按键
                // The same switch for the 建设单位 tab: lineRegisS stays visible because this form
                // reuses the contact, email, password and code boxes.
                if(page_type!=2){
                    regis_type=2;
                    lineRegisTitleImgWygs.setImageDrawable(getResources().getDrawable(R.mipmap.icon_wygs_a));
                    lineRegisTitleTvWygs.setTextColor(getResources().getColor(R.color.login_tv_a));
                    lineRegisTitleImgYz.setImageDrawable(getResources().getDrawable(R.mipmap.icon_yz_a));
                    lineRegisTitleTvYz.setTextColor(getResources().getColor(R.color.login_tv_a));
                    lineRegisTitleImgJsdw.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jsdw_b));
                    lineRegisTitleTvJsdw.setTextColor(getResources().getColor(R.color.login_tv_b));
                    lineRegisJsdw.setVisibility(View.VISIBLE);
                    lineRegisS.setVisibility(View.VISIBLE);
                    lineRegisYz.setVisibility(View.GONE);
                    lineRegisWy.setVisibility(View.GONE);
                    if(!Is_check){
                        if(myCountDownTimer!=null){
                            myCountDownTimer.cancel();
                            myCountDownTimer=null;
                            tvRegisGetcode.setText("获取验证码");
                            change(0);
                        }
                    }
                    // Saves the shared box into slot a or b depending on the tab being left, then
                    // code_type_c is loaded.
                    String code=edtvRegisWyCode.getText().toString();
                    if(code!=null||!TextUtils.isEmpty(code)){
                        if(page_type==0){
                            code_type_a=code;
                        }else if(page_type==1){
                            code_type_b=code;
                        }
                    }
                    edtvRegisWyCode.setText(code_type_c);
                    page_type=2;
                }
                break;
            default:
                break;
        }
    }
    /**
     * Sets the static Is_check flag: 0 sets it to true, and any other value sets it to false.
     */
    public void change(int s){
        if(s==0){
            Is_check=true;
        }else {
            Is_check=false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the layout, so the handlers above can use them once
        // binding is done.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so it no longer updates the label of a finished screen. It
        // also resets the static Is_check flag so it does not carry over as false.
        if(myCountDownTimer!=null){
            myCountDownTimer.cancel();
            myCountDownTimer=null;
            change(0);
        }
        super.onDestroy();
    }
    /**
     * Builds the request from the form values and sends it. Callers pass regis_type as styletype,
     * but the branch below reads the regis_type field, so the two must match.
     */
    public void userRegis(int styletype, String com_name, String create_code, String username,
                          String phone, String password, String emil, String veri_code,
                          String ownerName, String sfzid, int hthid, String certiticate)
    {
        dialog_a.show();
        // Type, password, phone and code are set for every account type. Then only the fields for
        // the current regis_type are added.
        RegisResponseBean regisResponseBean=new RegisResponseBean();
        regisResponseBean.setEnterpriseTypeId(styletype);
        regisResponseBean.setPassword(password);
        regisResponseBean.setPhone(phone);
        regisResponseBean.setVerificationCode(veri_code);
        // Types 2 and 5 send the same company fields: name, credit code, contact and email. Type 6
        // sends name, ID card, contract type id and contract number instead.
        if(regis_type==2){
            regisResponseBean.setEnterpriseName(com_name);
            regisResponseBean.setCreditCode(create_code);
            regisResponseBean.setContact(username);
            regisResponseBean.setEmail(emil);
        }else if(regis_type==5){
            regisResponseBean.setEnterpriseName(com_name);
            regisResponseBean.setCreditCode(create_code);
            regisResponseBean.setContact(username);
            regisResponseBean.setEmail(emil);
        }else if(regis_type==6){
            regisResponseBean.setTrueName(ownerName);
            regisResponseBean.setIdCard(sfzid);
            regisResponseBean.setContractType(hthid);
            regisResponseBean.setContractNum(certiticate);
        }
        // Every outcome dismisses the progress dialog. Only a 200 response leaves this screen, for
        // RegisSuccess, and any other code shows the server's message.
        userLogin.UserRegis(regisResponseBean, new OnFinishListener<LoginBean>() {
            @Override
            public void success(LoginBean loginBean) {
                if(loginBean.getCode()==200){
                    ToastUtils.showShort("注册成功");
                    dialog_a.dismiss();
                    Intent intent=new Intent(RegisterActivity.this,RegisSuccess.class);
                    startActivity(intent);
                    // finish() closes the form after RegisSuccess starts, so going back does not
                    // return to a submitted registration.
                    finish();
                }else {
                    ToastUtils.showShort(loginBean.getMsg());
                    dialog_a.dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                dialog_a.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog_a.dismiss();
            }
        });
    }
}
