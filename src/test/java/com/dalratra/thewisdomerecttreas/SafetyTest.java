/*
 * Robolectric tests that drive the safety-liability insurance screens through the user interface
 * for three logins: jsdw fills and submits the application form and uploads payment proof, bxgs
 * views policies read-only, and zfjg filters the underwriting and claims lists. Each test logs in,
 * opens a screen from the main menu, and works on its widgets, dialogs and started intents through
 * the helpers at the bottom of the class. The tests read and change the shared fixture `backend`
 * directly, to set up rows and to check what the screens wrote. Many steps are asynchronous, so
 * the tests wait for a condition before they assert, and they idle the main looper after taps that
 * post toasts or results.
 */
package com.dalratra.thewisdomerecttreas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.Safety.BuildInsureActivity;
import com.dalratra.thewisdomerecttreas.Safety.IstrationInsureActivity;
import com.dalratra.thewisdomerecttreas.Safety.SettlemenActivity;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyLiabilityPolicyList;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyPolicyInfo;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyReportInfo;
import com.dalratra.thewisdomerecttreas.view.ChooseAddressDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Safety-liability insurance: apply, policies and payment proof, underwriting and claims lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp") // tall enough for a whole page of list rows
public class SafetyTest extends TestSupport {

    @Test
    public void applyOnlineThenTheNewPolicyWaitsInThePendingTabWithWhatWasEntered() {
        MainActivity main = loginAs("jsdw", "123456");
        // openForm returns only after the form's option lists have loaded, so the picks below find
        // their labels.
        BuildInsureActivity form = openForm(main);
        type(form, R.id.edtv_enterpriseName, "宏达建设集团有限公司");
        type(form, R.id.edtv_projectName, "天河安置房一期");
        type(form, R.id.edtv_applicantCreditCode, "91510100MA61XY0001");
        type(form, R.id.edtv_contactsAddress, "成都市武侯区天府大道100号");
        type(form, R.id.edtv_contactsName, "李建设");
        type(form, R.id.edtv_contactsPhone, "13800000002");
        type(form, R.id.edtv_contactsTel, "028-86000002");
        type(form, R.id.edtv_contactsEmail, "lijianshe@example.com");
        form.findViewById(R.id.line_identical_tbr_y).performClick();
        pick(form, R.id.rela_choose_enterprise_grade, "一级资质");
        pick(form, R.id.rela_choose_project_type_a, "房屋建筑工程");
        pick(form, R.id.rela_choose_project_type_b, "住宅工程");
        // The risk level is filled in by the form from the two project-type picks, before any
        // premium is calculated.
        assertEquals("一类", text(form, R.id.tv_risk_level));
        form.findViewById(R.id.line_quota_b).performClick();
        pick(form, R.id.rela_choose_quota_type, "按从业人数计算（每人限额×人数）");
        // The address goes before the insurer pick, because the form refuses an insurer choice
        // until an address is set; chooseAddress also waits for the area's insurers to load.
        chooseAddress(form, "广东省", "广州市", "天河区");
        type(form, R.id.edtv_projectAddress, "天河路1号");
        // Rows a and b set the construction period and rows c and d the insurance period; the
        // application-form test below shows the order rules, which these four values meet because
        // the insurance period starts no later and ends no earlier than construction.
        date(form, R.id.line_choose_time_a, 2027, 1, 10);
        date(form, R.id.line_choose_time_b, 2027, 12, 20);
        date(form, R.id.line_choose_time_c, 2027, 1, 1);
        date(form, R.id.line_choose_time_d, 2027, 12, 31);
        type(form, R.id.edtv_engineeringCost, "20000000");
        type(form, R.id.edtv_practice_people_num, "100");
        pick(form, R.id.rela_choose_enterprise_construction_a, "一级");
        pick(form, R.id.rela_choose_enterprise_construction_b, "持有安全生产许可证");
        pick(form, R.id.rela_choose_enterprise_construction_c, "无");
        pick(form, R.id.rela_choose_enterprise_construction_d, "市级安全文明工地");
        pick(form, R.id.rela_choose_company, "安信财产保险股份有限公司");

        form.findViewById(R.id.line_but_calculation).performClick();
        // The premium field stays empty until the calculation result arrives, so the test waits
        // for it before the exact value is checked.
        waitFor("the premium", () -> !text(form, R.id.tv_Calculation_premium).isEmpty());
        // 100 people x 1,000,000 x 0.0004 (一类) x 0.95 x 1.0 x 0.9 x 0.95
        assertEquals("32490.0", text(form, R.id.tv_Calculation_premium));
        // The limit is the per-person limit times the head count: 1,000,000 × 100 = 100,000,000,
        // shown with two decimals.
        assertEquals("100000000.00", text(form, R.id.tv_Calculation_compensationLimit));

        // Each grid feeds its own file list on the detail page, which is why the counts checked at
        // the end are 2, 1 and 1.
        pickImages(form, R.id.recy_view_safety_insur, "apply1.jpg", "apply2.jpg");
        pickImages(form, R.id.recy_view_safety_insur_zz_a, "grade1.jpg");
        pickImages(form, R.id.recy_view_safety_insur_zz_b, "licence.jpg");
        form.findViewById(R.id.line_but_safety_upload).performClick();
        // A successful upload closes the form, so isFinishing marks the end of the request and the
        // toast is read only after it.
        waitFor("the application to be sent", form::isFinishing);
        assertEquals("投保成功", toast());

        SafetyLiabilityPolicyList list = launch(SafetyLiabilityPolicyList.class, tapMenu(main, "我的保单"));
        // A new application is listed in the first tab, recycler_safetypolicy_view_a, which holds
        // policies still waiting.
        SafetyPolicyInfo info = launch(SafetyPolicyInfo.class, openRow(list, R.id.recycler_safetypolicy_view_a, "天河安置房一期"));
        waitFor("the policy details", () -> texts(info.getWindow().getDecorView()).contains("天河安置房一期"));
        String shown = texts(info.getWindow().getDecorView());
        // The detail page reformats the inputs: the three address parts joined together, date
        // ranges joined with ～, and the premium with two decimals, so 32490.0 on the form shows as
        // 32490.00元.
        for (String entered : new String[]{"91510100MA61XY0001", "一级资质", "广东省广州市天河区", "天河路1号", "2027-01-10～2027-12-20",
                "2027-01-01～2027-12-31", "房屋建筑工程", "住宅工程", "100万元", "一级", "持有安全生产许可证", "市级安全文明工地",
                "安信财产保险股份有限公司", "32490.00元", "100000000.00元"}) {
            assertTrue(entered + " in\n" + shown, shown.contains(entered));
        }
        assertEquals(2, listOf(info, R.id.oplist_safety_policy_file_upload).getCount());
        assertEquals(1, listOf(info, R.id.oplist_safety_policy_file_upload_a).getCount());
        assertEquals(1, listOf(info, R.id.oplist_safety_policy_file_upload_b).getCount());
    }

