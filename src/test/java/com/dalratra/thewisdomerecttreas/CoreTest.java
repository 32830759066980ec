package com.dalratra.thewisdomerecttreas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.Login.LoginActivity;
import com.dalratra.thewisdomerecttreas.Login.RegisSuccess;
import com.dalratra.thewisdomerecttreas.Login.RegisterActivity;
import com.dalratra.thewisdomerecttreas.Login.StartActivity;
import com.dalratra.thewisdomerecttreas.Login.WelcomePager;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpFileBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UpLoadFileImpl;
import com.dalratra.thewisdomerecttreas.mine.ChangePassActivity;
import com.dalratra.thewisdomerecttreas.mine.MineMessInfo;
import com.dalratra.thewisdomerecttreas.mine.MyMessListActivity;
import com.dalratra.thewisdomerecttreas.mine.MyVersionActivity;
import com.dalratra.thewisdomerecttreas.view.Code;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class CoreTest extends TestSupport {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String pref(String key) {
        return MyUtil.getstrPrefarence(RuntimeEnvironment.getApplication(), key, "");
    }

    private static void assertToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String smsCodeFor(String phone) {
        waitFor("an SMS code for " + phone, () -> backend.smsCodes.containsKey(phone));
        return backend.smsCodes.get(phone);
    }

    @Test
    public void accountLoginChecksItsFieldsAndSavesTheServersReply() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.line_login_but).performClick();
        assertToast("请输入账号");
        type(login, R.id.ed_login_tv_account, "bxgs");
        type(login, R.id.ed_login_tv_password, "wrong");
        type(login, R.id.ed_login_tv_real_code, Code.getInstance().getCode() + "x");
        waitPastClickGuard();
        login.findViewById(R.id.line_login_but).performClick();
        assertToast("验证码输入错误");
        type(login, R.id.ed_login_tv_real_code, Code.getInstance().getCode().toUpperCase());
        waitPastClickGuard();
        login.findViewById(R.id.line_login_but).performClick();
        assertToast("账号或密码错误");

        type(login, R.id.ed_login_tv_password, "123456");
        waitPastClickGuard();
        login.findViewById(R.id.line_login_but).performClick();
        Intent home = nextStarted(login);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("3", home.getStringExtra("type"));
        assertEquals("3", pref("user_type"));
        assertEquals("13800000003", pref("user_phone"));
        assertEquals("安信财产保险股份有限公司", pref("user_unit"));
        assertEquals("1", pref("user_login"));
        JsonObject user = backend.tokens.get(pref("token"));
        assertEquals("bxgs", user.get("account").getAsString());

        // the home page binds the push registration id to the account
        launch(MainActivity.class, home);
        String pushId = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        waitFor("the push alias", () -> user.has("androidAlias"));
        assertEquals(pushId, user.get("androidAlias").getAsString());
    }

    @Test
    public void phoneLoginUsesTheSmsCodeTheServerSent() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.rela_other).performClick();
        type(login, R.id.ed_login_tv_phone_num, "1380000000");
        login.findViewById(R.id.line_login_but).performClick();
        assertToast("请输入正确手机号");
        type(login, R.id.ed_login_tv_phone_num, "13800000006");
        waitPastClickGuard();
        login.findViewById(R.id.line_login_getcode).performClick();
        type(login, R.id.ed_login_tv_phone_code, smsCodeFor("13800000006"));
        waitPastClickGuard();
        login.findViewById(R.id.line_login_but).performClick();
        Intent home = nextStarted(login);
        assertEquals("6", home.getStringExtra("type"));
        assertEquals("小区业主", pref("user_unit"));
    }

    @Test
    public void eachRoleRegistersAndThenLogsIn() {
        // property company
        RegisterActivity register = openRegister();
        fillCompany(register, R.id.edtv_regis_wy_company_name, R.id.edtv_regis_wy_company_num, "13900000005");
        register.findViewById(R.id.line_regid_but).performClick();
        assertRegistered(register, "13900000005", 5);

        // home owner, with a contract type from the server's dictionary
        register = openRegister();
        register.findViewById(R.id.line_regis_title_type_yz).performClick();
        type(register, R.id.edtv_regis_yz_name, "周业主");
        type(register, R.id.edtv_regis_yz_idnum, "51010419900101123");
        type(register, R.id.edtv_regis_yz_contractnum, "HT-001");
        type(register, R.id.edtv_regis_yz_pass, "abc123");
        type(register, R.id.edtv_regis_yz_pass_again, "abc123");
        type(register, R.id.edtv_regis_yz_phone, "13900000006");
        register.findViewById(R.id.line_regid_but).performClick();
        assertToast("请输入正确的身份证号");
        type(register, R.id.edtv_regis_yz_idnum, "510104199001011235");
        register.findViewById(R.id.rela_choose_contract_type).performClick();
        Dialog contracts = ShadowDialog.getLatestDialog();
        ListView names = contracts.findViewById(R.id.dialog_select_list);
        shadowOf(names).performItemClick(1);
        assertEquals("购房合同", ((TextView) register.findViewById(R.id.tv_regis_contract_type)).getText().toString());
        register.findViewById(R.id.line_regis_getcode).performClick();
        type(register, R.id.edtv_regis_wy_code, smsCodeFor("13900000006"));
        waitPastClickGuard();
        register.findViewById(R.id.line_regid_but).performClick();
        assertRegistered(register, "13900000006", 6);
        assertEquals(2, UserRoutesView.user("13900000006").get("contractType").getAsInt());

        // construction unit
        register = openRegister();
        register.findViewById(R.id.line_regis_title_type_jsdw).performClick();
        fillCompany(register, R.id.edtv_regis_jsdw_name, R.id.edtv_regis_jsdw_code, "13900000002");
        register.findViewById(R.id.line_regid_but).performClick();
        assertRegistered(register, "13900000002", 2);

        MainActivity home = loginAs("13900000002", "abc123");
        assertEquals("2", home.getIntent().getStringExtra("type"));
    }

    private static RegisterActivity openRegister() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.rela_register).performClick();
        return launch(RegisterActivity.class, nextStarted(login));
    }

    private static void fillCompany(RegisterActivity register, int nameId, int creditCodeId, String phone) {
        type(register, nameId, "新注册公司" + phone);
        type(register, creditCodeId, "91510100MA6C000000");
        type(register, R.id.edtv_regis_wy_preson_name, "联系人");
        type(register, R.id.edtv_regis_wy_email, "a@b.cn");
        type(register, R.id.edtv_regis_wy_pass, "abc123");
        type(register, R.id.edtv_regis_wy_pass_again, "abc124");
        type(register, R.id.edtv_regis_wy_preson_phone, phone);
        type(register, R.id.edtv_regis_wy_code, "1234");
        register.findViewById(R.id.line_regid_but).performClick();
        assertToast("两次密码不一致");
        type(register, R.id.edtv_regis_wy_pass_again, "abc123");
        register.findViewById(R.id.line_regis_getcode).performClick();
        type(register, R.id.edtv_regis_wy_code, smsCodeFor(phone));
        waitPastClickGuard();
    }


    private static void assertRegistered(RegisterActivity register, String phone, int userType) {
        Intent done = nextStarted(register);
        assertEquals(RegisSuccess.class.getName(), done.getComponent().getClassName());
        assertEquals(userType, UserRoutesView.user(phone).get("userType").getAsInt());
        launch(RegisSuccess.class, done);
    }

    /** Reads the stand-in's users table. */
    private static class UserRoutesView {
        static JsonObject user(String phone) {
            return backend.row("users", "phone", phone);
        }
    }
}
