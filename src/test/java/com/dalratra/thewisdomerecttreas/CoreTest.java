/*
 * These tests cover the app outside the case pipeline: account and phone login, registration for
 * three roles, home menus per role, version update and download, push-notification taps, safety
 * messages, paged notices, news, the mine tab, web-view agreement pages, and file upload with
 * preview. Each test drives real activities by clicking views and reading started intents, toasts
 * and dialogs. The replies come from the shared backend object, and tests read or change its
 * tables directly. Tests that change seeded data shared with other tests (the app version, a
 * password) put it back in a finally block. The backend's stored SMS codes are used to fill code
 * fields, so flows that need a code can run without a phone.
 */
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
        // A key that is absent reads as the empty default instead of null, so an assertion against
        // a missing value fails with a plain string mismatch.
        return MyUtil.getstrPrefarence(RuntimeEnvironment.getApplication(), key, "");
    }

    private static void assertToast(String text) {
        // Only the most recent toast is compared, so a later toast hides an earlier one;
        // assertions must follow the click that caused them.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps a get-code button and returns the code that the stand-in sent to the phone. */
    private static String requestSmsCode(View button, String phone) {
        // Removing any earlier code first means that a code left over from a previous request
        // cannot satisfy the wait before this click has produced a new one.
        backend.smsCodes.remove(phone);
        button.performClick();
        waitFor("an SMS code for " + phone, () -> backend.smsCodes.containsKey(phone));
        return backend.smsCodes.get(phone);
    }

    @Test
    public void accountLoginChecksItsFieldsAndSavesTheServersReply() {
        LoginActivity login = openLogin();
        // An empty account is rejected before any other check.
        login.findViewById(R.id.line_login_but).performClick();
        assertToast("请输入账号");
        type(login, R.id.ed_login_tv_account, "bxgs");
        type(login, R.id.ed_login_tv_password, "wrong");
        // Appending a character makes the captcha wrong, so the captcha check fails before the
        // password ever reaches the server.
        type(login, R.id.ed_login_tv_real_code, Code.getInstance().getCode() + "x");
        waitPastClickGuard();
        login.findViewById(R.id.line_login_but).performClick();
        assertToast("验证码输入错误");
        // The upper-cased captcha gets past the captcha check to the password error, which shows
        // that the comparison ignores letter case.
        type(login, R.id.ed_login_tv_real_code, Code.getInstance().getCode().toUpperCase());
        waitPastClickGuard();
        login.findViewById(R.id.line_login_but).performClick();
        assertToast("账号或密码错误");

        type(login, R.id.ed_login_tv_password, "123456");
        waitPastClickGuard();
        login.findViewById(R.id.line_login_but).performClick();
        // A successful login starts MainActivity with the user type as a string extra, and saves
        // type, phone, unit, a logged-in flag of "1" and a token in preferences.
        Intent home = nextStarted(login);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("3", home.getStringExtra("type"));
        assertEquals("3", pref("user_type"));
        assertEquals("13800000003", pref("user_phone"));
        assertEquals("安信财产保险股份有限公司", pref("user_unit"));
        assertEquals("1", pref("user_login"));
        // The saved token is a key into the backend's token map, which leads back to the account
        // that logged in.
        JsonObject user = backend.tokens.get(pref("token"));
        assertEquals("bxgs", user.get("account").getAsString());

        // the home page binds the push registration id to the account
        launch(MainActivity.class, home);
        // Launching the home page sends the push registration id to the server; the test waits
        // until the account row holds it as androidAlias.
        String pushId = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        waitFor("the push alias", () -> user.has("androidAlias"));
        assertEquals(pushId, user.get("androidAlias").getAsString());
    }

    @Test
    public void phoneLoginUsesTheSmsCodeTheServerSent() {
        LoginActivity login = openLogin();
        // rela_other switches the form to phone login.
        login.findViewById(R.id.rela_other).performClick();
        // Ten digits fail the phone-number check.
        type(login, R.id.ed_login_tv_phone_num, "1380000000");
        login.findViewById(R.id.line_login_but).performClick();
        assertToast("请输入正确手机号");
        type(login, R.id.ed_login_tv_phone_num, "13800000006");
        waitPastClickGuard();
        // The SMS code is requested and typed before the second guarded wait, so the login tap
        // comes after the code button's click has been handled.
        type(login, R.id.ed_login_tv_phone_code, requestSmsCode(login.findViewById(R.id.line_login_getcode), "13800000006"));
        waitPastClickGuard();
        login.findViewById(R.id.line_login_but).performClick();
        Intent home = nextStarted(login);
        // The phone account logs in with type "6", the owner role.
        assertEquals("6", home.getStringExtra("type"));
        assertEquals("小区业主", pref("user_unit"));
    }

    @Test
    public void eachRoleRegistersAndThenLogsIn() {
        // property company
        RegisterActivity register = openRegister();
        // fillCompany also checks the password-mismatch toast before it puts in the real SMS code.
        fillCompany(register, R.id.edtv_regis_wy_company_name, R.id.edtv_regis_wy_company_num, "13900000005");
        register.findViewById(R.id.line_regid_but).performClick();
        // The property-company registration is stored with userType 5.
        assertRegistered(register, "13900000005", 5);

        // home owner, with a contract type from the server's dictionary
        register = openRegister();
        register.findViewById(R.id.line_regis_title_type_yz).performClick();
        type(register, R.id.edtv_regis_yz_name, "周业主");
        // This id number has 17 characters and is rejected; the 18-character one at 367 is
        // accepted.
        type(register, R.id.edtv_regis_yz_idnum, "51010419900101123");
        type(register, R.id.edtv_regis_yz_contractnum, "HT-001");
        type(register, R.id.edtv_regis_yz_pass, "abc123");
        type(register, R.id.edtv_regis_yz_pass_again, "abc123");
        type(register, R.id.edtv_regis_yz_phone, "13900000006");
        register.findViewById(R.id.line_regid_but).performClick();
        assertToast("请输入正确的身份证号");
        type(register, R.id.edtv_regis_yz_idnum, "510104199001011235");
        // The contract-type list comes from the server dictionary and opens in a dialog; the item
        // at position 1 is picked.
        register.findViewById(R.id.rela_choose_contract_type).performClick();
        Dialog contracts = ShadowDialog.getLatestDialog();
        ListView names = contracts.findViewById(R.id.dialog_select_list);
        shadowOf(names).performItemClick(1);
        assertEquals("购房合同", ((TextView) register.findViewById(R.id.tv_regis_contract_type)).getText().toString());
        type(register, R.id.edtv_regis_wy_code, requestSmsCode(register.findViewById(R.id.line_regis_getcode), "13900000006"));
        waitPastClickGuard();
        register.findViewById(R.id.line_regid_but).performClick();
        assertRegistered(register, "13900000006", 6);
        // The item picked at position 1 is stored as contractType 2.
        assertEquals(2, UserRoutesView.user("13900000006").get("contractType").getAsInt());

        // construction unit
        register = openRegister();
        // The construction-unit tab reuses the company helper with its own name and code fields,
        // and registers as userType 2.
        register.findViewById(R.id.line_regis_title_type_jsdw).performClick();
        fillCompany(register, R.id.edtv_regis_jsdw_name, R.id.edtv_regis_jsdw_code, "13900000002");
        register.findViewById(R.id.line_regid_but).performClick();
        assertRegistered(register, "13900000002", 2);

        // Logging in with the new phone and password shows that the stored account works and gets
        // type "2".
        MainActivity home = loginAs("13900000002", "abc123");
        assertEquals("2", home.getIntent().getStringExtra("type"));
    }

    /**
     * Each registration starts from a fresh login screen, so no field values carry over between
     * roles.
     */
    private static RegisterActivity openRegister() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.rela_register).performClick();
        return launch(RegisterActivity.class, nextStarted(login));
    }

    /**
     * Only the name and credit-code field ids change per company role; the contact, password,
     * phone and code fields share the same ids.
     */
    private static void fillCompany(RegisterActivity register, int nameId, int creditCodeId, String phone) {
        type(register, nameId, "新注册公司" + phone);
        type(register, creditCodeId, "91510100MA6C000000");
        type(register, R.id.edtv_regis_wy_preson_name, "联系人");
        type(register, R.id.edtv_regis_wy_email, "a@b.cn");
        type(register, R.id.edtv_regis_wy_pass, "abc123");
        // The confirmation is deliberately off by one character; the code "1234" is only filler
        // until the mismatch toast has been seen.
        type(register, R.id.edtv_regis_wy_pass_again, "abc124");
        type(register, R.id.edtv_regis_wy_preson_phone, phone);
        type(register, R.id.edtv_regis_wy_code, "1234");
        register.findViewById(R.id.line_regid_but).performClick();
        assertToast("两次密码不一致");
        type(register, R.id.edtv_regis_wy_pass_again, "abc123");
        // The real code replaces the filler after the confirmation is corrected.
        type(register, R.id.edtv_regis_wy_code, requestSmsCode(register.findViewById(R.id.line_regis_getcode), phone));
        waitPastClickGuard();
    }


    private static void assertRegistered(RegisterActivity register, String phone, int userType) {
        // Registration counts as done only when RegisSuccess was started and the backend's users
        // row has the expected userType.
        Intent done = nextStarted(register);
        assertEquals(RegisSuccess.class.getName(), done.getComponent().getClassName());
        assertEquals(userType, UserRoutesView.user(phone).get("userType").getAsInt());
        launch(RegisSuccess.class, done);
    }

    /** Reads the stand-in's users table. */
    private static class UserRoutesView {
        static JsonObject user(String phone) {
            // The lookup is by phone, the field that every role's registration fills.
            return backend.row("users", "phone", phone);
        }
    }

    /**
     * Only the child views currently attached to the RecyclerView are read, so the list reflects
     * the menu items that are laid out rather than the adapter's count.
     */
    private static java.util.List<String> menuLabels(Activity main, int listId) {
        RecyclerView menu = main.findViewById(listId);
        java.util.List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            labels.add(((TextView) menu.getChildAt(i).findViewById(R.id.item_menu_tv)).getText().toString());
        }
        return labels;
    }

    /** Taps a bottom tab and returns a view of the page it shows, once that page is there. */
    private static View openTab(MainActivity home, int tab, int viewOnPage) {
        // The tab's page can be built after the click, so the view is looked up again once it
        // exists.
        home.findViewById(tab).performClick();
        waitFor("the tab's page", () -> home.findViewById(viewOnPage) != null);
        return home.findViewById(viewOnPage);
    }

    @Test
    public void homePageShowsTheBannersAndTheMenusOfTheUsersRole() {
        MainActivity insurer = loginAs("bxgs", "123456");
        // The insurer role shows 16 main-menu entries, in the order asserted next.
        waitFor("the menu", () -> menuLabels(insurer, R.id.recycler_view_main_menu_list).size() == 16);
        assertEquals(Arrays.asList("报案信息", "查勘审核", "保险查勘", "定损", "理赔", "报告审核", "整改审核", "报告查看",
                "计划查看", "计划审核", "竣工确认", "报价查看", "支付查看", "投保补充", "保单列表", "通知公告"),
                menuLabels(insurer, R.id.recycler_view_main_menu_list));
        ViewPager banners = insurer.findViewById(R.id.main_view_pager);
        // The banner pager fills from the server, so the test polls until it has two pages.
        waitFor("the banners", () -> banners.getAdapter().getCount() == 2);
        // types 1-3 also get the safety-liability page with its own menu
        assertEquals(View.VISIBLE, insurer.findViewById(R.id.line_type_tab_choose).getVisibility());
        // The safety page has its own 7-entry menu, starting with the policy view.
        waitFor("the safety menu", () -> menuLabels(insurer, R.id.recycler_view_main_menu_list_azx).size() == 7);
        assertEquals("保单查看", menuLabels(insurer, R.id.recycler_view_main_menu_list_azx).get(0));

        MainActivity owner = loginAs("yezhu", "123456");
        // The owner role sees only three menu entries and no role tab chooser.
        waitFor("the menu", () -> menuLabels(owner, R.id.recycler_view_main_menu_list).size() == 3);
        assertEquals(Arrays.asList("报案申请", "案件进度", "通知公告"), menuLabels(owner, R.id.recycler_view_main_menu_list));
        assertEquals(View.GONE, owner.findViewById(R.id.line_type_tab_choose).getVisibility());
        // Without the safety page, the fragment pager holds a single page.
        assertEquals(1, ((ViewPager) owner.findViewById(R.id.view_pager_fragment_s)).getAdapter().getCount());
    }

    private static Intent confirmUpdate(Activity screen) {
        // The update dialog is identified by the release-notes text it shows.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("修复已知问题"));
        // Confirming starts a VIEW intent with the APK MIME type, which is what the platform uses
        // to open an installer.
        ShadowDialog.getLatestDialog().findViewById(R.id.line_cusdom_dialog_but_y).performClick();
        Intent install = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        return install;
    }

    @Test
    public void aNewerVersionIsOfferedOnStartAndInMineAndDownloadedForInstall() {
        MainActivity home = loginAs("jsdw", "123456");
        // At the seeded version no update dialog opens on start, and the version screen reports
        // that the app is up to date.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> texts(d.getWindow().getDecorView()).contains("版本更新")));
        openTab(home, R.id.lien_main_table_c, R.id.rela_mine_version_update).performClick();
        MyVersionActivity version = launch(MyVersionActivity.class, nextStarted(home));
        version.findViewById(R.id.rela_version_update).performClick();
        assertToast("当前为最新版本！！！");

        // Raising the server's version makes both the start check and the manual check offer an
        // update; the finally block puts the seeded version back for other tests.
        backend.db.getAsJsonObject("version").addProperty("appVersion", "1.0.28");
        try {
            // Relaunching MainActivity with the same intent runs the start-up version check again.
            MainActivity restarted = launch(MainActivity.class, home.getIntent());
            confirmUpdate(restarted);
            // The downloaded APK is saved under the office file path, with the version in its
            // name.
            assertTrue(new File(Constance.APP_FILE_OFFICE_PATH, "idi_1.0.28.apk").isFile());

            version.findViewById(R.id.rela_version_update).performClick();
            confirmUpdate(version);
            // A second download through the version screen shows a progress dialog.
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前进度"));
        } finally {
            backend.db.getAsJsonObject("version").addProperty("appVersion", "1.0.27");
        }
    }

    @Test
    public void tappingAPushNotificationOpensTheNoticeList() {
        MainActivity home = loginAs("wygs", "123456");
        // The receiver is called directly with an intent shaped like a JPush notification-opened
        // broadcast, carrying a notification id.
        Intent tap = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        new com.dalratra.thewisdomerecttreas.jpush.MyReceiver().onReceive(RuntimeEnvironment.getApplication(), tap);
        // The receiver's result is checked by the started intent, which must open
        // MyMessListActivity.
        Intent open = nextStarted(home);
        assertEquals(MyMessListActivity.class.getName(), open.getComponent().getClassName());
        MyMessListActivity messages = launch(MyMessListActivity.class, open);
        RecyclerView list = messages.findViewById(R.id.recycler_view_my_mess_list);
        waitFor("the notices", () -> texts(list).contains("系统升级通知"));
    }

    @Test
    public void safetyMessagesShowTheirTemplates() {
        JsonObject content = new JsonObject();
        // messageType 1 in the content, together with serviceType "1" on the message, is what this
        // test expects to select the policy-success template.
        content.addProperty("messageType", 1);
        content.addProperty("policyNumber", "AZX-2026-0001");
        content.addProperty("assuredName", "宏达建设集团有限公司");
        content.addProperty("insuranceTimeDeadline", "2026-12-01至2027-11-30");
        content.addProperty("premium", "1200");
        content.addProperty("insurancePolicyUrl", "http://127.0.0.1/policy.pdf");
        content.addProperty("insuranceTelephone", "95500");
        content.addProperty("insuranceName", "安信财产保险");
        content.addProperty("serviceLine", "4008000000");
        JsonObject message = new JsonObject();
        message.addProperty("serviceType", "1");
        message.addProperty("phone", "13800000002");
        message.addProperty("createTime", "2026-12-02 09:00:00");
        message.add("content", content);
        // The message is added straight to the notices table, so it shows up in the next list
        // load.
        backend.table("notices").add(message);

        MainActivity home = loginAs("jsdw", "123456");
        // Safety messages are reached from the home tab's fragment pager, and page 1 of that pager
        // holds the safety menu.
        openTab(home, R.id.lien_main_table_a, R.id.view_pager_fragment_s);
        ((ViewPager) home.findViewById(R.id.view_pager_fragment_s)).setCurrentItem(1);
        waitFor("the safety menu", () -> menuItem(home, "安全消息") != null);
        Intent open = tapMenu(home, "安全消息");
        // The message list is opened with type "1", while the notice menu elsewhere passes "0".
        assertEquals("1", open.getExtras().getString("type"));
        MyMessListActivity messages = launch(MyMessListActivity.class, open);
        RecyclerView list = messages.findViewById(R.id.recycler_view_my_mess_list);
        // rowWith finds the row whose text holds the formatted policy-number line, which shows
        // that the template filled in the content fields.
        waitFor("the safety message", () -> rowWith(list, "保单号：AZX-2026-0001") != null);
        String shown = texts(rowWith(list, "保单号：AZX-2026-0001"));
        assertTrue(shown.contains("《安责险》投保成功"));
        assertTrue(shown.contains("保费：1200  元"));
        TextView bill = rowWith(list, "保单号：AZX-2026-0001").findViewById(R.id.mess_template_b_bill);
        ((Spanned) bill.getText()).getSpans(0, bill.length(), ClickableSpan.class)[0].onClick(bill);
        assertToast("查看文件");
    }

    @Test
    public void noticesAreListedPagedAndRefreshed() {
        // Six notices of serviceType "0" are added, each with its own title and time.
        for (int i = 1; i <= 6; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("serviceType", "0");
            notice.addProperty("phone", "13800000005");
            notice.addProperty("createTime", "2026-12-1" + i + " 08:00:00");
            notice.addProperty("messageTitle", "物业通知" + i);
            notice.addProperty("content", "内容" + i);
            backend.table("notices").add(notice);
        }
        MainActivity home = loginAs("wygs", "123456");
        Intent open = tapMenu(home, "通知公告");
        assertEquals("0", open.getExtras().getString("type"));
        MyMessListActivity messages = launch(MyMessListActivity.class, open);
        RecyclerView list = messages.findViewById(R.id.recycler_view_my_mess_list);
        // The first page holds 6 items.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 6);
        assertTrue(texts(list).contains("物业通知6"));
        list.scrollBy(0, 100000);
        // The main looper is idled so the scroll and layout finish before the footer text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After scrolling to the end, the footer shows the load-more row.
        assertTrue(texts(list).contains("加载更多"));

        // A further small scroll triggers the next page; the adapter grows from 6 to 9 items.
        list.smoothScrollBy(0, 1);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 9);

        JsonObject newest = new JsonObject();
        newest.addProperty("serviceType", "0");
        newest.addProperty("phone", "");
        newest.addProperty("createTime", "2026-12-31 08:00:00");
        newest.addProperty("messageTitle", "年终通知");
        newest.addProperty("content", "新内容");
        backend.table("notices").add(newest);
        // onRefresh is called directly. The count falls back to 6, so a refresh replaces the list
        // with the first page instead of appending to it.
        messages.onRefresh();
        waitFor("the refreshed first page", () -> list.getAdapter().getItemCount() == 6);
        // Scrolling back to the top and idling lays out the first rows, which hold the newest
        // notice, before their text is read.
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(list).contains("年终通知"));
    }

    @Test
    public void newsListSkipsEpidemicItemsAndOpensTheDetail() {
        MainActivity home = loginAs("zfjg", "123456");
        ListView news = (ListView) openTab(home, R.id.lien_main_table_b, R.id.oplist_fw);
        // The news list shows two items once loaded, and none of them contains the excluded
        // epidemic keyword.
        waitFor("the news", () -> news.getAdapter() != null && news.getAdapter().getCount() == 2);
        assertFalse(texts(news).contains("疫情"));
        // The item at position 1 opens the detail with info_id "N2".
        shadowOf(news).performItemClick(1);
        Intent open = nextStarted(home);
        assertEquals("N2", open.getStringExtra("info_id"));
        MineMessInfo detail = launch(MineMessInfo.class, open);
        // The article body loads after the detail screen opens, so the test polls for its title
        // text.
        waitFor("the article", () -> texts(detail.getWindow().getDecorView()).contains("安全生产责任保险实施要点"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("2026-11-25   宣教中心"));
    }

    @Test
    public void mineTabChangesThePasswordClearsTheCacheAndSignsOut() {
        MainActivity home = loginAs("tis", "123456");
        openTab(home, R.id.lien_main_table_c, R.id.tv_mine_phone);
        // The mine tab shows the phone and unit of the logged-in account.
        assertEquals("13800000004", ((TextView) home.findViewById(R.id.tv_mine_phone)).getText().toString());
        assertEquals("建信工程质量检查有限公司", ((TextView) home.findViewById(R.id.tv_mine_unit)).getText().toString());
        home.findViewById(R.id.rela_mine_system_introduce).performClick();
        Activity about = launch(com.dalratra.thewisdomerecttreas.mine.SystemInfoActivity.class, nextStarted(home));
        assertTrue(texts(about.getWindow().getDecorView()).contains("系统介绍"));

        home.findViewById(R.id.rela_mine_change_pass).performClick();
        ChangePassActivity change = launch(ChangePassActivity.class, nextStarted(home));
        type(change, R.id.edtv_change_pass, "newpass");
        type(change, R.id.edtv_change_pass_again, "newpass");
        type(change, R.id.edtv_change_phone, "13800000004");
        change.findViewById(R.id.line_change_pass_sub_but).performClick();
        // The code is checked after both passwords and the phone are filled, so an empty code
        // gives this toast.
        assertToast("请输入验证码");
        type(change, R.id.edtv_change_code, requestSmsCode(change.findViewById(R.id.line_change_get_code), "13800000004"));
        change.findViewById(R.id.line_change_pass_sub_but).performClick();
        assertToast("密码修改成功");

        // A one-byte file placed under the office path gives the clear-cache action something to
        // delete.
        File cached = new File(Constance.APP_FILE_OFFICE_PATH, "cached.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(1);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        home.findViewById(R.id.rela_mine_clear_date).performClick();
        // Clearing the cache and signing out each go through the yes button of a confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.line_cusdom_dialog_but_y).performClick();
        assertToast("清除成功");
        assertFalse(cached.exists());

        home.findViewById(R.id.line_mine_sign_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.line_cusdom_dialog_but_y).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Signing out opens the login screen and sets the logged-in flag to "0".
        assertEquals("0", pref("user_login"));

        try {
            // Logging in with the new password proves that the server stored it; the finally block
            // restores the seeded password for other tests.
            assertEquals("4", loginAs("tis", "newpass").getIntent().getStringExtra("type"));
        } finally {
            backend.row("users", "phone", "13800000004").addProperty("password", "123456");
        }
    }

    @Test
    public void agreementPagesOpenInTheWebView() {
        WelcomePager guide = launch(WelcomePager.class, new Intent());
        // WelcomePager opens a dialog whose terms text holds clickable spans; the first span
        // starts the web view.
        TextView terms = ShadowDialog.getLatestDialog().findViewById(R.id.tv_home_click);
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.getText().length(), ClickableSpan.class);
        links[0].onClick(terms);
        Intent web = nextStarted(guide);
        WebViewActivity page = launch(WebViewActivity.class, web);
        // The web view loads exactly the URL passed in the Jump_url extra.
        assertEquals(web.getStringExtra("Jump_url"), shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view_h5)).getLastLoadedUrl());

        MyVersionActivity version = launch(MyVersionActivity.class, new Intent());
        version.findViewById(R.id.rela_yonghu_web).performClick();
        // The version screen opens the user agreement with its title in the extras.
        assertEquals("用户协议", nextStarted(version).getStringExtra("title"));

        // Without a Jump_url the web view shows an error toast and finishes.
        WebViewActivity empty = launch(WebViewActivity.class, new Intent().putExtra("title", "x"));
        assertToast("页面出错！！！");
        assertTrue(empty.isFinishing());
    }

    @Test
    public void uploadedFilesAreShownAgain() throws IOException {
        loginAs("wygs", "123456");
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "site.png");
        File text = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The picture file holds only a PNG signature and the text file holds UTF-8 text, so
            // the upload carries one image and one text file.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("整改记录".getBytes("UTF-8"));
        }
        // A one-element array lets the anonymous listener hand its result back, because a local
        // variable it uses must be effectively final.
        UpFileBean[] reply = new UpFileBean[1];
        new UpLoadFileImpl().UpLoadFile(pref("token"), new ArrayList<>(Arrays.asList(picture.getPath(), text.getPath())),
                new OnFinishListener<UpFileBean>() {
                    public void success(UpFileBean bean) {
                        reply[0] = bean;
                    }

                    public void onError(String msg) {
                    }

                    public void onErrors(Throwable e) {
                    }
                });
        waitFor("the upload", () -> reply[0] != null);
        // The reply has code 200 and one data entry for each uploaded path.
        assertEquals(200, reply[0].getCode());
        assertEquals(2, reply[0].getData().size());

        // ImgPreviewActivity reads its images from the static MyApplication.img_path list, so the
        // list is cleared first to drop entries left by earlier code.
        MyApplication.img_path.clear();
        MyApplication.img_path.add(backend.fileUrl(reply[0].getData().get(0).getFileId()));
        MyApplication.img_path.add(backend.fileUrl(reply[0].getData().get(1).getFileId()));
        ImgPreviewActivity preview = launch(ImgPreviewActivity.class, new Intent().putExtra("index", 1));
        ViewPager pager = preview.findViewById(R.id.view_pager_img_preview);
        assertEquals(2, pager.getAdapter().getCount());
        // The "index" extra of 1 selects the second page as the starting page.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        // Saving the image on page 0 shows a success toast.
        preview.findViewById(R.id.line_img_preview_but).performClick();
        assertToast("图片保存成功");

        String textId = reply[0].getData().get(0).getFileId();
        String url = backend.fileUrl(textId);
        String name = url.substring(url.lastIndexOf('/') + 1);
        // The order of the returned ids is not assumed. If the first id's URL ends in ".txt" it is
        // used; otherwise the second id is used.
        String shownId = name.endsWith(".txt") ? textId : reply[0].getData().get(1).getFileId();
        X5FilePreview file = launch(X5FilePreview.class, new Intent().putExtra("file_url", backend.fileUrl(shownId))
                .putExtra("file_name", "notes.txt").putExtra("file_id", shownId));
        // The preview screen loads the file from its URL and shows its text once loaded.
        waitFor("the file's text", () -> texts(file.getWindow().getDecorView()).contains("整改记录"));
    }
}