    @Test
    public void payingProofIssuesThePolicyAndMovesItToTheDoneTab() {
        // The new pending policy is a copy of fixture row 5006 with a fresh id; policyId mirrors
        // that id so the screens and the later lookup find the copy and not the original.
        JsonObject pending = backend.row("safetyPolicies", "policyId", "5006").deepCopy();
        int id = backend.newId();
        pending.addProperty("id", id);
        pending.addProperty("policyId", String.valueOf(id));
        pending.addProperty("projectName", "金牛区安置小区");
        pending.addProperty("createTime", "2026-12-16 10:00:00");
        backend.table("safetyPolicies").add(pending);

        MainActivity main = loginAs("jsdw", "123456");
        // An ActivityController is kept rather than a launched activity, so the list can be taken
        // through pause, stop and restart after the detail screen closes.
        ActivityController<SafetyLiabilityPolicyList> lists =
                Robolectric.buildActivity(SafetyLiabilityPolicyList.class, tapMenu(main, "我的保单")).setup();
        SafetyPolicyInfo info = launch(SafetyPolicyInfo.class, openRow(lists.get(), R.id.recycler_safetypolicy_view_a, "金牛区安置小区"));
        // 34200.00元 is the premium carried over from the copied row.
        waitFor("the policy details", () -> texts(info.getWindow().getDecorView()).contains("34200.00元"));
        info.findViewById(R.id.line_but_safety_policy_info_upload).performClick();
        // The upload is refused with a toast while no payment picture is chosen.
        assertEquals("请选择支付凭证上传", toast());
        pickImages(info, R.id.recy_view_payment_img, "pay1.jpg", "pay2.jpg");
        info.findViewById(R.id.line_but_safety_policy_info_upload).performClick();
        waitFor("the payment proof to be sent", info::isFinishing);
        assertEquals("支付凭证上传成功", toast());

        // back on the list: both tabs reload
        lists.pause().stop().restart().start().resume();
        // Once the proof is accepted the copy drops out of the pending tab and is opened from the
        // second tab.
        waitFor("the pending tab without it", () -> !texts(lists.get().findViewById(R.id.recycler_safetypolicy_view_a)).contains("金牛区安置小区"));
        SafetyPolicyInfo done = launch(SafetyPolicyInfo.class, openRow(lists.get(), R.id.recycler_safetypolicy_view_b, "金牛区安置小区"));
        String number = backend.row("safetyPolicies", "policyId", String.valueOf(id)).get("policyNumber").getAsString();
        // The number must begin with AZX and end with 510100 plus the id padded to six digits, for
        // example id 42 gives an ending of 510100000042.
        assertTrue(number, number.startsWith("AZX") && number.endsWith("510100" + String.format("%06d", id)));
        assertEquals(number, text(done, R.id.tv_safety_policy_info_policynumber));
        waitFor("the pay files", () -> listOf(done, R.id.oplist_safety_policy_file_upload_e).getCount() == 2);
        // Only notices whose content is a JSON object can carry a policyNumber, so the filter
        // checks isJsonObject before it reads the field.
        JsonObject message = backend.rows("notices", n -> n.get("content").isJsonObject()
                && number.equals(n.getAsJsonObject("content").get("policyNumber").getAsString())).get(0);
        assertEquals("13800000002", message.get("phone").getAsString());
        assertEquals("34200.00", message.getAsJsonObject("content").get("premium").getAsString());

        // the second pay file opens the preview on its one picture
        ListView payFiles = listOf(done, R.id.oplist_safety_policy_file_upload_e);
        // The second file row is tapped, but the preview index is 0 because each pay file holds a
        // single picture.
        payFiles.getAdapter().getView(1, null, payFiles).findViewById(R.id.report_list_tv_delect).performClick();
        Intent preview = shadowOf(done).getNextStartedActivity();
        assertEquals(ImgPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(0, preview.getIntExtra("index", -1));
    }

    @Test
    public void anInsurerSeesItsOwnPoliciesReadOnly() {
        MainActivity main = loginAs("bxgs", "123456");
        SafetyLiabilityPolicyList list = launch(SafetyLiabilityPolicyList.class, tapMenu(main, "保单查看"));
        SafetyPolicyInfo info = launch(SafetyPolicyInfo.class, openRow(list, R.id.recycler_safetypolicy_view_a, "武侯区保障性住房"));
        waitFor("the policy details", () -> texts(info.getWindow().getDecorView()).contains("武侯区保障性住房"));
        // Both the action bar and the payment picture grid are hidden for the insurer login.
        assertEquals(View.GONE, info.findViewById(R.id.line_safety_policy_but).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.line_recy_view_payment).getVisibility());

        RecyclerView doneTab = list.findViewById(R.id.recycler_safetypolicy_view_b);
        // The wait for a known row makes sure the done tab has loaded before the absence check
        // below means anything.
        waitFor("the done tab", () -> rowWith(doneTab, "德阳旌湖大桥") != null);
        String done = texts(doneTab);
        // A fixture policy of another insurer must not appear in this insurer's done tab.
        assertFalse("another insurer's policy: " + done, done.contains("锦江区市民中心"));
    }

