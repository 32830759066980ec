/*
 * Drives the plan, dispatch, completion-confirmation and quote screens under Robolectric as
 * different logged-in roles, and checks both what the screens show and what the backend rows hold
 * afterwards. A test opens a home menu item with open, then enters a detail screen from a list row
 * with openRow, which stops the list screen. It acts on the detail screen until that screen
 * finishes, then brings the list back with backTo and waits for the row to leave the pending list
 * and appear in the done list. Dialog steps go through answer and pick, which act on the latest
 * dialog Robolectric recorded, and toast idles the main looper before reading the latest toast.
 */
package com.dalratra.thewisdomerecttreas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.Dispatch.DispatchListActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpFileBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UpLoadFileImpl;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.Offer.OfferDetailsActivity;
import com.dalratra.thewisdomerecttreas.Offer.OfferListActivity;
import com.dalratra.thewisdomerecttreas.Offer.OfferLookUpActivity;
import com.dalratra.thewisdomerecttreas.PlanInfor.PlanDetailsActivity;
import com.dalratra.thewisdomerecttreas.PlanInfor.PlanListActivity;
import com.dalratra.thewisdomerecttreas.PlanInfor.PlanListBActivity;
import com.dalratra.thewisdomerecttreas.ProjectComplete.ProjectCompleteActivity;
import com.dalratra.thewisdomerecttreas.ProjectComplete.ProjectCompleteListActivity;
import com.dalratra.thewisdomerecttreas.view.ChooseAddressDialog;
import com.dalratra.thewisdomerecttreas.view.CustomDialog;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.SelectDialog;
import com.google.gson.JsonArray;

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
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import standin.Backend;

