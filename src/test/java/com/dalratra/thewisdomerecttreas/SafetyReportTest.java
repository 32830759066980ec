/*
 * Exercises the safety-liability screens through the UI against the test backend. It covers filing
 * and editing accident reports, the policy lookup and field checks, the insurer's read-only view,
 * the statistics tabs, the study garden and the safety messages. Reports filed through
 * SafetyReportActivity are then read back as stored JSON through report, so both the screen and
 * the persisted fields are checked. Static helpers wrap the dialogs, recycler lists and started
 * intents the screens use, and most of them idle the main looper or wait, so replies land before
 * assertions. The dictionary reorder made by one test is undone in a finally block.
 */
package com.dalratra.thewisdomerecttreas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.Safety.ReportFormActivity;
import com.dalratra.thewisdomerecttreas.Safety.SettlemenActivity;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyLiabilityReportList;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyReportInfo;
import com.dalratra.thewisdomerecttreas.SafetyReport.SafetyReportActivity;
import com.dalratra.thewisdomerecttreas.StudyPark.Activity_StudyPark_Rich;
import com.dalratra.thewisdomerecttreas.StudyPark.StudyParkActivity;
import com.dalratra.thewisdomerecttreas.mine.MyMessListActivity;
import com.dalratra.thewisdomerecttreas.view.ChooseAddressDialog;
import com.dalratra.thewisdomerecttreas.view.DateTimeDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;

import standin.Backend;

/** Safety-liability accident reports, their statistics, the study garden and safety messages. */
@RunWith(RobolectricTestRunner.class)
public class SafetyReportTest extends TestSupport {