    @Test
    public void theUnderwritingListFiltersByProjectNameDatesAndCity() {
        MainActivity main = loginAs("zfjg", "123456");
        IstrationInsureActivity list = launch(IstrationInsureActivity.class, tapMenu(main, "承保列表"));
        View rows = list.findViewById(R.id.recycler_istration_view_insure);
        waitFor("the underwriting list", () -> texts(rows).contains("德阳旌湖大桥"));

        type(list, R.id.edtv_search_insure_name, "人才公寓");
        list.findViewById(R.id.line_but_search_insure_name).performClick();
        // The wait needs both a project dropped and the matching one present, so a list that has
        // not yet refreshed cannot pass.
        waitFor("the search", () -> !texts(rows).contains("德阳旌湖大桥") && texts(rows).contains("天府新区人才公寓"));
        assertTrue(texts(rows).contains("天府新区人才公寓"));
        // Searching with an empty name brings back the whole list.
        type(list, R.id.edtv_search_insure_name, "");
        list.findViewById(R.id.line_but_search_insure_name).performClick();
        waitFor("the whole list", () -> texts(rows).contains("德阳旌湖大桥"));

        // start after end is refused; 2026-03-15 to 2026-12-01 is a good range
        assertFalse(filter(list, 2026, 12, 1, 2026, 3, 15, null));
        assertEquals("开始时间不得晚于结束时间", toast());
        assertTrue(filter(list, 2026, 3, 15, 2026, 12, 1, "成都市"));
        waitFor("the filtered list", () -> texts(rows).contains("锦江区市民中心") && !texts(rows).contains("天府新区人才公寓"));
        String shown = texts(rows);
        assertTrue(shown, shown.contains("武侯区保障性住房"));
        // Projects in other cities are gone once the city filter applies.
        assertFalse(shown, shown.contains("绵阳科技城产业园厂房") || shown.contains("乐山滨江道路改造"));
        // The header shows the range as start ~ end and the chosen city separately.
        assertEquals("2026-03-15 ~ 2026-12-01", text(list, R.id.tv_screen_time));
        assertEquals("成都市", text(list, R.id.tv_screen_address));

        list.findViewById(R.id.line_screen_address_img_clear).performClick();
        // The project that comes back when only the city filter is cleared was excluded by city,
        // not by the date range, which stays in force.
        waitFor("the list without the city filter", () -> texts(rows).contains("乐山滨江道路改造"));
    }