/** Plans, dispatch, completion confirmation and quotes (menu ids 5, 4, 19, 22, 24, 8, 17). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PlanTest extends TestSupport {

    @Test
    public void tisDispatchesAPendingPlanWhichMovesToTheDoneTab() {
        // The list is kept as a controller rather than a bare activity so that openRow can stop it
        // and backTo can bring it back later in the test.
        ActivityController<DispatchListActivity> list = open(loginAs("tis", "123456"), "派工", DispatchListActivity.class);
        String project = "锦江花园一期住宅工程";

        // The detail screen is opened from the pending list, and the page_type extra the list puts
        // on the intent is checked before anything else on the screen is used.
        PlanDetailsActivity details = openRow(list, R.id.recycler_view_dispatch_list_a, project, PlanDetailsActivity.class);
        assertEquals("1", details.getIntent().getStringExtra("page_type"));
        waitForText(details, R.id.open_list_plan_stages, "基础工程阶段检查");
        // The test waits for the details screen to finish before reading the toast, so the toast
        // it reads is the one shown for the dispatch and not an earlier one.
        details.findViewById(R.id.line_dispatch_sub_but).performClick();
        waitFor("the dispatch to finish", details::isFinishing);
        assertEquals("派工成功", toast());

        // The list is restarted first. waitForMove then needs the project both present in the done
        // list and absent from the pending list, so a row shown in both lists does not pass.
        backTo(list);
        waitForMove(list.get(), R.id.recycler_view_dispatch_list_a, R.id.recycler_view_dispatch_list_b, project);
    }

    @Test
    public void tisAndInsurerViewPlansWithTheirStagesAndFiles() {
        // Two roles are checked one after another. The first block checks stage rows, people,
        // dates, opinion and both file names on the details screen.
        ActivityController<PlanListActivity> list = open(loginAs("tis", "123456"), "计划查看", PlanListActivity.class);
        waitForText(list.get(), R.id.recycler_view_plan_list, "建邺新城安置房");
        PlanDetailsActivity details = openRow(list, R.id.recycler_view_plan_list, "滨江商业中心", PlanDetailsActivity.class);
        waitForText(details, R.id.open_list_plan_stages, "竣工前检查");
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("钱工") && shown.contains("2027-03-01") && shown.contains("同意按计划开展检查"));
        assertTrue(shown, shown.contains("滨江商业中心检查计划.pdf") && shown.contains("滨江商业中心现场照片.png"));
        // the second file, a picture, opens in the image preview
        tapInRow(details, R.id.open_list_plan_file, 1, R.id.report_list_tv_delect);
        // previewShowsAndSaves also asserts that the shared image list holds just this one file's
        // URL, so opening the picture must not queue the PDF as well.
        previewShowsAndSaves(nextStarted(details), "plan3002b");

        // Logging in again replaces the list controller. The earlier one is not finished but is no
        // longer used.
        list = open(loginAs("bxgs", "123456"), "计划查看", PlanListActivity.class);
        details = openRow(list, R.id.recycler_view_plan_list, "建邺新城安置房", PlanDetailsActivity.class);
        waitForText(details, R.id.open_list_plan_stages, "郑工");
        shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("打回") && shown.contains("检查频次不足，请补充主体结构阶段检查") && shown.contains("张保险"));
    }

    @Test
    public void insurerSendsOnePlanBackAndPassesAnotherWithAnOpinion() {
        // The review list has a pending list and a done list, and both plans start in the pending
        // one.
        ActivityController<PlanListBActivity> list = open(loginAs("bxgs", "123456"), "计划审核", PlanListBActivity.class);
        waitForText(list.get(), R.id.recycler_view_planb_a, "紫金山路综合楼");

        PlanDetailsActivity details = openRow(list, R.id.recycler_view_planb_a, "秦淮河畔住宅小区", PlanDetailsActivity.class);
        waitForText(details, R.id.open_list_plan_stages, "防水工程检查");
        details.findViewById(R.id.line_plan_sub_but_two_a).performClick();
        // An empty opinion is rejected with a toast and the screen stays open. answer still waits
        // for the dialog to close, so the same button can be tapped again straight after.
        answer("");
        assertEquals("请输入审核意见", toast());
        assertFalse(details.isFinishing());
        details.findViewById(R.id.line_plan_sub_but_two_a).performClick();
        // With a real opinion the send-back goes through, and the screen finishing is the sign
        // that the request completed.
        answer("检查阶段划分不清，请修改");
        waitFor("the review to finish", details::isFinishing);
        assertEquals("提交成功", toast());
        backTo(list);
        waitForMove(list.get(), R.id.recycler_view_planb_a, R.id.recycler_view_planb_b, "秦淮河畔住宅小区");

        details = openRow(list, R.id.recycler_view_planb_a, "紫金山路综合楼", PlanDetailsActivity.class);
        waitForText(details, R.id.open_list_plan_stages, "吴工");
        // The second plan uses the other review button, and its toast is not checked. Only the
        // list move and the stored row are checked.
        details.findViewById(R.id.line_plan_sub_but_two_b).performClick();
        answer("同意");
        waitFor("the review to finish", details::isFinishing);
        backTo(list);
        waitForMove(list.get(), R.id.recycler_view_planb_a, R.id.recycler_view_planb_b, "紫金山路综合楼");

        // The stored rows are read after both reviews. The sent-back plan must hold the typed
        // opinion, the reviewer name and the status value 38. The passed plan must hold its
        // opinion under any status but that one.
        JsonRow back = new JsonRow("plans", "planOrderHeadId", "3003");
        assertEquals("38", back.get("workStatus"));
        assertEquals("检查阶段划分不清，请修改", back.get("report"));
        assertEquals("张保险", back.get("auditor"));
        JsonRow passed = new JsonRow("plans", "planOrderHeadId", "3004");
        assertEquals("同意", passed.get("report"));
        assertFalse("38".equals(passed.get("workStatus")));
    }

    @Test
    public void insurerConfirmsCompletionWithCommunityAndProperty() {
        ActivityController<ProjectCompleteListActivity> list = open(loginAs("bxgs", "123456"), "竣工确认", ProjectCompleteListActivity.class);
        ProjectCompleteActivity confirm = openRow(list, R.id.recycler_view_pro_complete_a, "滨江商业中心", ProjectCompleteActivity.class);
        // The insurer name field is filled only after the screen's data arrives, so it is waited
        // on before any picker is tapped.
        waitForText(confirm, R.id.tv_pro_end_enterprisename, "安信财产保险股份有限公司");

        confirm.findViewById(R.id.rela_pro_end_xq_a).performClick();
        // The community address dialog is walked level by level, and pick taps the three labels in
        // turn. Each label is waited for because each level's list may fill only after the tap
        // before it.
        pick(ChooseAddressDialog.class, R.id.address_choose_list, "江苏省", "南京市", "玄武区");
        confirm.findViewById(R.id.rela_pro_end_xq_b).performClick();
        pick(SelectDialog.class, R.id.dialog_select_list, "紫金花园");
        confirm.findViewById(R.id.rela_pro_end_wy_a).performClick();
        // Only one label is given for the property address. pick waits for the dialog to close
        // after its last label, so a single tap here must close this dialog.
        pick(ChooseAddressDialog.class, R.id.address_choose_list, "玄武区");
        confirm.findViewById(R.id.rela_pro_end_wy_b).performClick();
        pick(SelectDialog.class, R.id.dialog_select_list, "金陵物业管理有限公司");
        // All four pickers must be set before submitting. The test then waits for the screen to
        // finish and expects the submit toast.
        confirm.findViewById(R.id.line_pro_end_sub_but).performClick();
        waitFor("the confirmation to finish", confirm::isFinishing);
        assertEquals("提交成功", toast());

        backTo(list);
        waitForMove(list.get(), R.id.recycler_view_pro_complete_a, R.id.recycler_view_pro_complete_b, "滨江商业中心");
        // The confirmed project is reopened from the done list to check that the chosen community,
        // property company and address were stored and are shown back.
        ProjectCompleteActivity done = openRow(list, R.id.recycler_view_pro_complete_b, "滨江商业中心", ProjectCompleteActivity.class);
        waitForText(done, R.id.tv_pro_end_xq_name, "紫金花园");
        assertEquals("金陵物业管理有限公司", text(done, R.id.tv_pro_end_wy_name));
        // The property address is shown as the three picked levels joined by single spaces.
        assertEquals("江苏省 南京市 玄武区", text(done, R.id.tv_pro_end_wy_address));
    }

    @Test
    public void completionPickersNeedTheirAddressFirstAndSayWhenAnAreaHasNone() {
        ActivityController<ProjectCompleteListActivity> list = open(loginAs("bxgs", "123456"), "竣工确认", ProjectCompleteListActivity.class);
        // A different project is used so the empty-list cases do not depend on the confirmation
        // test having run.
        ProjectCompleteActivity confirm = openRow(list, R.id.recycler_view_pro_complete_a, "建邺新城安置房", ProjectCompleteActivity.class);
        waitForText(confirm, R.id.tv_pro_end_proname, "建邺新城安置房");

        // Tapping either list picker before its address picker gives a toast at once and opens no
        // dialog, so the toast is read without waiting.
        confirm.findViewById(R.id.rela_pro_end_xq_b).performClick();
        assertEquals("请先选择小区地址", toast());
        confirm.findViewById(R.id.rela_pro_end_wy_b).performClick();
        assertEquals("请先选择物业公司地址", toast());

        confirm.findViewById(R.id.rela_pro_end_xq_a).performClick();
        pick(ChooseAddressDialog.class, R.id.address_choose_list, "江苏省", "南京市", "秦淮区");
        confirm.findViewById(R.id.rela_pro_end_xq_b).performClick();
        // For a district with no communities, the list is fetched and only then the empty toast
        // shows, hence the wait instead of a direct assertion.
        waitFor("the empty community list", () -> "暂无小区列表".equals(toast()));
        confirm.findViewById(R.id.rela_pro_end_wy_a).performClick();
        pick(ChooseAddressDialog.class, R.id.address_choose_list, "秦淮区");
        confirm.findViewById(R.id.rela_pro_end_wy_b).performClick();
        waitFor("the empty property list", () -> "暂无物业公司列表".equals(toast()));
        // the community list follows the community address only: a property address was picked last
        confirm.findViewById(R.id.rela_pro_end_xq_b).performClick();
        assertEquals("请先选择小区地址", toast());
    }

    @Test
    public void builderConfirmsOneInsurersQuoteAndOpensItsFile() {
        ActivityController<OfferListActivity> list = open(loginAs("jsdw", "123456"), "报价确认", OfferListActivity.class);
        String project = "锦江花园二期住宅工程";
        // The quote screen lists one row per insurer's quote. The wait needs a later insurer's
        // name, so the rows are loaded before anything is tapped.
        OfferDetailsActivity offer = openRow(list, R.id.recycler_view_offer_list_a, project, OfferDetailsActivity.class);
        waitForText(offer, R.id.oplist_offer_insurance_list, "和诚财产保险有限公司");

        // Confirming with no insurer chosen only gives a toast, and nothing is sent.
        offer.findViewById(R.id.line_offer_upconfirm_but).performClick();
        assertEquals("请选择一家保险公司", toast());
        // the second insurer's quote file is a picture
        tapInRow(offer, R.id.oplist_offer_insurance_list, 1, R.id.offer_oplist_insure_file_see);
        previewShowsAndSaves(nextStarted(offer), "quote3502");

        ListView quotes = offer.findViewById(R.id.oplist_offer_insurance_list);
        // Selecting the row at position 1 picks that insurer. The confirm dialog's text then names
        // the insurer that was selected.
        quotes.performItemClick(quotes.getChildAt(1), 1, 1);
        offer.findViewById(R.id.line_offer_upconfirm_but).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CustomDialog);
        assertTrue(texts(ask.getWindow().getDecorView()).contains("您是否选择安信财产保险股份有限公司进行投保"));
        // Only the dialog's yes button sends the confirmation. The screen then finishes and shows
        // the submit toast.
        ask.findViewById(R.id.line_cusdom_dialog_but_y).performClick();
        waitFor("the confirmation to finish", offer::isFinishing);
        assertEquals("提交成功", toast());

        backTo(list);
        waitForMove(list.get(), R.id.recycler_view_offer_list_a, R.id.recycler_view_offer_list_b, project);
        OfferDetailsActivity chosen = openRow(list, R.id.recycler_view_offer_list_b, project, OfferDetailsActivity.class);
        // In the done list only the chosen insurer's quote is shown. The other two names must be
        // absent, and the confirm bar is hidden.
        String shown = waitForText(chosen, R.id.oplist_offer_insurance_list, "安信财产保险股份有限公司");
        assertFalse(shown, shown.contains("恒信财产保险股份有限公司") || shown.contains("和诚财产保险有限公司"));
        assertEquals(View.GONE, chosen.findViewById(R.id.line_offer_upconfirm).getVisibility());
        // The chosen quote's stored row ends with quotationStatus 4.
        assertEquals("4", new JsonRow("quotes", "id", "3501").get("quotationStatus"));
    }

    @Test
    public void insurerLooksUpQuoteFilesAndOpensThem() throws IOException {
        // Only the intent is taken here. The screen is launched later, after the quote row has
        // been changed.
        Intent started = tapMenu(loginAs("bxgs", "123456"), "报价查看");
        // a quote file whose name has no extension is listed under its plain name
        JsonArray fileIds = backend.row("quotes", "id", "3505").getAsJsonArray("fileIds");
        fileIds.add(upload("quotation"));
        OfferLookUpActivity lookup;
        try {
            lookup = launch(OfferLookUpActivity.class, started);
            waitForText(lookup, R.id.recycler_view_offer_lookup, "quotation");
        } finally {
            // The appended id is removed again in finally so the backend row is back as before
            // even when the wait fails. Removing the last element relies on the new id having been
            // appended at the end.
            fileIds.remove(fileIds.size() - 1);
        }
        waitForText(lookup, R.id.recycler_view_offer_lookup, "秦淮河畔商业广场");

        // Tapping a project row opens that quote's file. A picture goes to the image preview, and
        // the other row's file goes to X5FilePreview with its URL in file_url.
        rowWith(lookup, R.id.recycler_view_offer_lookup, "秦淮河畔商业广场").performClick();
        previewShowsAndSaves(nextStarted(lookup), "quote3505");
        rowWith(lookup, R.id.recycler_view_offer_lookup, "紫金山路综合楼").performClick();
        Intent document = nextStarted(lookup);
        assertEquals(X5FilePreview.class.getName(), document.getComponent().getClassName());
        assertEquals(backend.fileUrl("quote3506"), document.getStringExtra("file_url"));
    }

    // ---- helpers ----

    /** Uploads a file of that name through the app's upload call and returns the id it is stored under. */
    private static String upload(String name) throws IOException {
        // The file is written into the app's cache directory under exactly the given name, so a
        // name without an extension stays without one, and it holds a short UTF-8 text.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), "报价".getBytes(StandardCharsets.UTF_8));
        // A one-element array lets the anonymous listener hand the reply back to this method,
        // which then waits until it is filled.
        UpFileBean[] reply = new UpFileBean[1];
        // The token is read from the app's preferences under the key token, with an empty default,
        // and a list of the one file path is passed.
        new UpLoadFileImpl().UpLoadFile(MyUtil.getstrPrefarence(RuntimeEnvironment.getApplication(), "token", ""),
                new ArrayList<>(Collections.singletonList(file.getPath())), new OnFinishListener<UpFileBean>() {
                    public void success(UpFileBean bean) {
                        reply[0] = bean;
                    }

                    // Errors are ignored here, so a failed upload shows up only as the wait for a
                    // reply never succeeding.
                    public void onError(String msg) {
                    }

                    public void onErrors(Throwable e) {
                    }
                });
        waitFor("the upload", () -> reply[0] != null);
        // Only the first entry of the reply's data is read, since just one file was sent.
        return reply[0].getData().get(0).getFileId();
    }

    /** A stored row, read as the stand-in holds it. */
    private static class JsonRow {
        final com.google.gson.JsonObject row;

        JsonRow(String table, String key, String value) {
            row = backend.row(table, key, value);
        }

        String get(String key) {
            return Backend.str(row, key);
        }
    }

    /**
     * Logs in again within a test: the screens started so far (and a permission request) are
     * dropped first, so that the intent the next start screen sends is the one that is waited for.
     */
    /** Taps a home menu item and builds the screen it starts, keeping its controller to come back to it. */
    private static <T extends Activity> ActivityController<T> open(Activity main, String label, Class<T> type) {
        // tapMenu returns the intent the menu tap started. The target class is checked before the
        // activity is built and taken through setup, which creates, starts and resumes it.
        Intent intent = tapMenu(main, label);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Taps the row showing that text in a list screen; the list screen stops and the started one is built. */
    private static <T extends Activity> T openRow(ActivityController<? extends Activity> list, int listId, String text, Class<T> type) {
        // The row must be on screen before it is tapped. Afterwards the list is paused and stopped
        // as it would be when covered, which lets backTo restart it later.
        waitForText(list.get(), listId, text);
        rowWith(list.get(), listId, text).performClick();
        Intent intent = nextStarted(list.get());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        list.pause().stop();
        return launch(type, intent);
    }

    /** Back on a stopped list screen after the screen it opened has finished. */
    private static void backTo(ActivityController<? extends Activity> list) {
        // Takes the stopped list back through restart, start and resume in that order, as when its
        // covering screen finishes.
        list.restart().start().resume();
    }

    /** The latest toast, once the main looper has shown it. */
    private static String toast() {
        // The main looper is idled first so a toast posted from a callback has been shown before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String listText(Activity activity, int id) {
        return texts(activity.findViewById(id));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the list's whole text once it contains the given text, so callers can check further
     * content or absences in it.
     */
    private static String waitForText(Activity activity, int id, String text) {
        waitFor("\"" + text + "\" on screen", () -> listText(activity, id).contains(text));
        return listText(activity, id);
    }

    /** Waits until the list screen, back in front, shows the row in the done tab and no longer in the pending one. */
    private static void waitForMove(Activity activity, int pendingId, int doneId, String text) {
        // Both conditions are checked in the same poll, so the row must have left the pending list
        // as well as reached the done list.
        waitFor("\"" + text + "\" moved to the done tab",
                () -> listText(activity, doneId).contains(text) && !listText(activity, pendingId).contains(text));
    }

    /**
     * Only laid-out children are searched, so the row must be on screen. The tall screen set by
     * the class's qualifiers keeps the seeded rows laid out, and when no row matches, the test
     * fails with an AssertionError.
     */
    private static View rowWith(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static void tapInRow(Activity activity, int listId, int row, int viewId) {
        ListView list = activity.findViewById(listId);
        // row counts children of the ListView as laid out, so it means the nth visible row.
        list.getChildAt(row).findViewById(viewId).performClick();
    }

    /** Types the opinion into the shown opinion dialog and confirms it. */
    private static void answer(String opinion) {
        // The latest dialog must be a CustomDialog with an opinion field. The opinion is typed
        // into that field and confirmed, and the method returns only after the dialog has closed,
        // whatever the answer was.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog);
        ((EditText) dialog.findViewById(R.id.edtv_describe)).setText(opinion);
        dialog.findViewById(R.id.line_cusdom_dialog_but_y).performClick();
        waitFor("the dialog to close", () -> !dialog.isShowing());
    }

    /** Picks the items with these labels, one after another, in the dialog of that type when it shows. */
    private static void pick(Class<? extends Dialog> type, int listId, String... labels) {
        // Waits until the latest dialog is of the given type and showing, so a dialog left over
        // from an earlier pick is not used.
        waitFor("a " + type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(listId);
        for (String label : labels) {
            // The list may fill after each tap, so every label is waited for before its position
            // is looked up again.
            waitFor(label + " in the list", () -> indexOf(list, label) >= 0);
            int i = indexOf(list, label);
            // A fresh row view from the adapter is passed as the clicked view, not the one on
            // screen, together with its position as both position and id.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        }
        // The last label's tap must close the dialog, and the wait fails the test if it stays
        // open.
        waitFor("the dialog to close", () -> !dialog.isShowing());
    }

    private static int indexOf(ListView list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A row matches only when its whole trimmed text equals the label. A row reading 南京市区
            // would not match the label 南京市, and no match gives -1.
            if (texts(list.getAdapter().getView(i, null, list)).trim().equals(label)) {
                return i;
            }
        }
        return -1;
    }

    /** The image preview shows the one file and saves it. */
    private static void previewShowsAndSaves(Intent intent, String fileId) {
        // The preview must have been started with the shared image list holding exactly the one
        // file's backend URL. The test then launches it, taps save and waits for the saved toast.
        assertEquals(ImgPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, MyApplication.img_path.size());
        assertEquals(backend.fileUrl(fileId), MyApplication.img_path.get(0));
        ImgPreviewActivity preview = launch(ImgPreviewActivity.class, intent);
        preview.findViewById(R.id.line_img_preview_but).performClick();
        waitFor("the saved picture", () -> "图片保存成功".equals(toast()));
    }
}