    @Test
    public void constructionUnitFilesAReportAgainstAnIssuedPolicyAndEditsItWhilePending() throws IOException {
        MainActivity main = loginAs("jsdw", "123456");
        SafetyReportActivity form = open(main, "事故报案", SafetyReportActivity.class);
        // The lookup is triggered by the editor's search action, and the project and insured names
        // arrive with its reply.
        lookUpPolicy(form, "AZX2026510100006");
        waitFor("the policy's project", () -> text(form, R.id.tv_safety_report_pro_name).equals("天府新区科创中心主体工程"));
        assertEquals("宏达建设集团有限公司", text(form, R.id.tv_safety_report_assured_name));

        fillReport(form, "5号楼基坑", "基坑边坡局部坍塌，一名作业人员受伤。", "20000", "浙江省", "杭州市", "西湖区");
        assertEquals("浙江省 杭州市 西湖区", text(form, R.id.tv_safety_report_address));
        form.findViewById(R.id.rela_safety_report_choose_time).performClick();
        // Confirming without touching the pickers keeps the dialog's initial date. The test only
        // needs the shown text to be non-empty and stored unchanged.
        dialog(DateTimeDialog.class).findViewById(R.id.tv_datetime_dialog_qd).performClick();
        String day = text(form, R.id.tv_safety_report_choose_time);
        assertFalse(day.isEmpty());
        attachPhoto(form, R.id.recy_view_safety_reporta, "pit.png");
        form.findViewById(R.id.line_safety_report_but).performClick();
        waitFor("the report to be filed", form::isFinishing);

        // report returns the last matching row in the table, which is the one just filed.
        JsonObject stored = report("accidentAddress", "5号楼基坑");
        assertEquals("报案成功，报案号：" + Backend.str(stored, "reportNo"), ShadowToast.getTextOfLatestToast());
        assertEquals("AZX2026510100006", Backend.str(stored, "policyNumber"));
        // The stored area code follows the picked district: 330106 for the region chosen above.
        assertEquals("330106", Backend.str(stored, "areaCode"));
        assertEquals(day, Backend.str(stored, "accidentTime"));
        String photoId = Backend.str(stored, "reportpoliceFileIds");
        // One attached photo must give exactly one file id: non-empty and without a comma
        // separator.
        assertFalse(photoId.isEmpty() || photoId.contains(","));

        // the pending tab lists it; its row opens the form again, filled from the stored report
        SafetyLiabilityReportList list = open(main, "我的报案", SafetyLiabilityReportList.class);
        // The pending tab is list A, and its rows are matched by the report number they show.
        View row = row(list, R.id.recycler_safetyreport_view_a, "报案编号：" + Backend.str(stored, "reportNo"));
        assertTrue(texts(row).contains("案件进度：待审核"));
        row.performClick();
        SafetyReportActivity edit = launch(SafetyReportActivity.class, started(list, SafetyReportActivity.class));
        waitFor("the stored report", () -> text(edit, R.id.edtv_safety_report_apply_address).equals("5号楼基坑"));
        assertEquals("待审核", text(edit, R.id.tv_safety_report_state));
        assertEquals("浙江省 杭州市 西湖区", text(edit, R.id.tv_safety_report_address));
        assertEquals("天府新区科创中心主体工程", text(edit, R.id.tv_safety_report_pro_name));
        // The grid holds the stored photo plus the add cell that attachPhoto taps, so one photo
        // counts as two children.
        assertEquals(2, childCount(edit, R.id.recy_view_safety_reporta));
        type(edit, R.id.edtv_safety_report_apply_address, "5号楼基坑东侧");
        edit.findViewById(R.id.line_safety_report_but).performClick();
        waitFor("the change to be saved", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // stored is the object held in the backend table, so it shows the update without being
        // re-read. The photo id is unchanged because no photo was touched.
        assertEquals("5号楼基坑东侧", Backend.str(stored, "accidentAddress"));
        assertEquals(photoId, Backend.str(stored, "reportpoliceFileIds"));
    }

    @Test
    public void reportFormChecksItsFieldsAndRejectsAnUnknownPolicy() {
        MainActivity main = loginAs("jsdw", "123456");
        SafetyReportActivity form = open(main, "事故报案", SafetyReportActivity.class);
        View submit = form.findViewById(R.id.line_safety_report_but);
        submit.performClick();
        // Each failed check only toasts. The order seen here is: policy number, then a successful
        // lookup, then the region.
        assertEquals("请输入保险单号", latestToast());

        lookUpPolicy(form, "AZX0000000000000");
        waitFor("the lookup to fail", () -> "未查询到该保单".equals(ShadowToast.getTextOfLatestToast()));
        submit.performClick();
        // A failed lookup leaves no policy loaded, so the next submit asks for a lookup rather
        // than for the region.
        assertEquals("请先查询保单信息", latestToast());

        lookUpPolicy(form, "AZX2026511500001");
        waitFor("the policy's project", () -> text(form, R.id.tv_safety_report_pro_name).equals("宜宾临港经开区标准厂房工程"));
        submit.performClick();
        assertEquals("请选择所在地区", latestToast());
    }

    @Test
    public void constructionUnitReportsAnAccidentInItsOwnProvinceAndTheCityFilterFindsIt() throws IOException {
        MainActivity main = loginAs("jsdw", "123456");
        SafetyReportActivity form = open(main, "事故报案", SafetyReportActivity.class);
        lookUpPolicy(form, "AZX2026511500001");
        waitFor("the policy's project", () -> text(form, R.id.tv_safety_report_pro_name).equals("宜宾临港经开区标准厂房工程"));
        fillReport(form, "2号厂房外脚手架", "外脚手架局部垮塌，两名作业人员受伤。", "30000", "四川省", "宜宾市", "翠屏区");
        assertEquals("四川省 宜宾市 翠屏区", text(form, R.id.tv_safety_report_address));
        form.findViewById(R.id.rela_safety_report_choose_time).performClick();
        Dialog day = dialog(DateTimeDialog.class);
        // The pickers are set directly, to a day inside the November range the claims filter uses
        // below.
        setDate(day, 2026, 11, 20);
        day.findViewById(R.id.tv_datetime_dialog_qd).performClick();
        attachPhoto(form, R.id.recy_view_safety_reporta, "scaffold.png");
        form.findViewById(R.id.line_safety_report_but).performClick();
        waitFor("the report to be filed", form::isFinishing);
        JsonObject stored = report("accidentAddress", "2号厂房外脚手架");
        // 511502 is the stored area code for the district picked in fillReport.
        assertEquals("511502", Backend.str(stored, "areaCode"));

        // the government's claims list, filtered to 宜宾市 in November, holds it and not 成都's BA2026111800004
        SettlemenActivity claims = open(loginAs("zfjg", "123456"), "理赔列表", SettlemenActivity.class);
        RecyclerView rows = claims.findViewById(R.id.recycler_istration_view_settlemen);
        // Waiting for a row from the seed data ensures the first load is in before filtering. Its
        // disappearance below can then only come from the filter.
        waitFor("the claims list", () -> rowWith(rows, "BA2026111800004") != null);
        // SafetyTest.filter applies the date range and the city to the claims list; its result
        // must be true.
        assertTrue(SafetyTest.filter(claims, 2026, 11, 1, 2026, 11, 30, "宜宾市"));
        String reportNo = Backend.str(stored, "reportNo");
        waitFor("the 宜宾市 claims", () -> rowWith(rows, reportNo) != null && rowWith(rows, "BA2026111800004") == null);
        assertTrue(texts(rowWith(rows, reportNo)).contains("事故地点：四川省宜宾市翠屏区2号厂房外脚手架"));
    }

    @Test
    public void insurerReadsAHandledReportWithItsPhotos() {
        MainActivity main = loginAs("bxgs", "123456");
        SafetyLiabilityReportList list = open(main, "报案查看", SafetyLiabilityReportList.class);
        // The tab whose view id ends in ycl is selected, and its rows are then looked up in list
        // B.
        list.findViewById(R.id.line_safety_report_list_ycl).performClick();
        row(list, R.id.recycler_safetyreport_view_b, "报案编号：BA202606156002").performClick();
        SafetyReportInfo info = launch(SafetyReportInfo.class, started(list, SafetyReportInfo.class));
        waitFor("the report", () -> text(info, R.id.tv_safety_report_state_info).equals("已结案"));
        assertEquals("AZX2026511500002", text(info, R.id.tv_safety_report_policyNumber));
        assertEquals("宜宾滨江安置房二期", text(info, R.id.tv_safety_report_projectName));
        assertEquals("四川省 宜宾市 翠屏区", text(info, R.id.tv_safety_report_address_info));
        assertEquals("80000.0", text(info, R.id.tv_safety_report_estimatedLoss));
        assertEquals(View.VISIBLE, info.findViewById(R.id.line_bxgs_opinion_info).getVisibility());
        assertTrue(text(info, R.id.tv_bx_opinions_info).contains("60000"));

        waitFor("the photos", () -> childCount(info, R.id.recy_view_safety_reporta_info) == 2);
        assertEquals(1, childCount(info, R.id.recy_view_safety_reportb_info));
        ((RecyclerView) info.findViewById(R.id.recy_view_safety_reporta_info)).getChildAt(1).performClick();
        Intent preview = started(info, ImgPreviewActivity.class);
        assertEquals(1, preview.getIntExtra("index", -1));
        assertEquals(Arrays.asList(backend.fileUrl("sr6002a"), backend.fileUrl("sr6002b")), MyApplication.img_path);
    }

    @Test
    public void statisticsAreComputedFromTheStoredPoliciesAndReportsByRegionAndMonth() {
        MainActivity main = loginAs("zfjg", "123456");
        ReportFormActivity form = open(main, "统计报表", ReportFormActivity.class);
        // The city chooser used below lists MyApplication.safety_report_citys, so it must be
        // filled before any pick.
        waitFor("the cities of the user's province (appQueryCityByUserProvince)", () -> !MyApplication.safety_report_citys.isEmpty());
        // each tap or pick below waits for the loads it starts, as a user waits for the progress dialog,
        // so that no earlier reply (the tab's first load, the year's) overtakes a later one
        settle();

        // underwriting from January to April: one Yibin policy (the second starts in May)
        chooseRange(form, R.id.line_cb_choose_time_a, 2026, 1, 1, 2026, 4, 30);
        form.findViewById(R.id.line_but_report_show_a).performClick();
        // Figures are joined by newlines and compared as strings. Labels and figures are separate
        // recyclers aligned by adapter position.
        assertRow("1\n30780.00\n60000000.00\n32000000.00", form, R.id.recy_view_cb_report_a, R.id.recy_view_cb_report_b, "宜宾市");

        // by month for a year and a city
        form.findViewById(R.id.line_cb_choose_time_c).performClick();
        // The year item has two spaces before 年, as the dialog shows it, and pick compares the
        // trimmed item text exactly.
        pick(ShadowDialog.getLatestDialog(), R.id.dialog_select_list, "2026  年");
        settle();
        form.findViewById(R.id.line_cb_choose_city).performClick();
        pick(ShadowDialog.getLatestDialog(), R.id.dialog_select_list, "宜宾市");
        settle();
        form.findViewById(R.id.line_but_report_show_b).performClick();
        // A month without policies still shows a row of zeros rather than no figures.
        assertRow("0\n0.00\n0.00\n0.00", form, R.id.recy_view_cb_report_c, R.id.recy_view_cb_report_d, "4月");
        assertRow("1\n30780.00\n60000000.00\n32000000.00", form, R.id.recy_view_cb_report_c, R.id.recy_view_cb_report_d, "3月");
        assertRow("1\n13680.00\n40000000.00\n18000000.00", form, R.id.recy_view_cb_report_c, R.id.recy_view_cb_report_d, "5月");

        // reports and claims from January to June: two Yibin accidents, one of them compensated
        form.findViewById(R.id.line_safety_report_ba).performClick();
        settle();
        chooseRange(form, R.id.line_ba_choose_time_a, 2026, 1, 1, 2026, 6, 30);
        form.findViewById(R.id.line_but_ba_report_show_a).performClick();
        assertRow("2\n1", form, R.id.recy_view_ba_report_a, R.id.recy_view_ba_report_b, "宜宾市");
        form.findViewById(R.id.line_safety_report_lp).performClick();
        settle();
        chooseRange(form, R.id.line_lp_choose_time_a, 2026, 1, 1, 2026, 6, 30);
        form.findViewById(R.id.line_but_lp_report_show_a).performClick();
        assertRow("110000.00\n60000.00", form, R.id.recy_view_lp_report_a, R.id.recy_view_lp_report_b, "宜宾市");

        // a range that ends before it starts is refused
        form.findViewById(R.id.line_lp_choose_time_a).performClick();
        Dialog range = dialog(DateTimeDialog.class);
        setDate(range, 2026, 6, 30);
        // The same dialog is confirmed twice, first for the start and then for the end. Here the
        // end is earlier, so the second confirm is refused with a toast.
        range.findViewById(R.id.tv_datetime_dialog_qd).performClick();
        setDate(range, 2026, 1, 1);
        range.findViewById(R.id.tv_datetime_dialog_qd).performClick();
        assertEquals("开始时间不得晚于结束时间", latestToast());
    }

    @Test
    public void studyGardenListsBothTabsAndOpensRichTextAndFileItems() {
        MainActivity main = loginAs("jsdw", "123456");
        StudyParkActivity garden = open(main, "学习园地", StudyParkActivity.class);
        // The tab names come from the dictionary; with the seeded order, tab A is the one holding
        // the interpretation and full-text items.
        waitFor("the tabs", () -> text(garden, R.id.tv_study_park_ycl).equals("安全知识"));
        assertEquals("政策法规", text(garden, R.id.tv_study_park_dcl));
        View rich = row(garden, R.id.recycler_studypark_view_a, "建筑施工安全生产责任保险实施办法解读");
        assertTrue(texts(garden.findViewById(R.id.recycler_studypark_view_a)).contains("安全生产责任保险实施办法（全文）"));
        // Items of the other tab must not appear in list A.
        assertFalse(texts(garden.findViewById(R.id.recycler_studypark_view_a)).contains("高处作业安全防护要点"));

        rich.performClick();
        Activity_StudyPark_Rich page = launch(Activity_StudyPark_Rich.class, started(garden, Activity_StudyPark_Rich.class));
        WebView web = page.findViewById(R.id.web_view_rich);
        // The article is handed to the WebView as data with a base URL, which the shadow records
        // for inspection.
        waitFor("the article", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("安全生产责任保险实施办法解读"));
        assertEquals("建筑施工安全生产责任保险实施办法解读", text(page, R.id.tv_title_public));

        garden.findViewById(R.id.line_study_park_ycl).performClick();
        row(garden, R.id.recycler_studypark_view_b, "塔式起重机安全操作规程").performClick();
        Intent file = started(garden, X5FilePreview.class);
        // File items open X5FilePreview, carrying the file URL and a display name that ends in the
        // file's extension.
        assertEquals(backend.fileUrl("sp6104"), file.getStringExtra("file_url"));
        assertEquals("塔式起重机安全操作规程.pdf", file.getStringExtra("file_name"));

        // the tabs follow the dictionary: named the other way round, each still lists its own items
        JsonArray tabs = backend.db.getAsJsonObject("dictionaries").getAsJsonArray("22");
        // Moving the first entry to the end swaps the two tab entries; doing it once more in
        // finally restores the order.
        tabs.add(tabs.remove(0));
        try {
            StudyParkActivity swapped = open(main, "学习园地", StudyParkActivity.class);
            waitFor("the swapped tabs", () -> text(swapped, R.id.tv_study_park_dcl).equals("安全知识"));
            // row waits until the item appears, so this fails if tab A does not follow the swapped
            // dictionary.
            row(swapped, R.id.recycler_studypark_view_a, "高处作业安全防护要点");
            assertFalse(texts(swapped.findViewById(R.id.recycler_studypark_view_a)).contains("实施办法"));
        } finally {
            tabs.add(tabs.remove(0));
        }
    }

    @Test
    public void safetyMessagesListThoseHeldForTheUser() {
        // The notice is given a creation time a minute ahead of now, in the same format as
        // createTime strings.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 60000));
        // One notice goes to phone 13800000002, the contact number fillReport also uses, and the
        // other to a different phone. Only the first is expected in the list.
        backend.table("notices").add(notice("13800000002", now, 2, "您的报案 BA202612170001 已受理。"));
        backend.table("notices").add(notice("13800000003", now, 4, "报案 BA202612170002 拒绝受理。"));
        MainActivity main = loginAs("jsdw", "123456");
        MyMessListActivity messages = open(main, "安全消息", MyMessListActivity.class);
        View list = messages.findViewById(R.id.recycler_view_my_mess_list);
        waitFor("the messages", () -> texts(list).contains("BA202612170001"));
        assertTrue(texts(list).contains("《安责险》报案受理"));
        assertFalse(texts(list).contains("BA202612170002"));
    }

    // ---- helpers ----

    static String text(Activity activity, int id) {
        // Reads the view's current text as a plain string; it is used both for assertions and
        // inside wait conditions.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    static String latestToast() {
        // Idling the main looper runs posted work, such as a toast a click schedules, so the
        // latest toast is current.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static int childCount(Activity activity, int id) {
        // Idling first lets pending layout and adapter updates run, so the child count reflects
        // the latest data.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(id)).getChildCount();
    }

    static void lookUpPolicy(SafetyReportActivity form, String number) {
        EditText field = form.findViewById(R.id.edtv_safety_report_pocylinum);
        field.setText(number);
        // Sending the search action is what starts the lookup; setting the text alone sends
        // nothing.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Picks the region and fills the place, description, estimated loss and contact of a report form. */
    static void fillReport(SafetyReportActivity form, String place, String description, String loss, String... region) {
        form.findViewById(R.id.rela_safety_report_address).performClick();
        Dialog regions = dialog(ChooseAddressDialog.class);
        for (String name : region) {
            // Names are picked one after another in the same dialog, so after each pick the list
            // must show the next level.
            pick(regions, R.id.address_choose_list, name);
        }
        type(form, R.id.edtv_safety_report_apply_address, place);
        type(form, R.id.edtv_safety_report_describe, description);
        type(form, R.id.edtv_safety_report_estimatedLoss, loss);
        type(form, R.id.edtv_safety_report_people_name, "李建设");
        type(form, R.id.edtv_safety_report_people_phone, "13800000002");
    }

    /** The newest report whose field has that value. */
    static JsonObject report(String key, String value) {
        // found is overwritten on every match, so the last (newest) matching row wins; no match
        // fails the test.
        JsonObject found = null;
        for (JsonElement e : backend.table("safetyReports")) {
            if (value.equals(Backend.str(e.getAsJsonObject(), key))) {
                found = e.getAsJsonObject();
            }
        }
        if (found == null) {
            fail("no report with " + key + " " + value);
        }
        return found;
    }

    static Dialog dialog(Class<? extends Dialog> type) {
        // Both the type and isShowing are required, because the latest dialog may still be an
        // earlier one of another type, or one already closed.
        waitFor("a " + type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the row of a dialog's list that shows the label. */
    static void pick(Dialog dialog, int listId, String label) {
        ListView list = dialog.findViewById(listId);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Item views are built from the adapter rather than taken from on-screen children, so
            // rows outside the visible area are found too.
            View item = adapter.getView(i, null, list);
            if (texts(item).trim().equals(label)) {
                list.performItemClick(item, i, adapter.getItemId(i));
                // Idling runs the click's effects, such as a reloaded list or a closed dialog,
                // before the caller continues.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no " + label + " in the list");
    }

    /** The list row that shows the text, scrolled into view, waiting for it. */
    static View row(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        View[] found = new View[1];
        waitFor("a row with " + text, () -> {
            // Each position is scrolled to, then the list is re-measured and laid out at its own
            // size, because a RecyclerView binds holders only for laid-out positions. A null
            // adapter reads as not found yet.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && texts(holder.itemView).contains(text)) {
                    // The row is passed out through a one-element array because the lambda cannot
                    // assign a local variable.
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The screen that the activity starts next (other starts, such as a permission request, are passed over). */
    static Intent started(Activity activity, Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        waitFor("the start of " + screen.getSimpleName(), () -> {
            Intent intent;
            // Started intents are drained until one targets the screen. Those passed over are
            // consumed and are not seen by later calls.
            while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Taps the home menu cell and opens the screen it starts. */
    static <T extends Activity> T open(MainActivity main, String label, Class<T> screen) {
        return launch(screen, tapMenu(main, label));
    }

    /** The figures shown beside the label in a statistics table (labels in one list, figures in the other), "" while not shown. */
    static String figures(Activity activity, int labels, int figures, String label) {
        RecyclerView labelList = activity.findViewById(labels);
        RecyclerView figureList = activity.findViewById(figures);
        for (int i = 0; i < labelList.getChildCount(); i++) {
            if (texts(labelList.getChildAt(i)).trim().equals(label)) {
                // The label's adapter position finds the matching figure holder in the other list.
                // An unbound figure row gives "".
                RecyclerView.ViewHolder row = figureList.findViewHolderForAdapterPosition(labelList.getChildAdapterPosition(labelList.getChildAt(i)));
                return row == null ? "" : texts(row.itemView).trim();
            }
        }
        return "";
    }

    /** Waits for the figures of the row to be the expected ones (the reply to the last choice). */
    static void assertRow(String expected, Activity activity, int labels, int figures, String label) {
        try {
            waitFor(label + " " + expected, () -> expected.equals(figures(activity, labels, figures, label)));
        } catch (AssertionError e) {
            // If the wait times out, assertEquals replaces its error so the failure shows both the
            // expected and the actual figures.
            assertEquals(label, expected, figures(activity, labels, figures, label));
        }
    }

    static void setDate(Dialog dialog, int year, int month, int day) {
        ((NumberPicker) dialog.findViewById(R.id.number_picker_year)).setValue(year);
        ((NumberPicker) dialog.findViewById(R.id.number_picker_month)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.number_picker_date)).setValue(day);
    }

    /** Picks a start and an end date in the DateTimeDialog that the view opens. */
    static void chooseRange(Activity activity, int opener, int y1, int m1, int d1, int y2, int m2, int d2) {
        activity.findViewById(opener).performClick();
        Dialog range = dialog(DateTimeDialog.class);
        setDate(range, y1, m1, d1);
        // The dialog stays open after the first confirm, which takes the start date. The second
        // confirm takes the end date.
        range.findViewById(R.id.tv_datetime_dialog_qd).performClick();
        setDate(range, y2, m2, d2);
        range.findViewById(R.id.tv_datetime_dialog_qd).performClick();
    }

    /** Taps the add cell of a photo grid and returns a picked image to the screen. */
    static void attachPhoto(Activity activity, int gridId, String name) throws IOException {
        // The image bytes are written into the app's files directory, so the screen can read the
        // path it is handed.
        File photo = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4z8AAAAMBAQAY3Y2wAAAAAElFTkSuQmCC"));
        }
        // The grid's first child is the add cell, which starts the image picker.
        waitFor("the photo grid", () -> ((RecyclerView) activity.findViewById(gridId)).getChildCount() > 0);
        ((RecyclerView) activity.findViewById(gridId)).getChildAt(0).performClick();
        Intent picker = started(activity, com.lcw.library.imagepicker.activity.ImagePickerActivity.class);
        Intent result = new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Arrays.asList(photo.getAbsolutePath())));
        // The result comes back as if the picker returned it, with the chosen path in a list under
        // selectItems.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
    }

    /**
     * Builds a notice row in the shape the notices table holds. The top level has the service
     * type, phone, creation time and title, and a content object carries messageType, the policy,
     * insurer contacts and the text shown.
     */
    static JsonObject notice(String phone, String time, int messageType, String describe) {
        JsonObject content = new JsonObject();
        content.addProperty("messageType", messageType);
        content.addProperty("policyNumber", "AZX2026510100006");
        content.addProperty("insuranceName", "安信财产保险股份有限公司");
        content.addProperty("insuranceTelephone", "95511");
        content.addProperty("serviceLine", "4006001234");
        content.addProperty("describe", describe);
        JsonObject notice = new JsonObject();
        notice.addProperty("serviceType", "1");
        notice.addProperty("phone", phone);
        notice.addProperty("createTime", time);
        notice.addProperty("messageTitle", "安责险");
        notice.add("content", content);
        return notice;
    }
}