    @Test
    public void theClaimsListFiltersByProjectNameDatesAndCity() {
        MainActivity main = loginAs("zfjg", "123456");
        SettlemenActivity list = launch(SettlemenActivity.class, tapMenu(main, "理赔列表"));
        RecyclerView rows = list.findViewById(R.id.recycler_istration_view_settlemen);
        waitFor("the claims list", () -> texts(rows).contains("BA2026030500001"));

        type(list, R.id.edtv_search_settlemen_name, "大桥");
        list.findViewById(R.id.line_but_search_settlemen_name).performClick();
        // The name search matches the project, while rows show the accident location, which is
        // what the next assertion reads.
        waitFor("the search", () -> !texts(rows).contains("BA2026030500001") && texts(rows).contains("3号桥墩施工平台"));
        assertTrue(texts(rows).contains("事故地点：四川省德阳市旌阳区3号桥墩施工平台"));
        type(list, R.id.edtv_search_settlemen_name, "");
        list.findViewById(R.id.line_but_search_settlemen_name).performClick();
        waitFor("the whole list", () -> texts(rows).contains("BA2026030500001"));

        assertTrue(filter(list, 2026, 7, 1, 2026, 10, 31, "绵阳市"));
        waitFor("the filtered list", () -> texts(rows).contains("BA2026071200002") && !texts(rows).contains("BA2026092800003"));
        rows.getChildAt(0).performClick();
        Intent report = shadowOf(list).getNextStartedActivity();
        assertEquals(SafetyReportInfo.class.getName(), report.getComponent().getClassName());
        // Tapping a row opens the report screen with the row's id passed as the reportpoliceId
        // extra.
        assertEquals("5102", report.getStringExtra("reportpoliceId"));
    }

    @Test
    public void theApplicationFormChecksOrderAndDates() {
        BuildInsureActivity form = openForm(loginAs("jsdw", "123456"));
        // The second project-type row is refused until the first type is picked.
        form.findViewById(R.id.rela_choose_project_type_b).performClick();
        assertEquals("请选择工程类别", toast());
        form.findViewById(R.id.rela_choose_company).performClick();
        assertEquals("请先选择项目工程地址", toast());
        // Submitting is refused until a premium has been calculated.
        form.findViewById(R.id.line_but_safety_upload).performClick();
        assertEquals("请先计算保费", toast());
        form.findViewById(R.id.line_but_calculation).performClick();
        assertEquals("请输入从业人数", toast());
        // With the head count and cost filled, calculation moves on to the next missing input, the
        // contractor's qualification.
        type(form, R.id.edtv_practice_people_num, "50");
        type(form, R.id.edtv_engineeringCost, "1000000");
        form.findViewById(R.id.line_but_calculation).performClick();
        assertEquals("请选择施工企业资质", toast());

        // An insurance start date is refused until the construction start date is set.
        date(form, R.id.line_choose_time_c, 2027, 1, 1);
        assertEquals("请先选择施工日期", toast());
        date(form, R.id.line_choose_time_a, 2027, 5, 1);
        date(form, R.id.line_choose_time_b, 2027, 4, 1);
        // A construction end before its start is refused and the end field is left empty.
        assertEquals("结束日期不得早于开始日期", toast());
        assertEquals("", text(form, R.id.tv_choose_time_b));
        date(form, R.id.line_choose_time_b, 2027, 12, 1);
        date(form, R.id.line_choose_time_c, 2027, 6, 1);
        // An insurance start later than the construction start is refused and cleared, and
        // likewise an insurance end earlier than the construction end.
        assertEquals("投保日期不得晚于施工日期", toast());
        assertEquals("", text(form, R.id.tv_choose_time_c));
        date(form, R.id.line_choose_time_d, 2027, 11, 1);
        assertEquals("投保日期不得早于施工日期", toast());
        // The rejections leave the construction start date as it was.
        assertEquals("2027-05-01", text(form, R.id.tv_choose_time_a));
    }

    // ---- helpers ----

    private static BuildInsureActivity openForm(MainActivity main) {
        // The menu is filled asynchronously after login, so the form is opened only once its entry
        // shows.
        waitFor("the safety menu", () -> menuItem(main, "投保申请") != null);
        BuildInsureActivity form = launch(BuildInsureActivity.class, tapMenu(main, "投保申请"));
        // The first quota option showing its label and no request in flight mark the form's option
        // lists as loaded.
        waitFor("the form's options", () -> "50万元".equals(text(form, R.id.tv_quota_a)) && !busy());
        return form;
    }

    /** The latest toast (ToastUtils posts it to the main looper). */
    private static String toast() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static ListView listOf(Activity activity, int id) {
        // The return type infers the cast to ListView, and the same ClassCastException applies if
        // the view is of another kind.
        return activity.findViewById(id);
    }

    /** Taps the row and picks the entry with that label in the name list it opens. */
    private static void pick(Activity activity, int row, String label) {
        activity.findViewById(row).performClick();
        // The row opens a dialog, and the picker is found as the latest dialog shown.
        chooseInList(ShadowDialog.getLatestDialog(), R.id.dialog_select_list, label);
    }

    /**
     * Finds the row whose dialog_item_bt text equals the label exactly and clicks it through the
     * ListView, passing the position as the id; if nothing matches, the AssertionError lists every
     * name seen.
     */
    private static void chooseInList(Dialog dialog, int listId, String label) {
        ListView list = dialog.findViewById(listId);
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view, so rows that have
            // not been laid out can be read too.
            View item = adapter.getView(i, null, list);
            String name = ((TextView) item.findViewById(R.id.dialog_item_bt)).getText().toString();
            if (name.equals(label)) {
                list.performItemClick(item, i, i);
                // The looper is idled so that whatever the click posts, such as refilling the list
                // or closing the dialog, happens before the caller goes on.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
            names.add(name);
        }
        throw new AssertionError("no " + label + " in " + names);
    }

    /**
     * Picks each name in order in the same picker dialog, so the names must run from the widest
     * area to the narrowest, province then city then district.
     */
    private static void chooseAddress(Activity form, String... names) {
        form.findViewById(R.id.rela_choose_address).performClick();
        waitFor("the address picker", () -> ShadowDialog.getLatestDialog() instanceof ChooseAddressDialog);
        Dialog picker = ShadowDialog.getLatestDialog();
        for (String name : names) {
            chooseInList(picker, R.id.address_choose_list, name);
        }
        waitFor("the insurers of the area", () -> !busy());
    }

    /** Picks a date in the TimePickerView stand-in that the row opens. */
    private static void date(Activity activity, int row, int year, int month, int day) {
        activity.findViewById(row).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so a 1-based month is lowered by one, for example
        // 12 becomes 11.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the grid's add cell and returns pictures from the image picker. */
    private static void pickImages(Activity activity, int grid, String... names) {
        RecyclerView cells = activity.findViewById(grid);
        waitFor("the picture grid", () -> cells.getChildCount() > 0);
        // The last cell of the grid is the add cell, so the grid must have drawn at least one cell
        // first.
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            // Small files are written to the app's files directory so the returned paths point at
            // real files; a name used again overwrites the earlier file.
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("picture " + name).getBytes());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            paths.add(file.getAbsolutePath());
        }
        // The paths come back to the screen as the selectItems list extra of a RESULT_OK result
        // for the intent it started.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for a list row showing the text, taps it and returns the screen it starts. */
    private static Intent openRow(Activity activity, int listId, String text) {
        RecyclerView rows = activity.findViewById(listId);
        // A one-element array holds the row because the lambda cannot assign a local variable.
        View[] row = new View[1];
        waitFor("a row with " + text, () -> (row[0] = rowWith(rows, text)) != null);
        row[0].performClick();
        return nextStarted(activity);
    }

    /**
     * Opens the list's filter dialog, picks the date range and the city (null: none) and confirms;
     * false (and the dialog closed) when the dialog refused the range.
     */
    static boolean filter(Activity list, int y1, int m1, int d1, int y2, int m2, int d2, String city) {
        list.findViewById(R.id.tv_but_right_public).performClick();
        Dialog screen = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.rela_dialog_screen_choose_time_a).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        // The same date dialog is set and confirmed twice, first for the start of the range and
        // then for the end.
        setDate(dates, y1, m1, d1);
        setDate(dates, y2, m2, d2);
        // A refused range leaves the start field without the start year, which is how a refusal is
        // detected here.
        if (!((TextView) screen.findViewById(R.id.tv_dialog_screen_time_a)).getText().toString().startsWith(String.valueOf(y1))) {
            screen.findViewById(R.id.img_dialog_screen_close).performClick();
            return false;
        }
        if (city != null) {
            RecyclerView cities = screen.findViewById(R.id.recy_dialog_screen);
            // The city rows load asynchronously, so the wait both finds the row showing the city
            // and taps it, and it keeps waiting until that row appears.
            waitFor("the city " + city, () -> {
                for (int i = 0; i < cities.getChildCount(); i++) {
                    if (texts(cities.getChildAt(i)).contains(city)) {
                        cities.getChildAt(i).performClick();
                        return true;
                    }
                }
                return false;
            });
        }
        screen.findViewById(R.id.line_dialog_screen_but_qd).performClick();
        return true;
    }

    /**
     * Unlike date above, these NumberPickers take the month from 1, so no offset is applied.
     */
    private static void setDate(Dialog dates, int year, int month, int day) {
        ((NumberPicker) dates.findViewById(R.id.number_picker_year)).setValue(year);
        ((NumberPicker) dates.findViewById(R.id.number_picker_month)).setValue(month);
        ((NumberPicker) dates.findViewById(R.id.number_picker_date)).setValue(day);
        dates.findViewById(R.id.tv_datetime_dialog_qd).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
