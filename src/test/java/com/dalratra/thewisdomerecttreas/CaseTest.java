/*
 * Robolectric tests that drive the case-report screens end to end as several accounts (yezhu,
 * wygs, bxgs, zfjg). They check both what the screens show and the rows kept in the backend's
 * cases table. Each flow starts from loginAs and tapMenu, then launches each next screen by hand
 * from the intent the previous one started (nextStarted). Dialogs are reached through
 * ShadowDialog.getLatestDialog, so a step must run only once the dialog it needs is the latest
 * one. Asynchronous work is awaited with waitFor or by idling the main looper.
 */
package com.dalratra.thewisdomerecttreas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalratra.thewisdomerecttreas.CaseInfor.CaseApplyActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.CaseInfoActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.CaseInfoGovernmentList;
import com.dalratra.thewisdomerecttreas.CaseInfor.CaseInfoListYzActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.CaseInforListActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.view.ChooseAddressDialog;
import com.dalratra.thewisdomerecttreas.view.CustomBDialog;
import com.dalratra.thewisdomerecttreas.view.CustomDialog;
import com.dalratra.thewisdomerecttreas.view.SelectDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;

import standin.Backend;

/** Case reports: filing, re-filing, the lists of each role, review and image preview. */
@RunWith(RobolectricTestRunner.class)
public class CaseTest extends TestSupport {

    @Before
    public void setUp() {
        grantStorage();
    }

    @Test
    public void ownerFilesACaseOnceTheFormsChecksPass() {
        CaseApplyActivity apply = launch(CaseApplyActivity.class, tapMenu(loginAs("yezhu", "123456"), "报案申请"));
        // The first submit, made with nothing filled in, stops at the image check.
        submit(apply);
        toast("请上传图片");
        // Tapping the community row before any region is chosen only gives the region toast.
        apply.findViewById(R.id.rela_case_tb_community).performClick();
        toast("请选择投保地区");

        fillForm(apply, "西湖花园", "6幢1单元201室", "卫生间吊顶渗水");
        // Picking the community fills these fields from the backend's record for 西湖花园.
        assertEquals("西湖花园一期住宅工程", text(apply, R.id.tv_case_pro_name));
        assertEquals("锦华物业服务有限公司", text(apply, R.id.tv_case_wy_name));
        assertEquals("IDI330106202100001", text(apply, R.id.tv_case_policy_num));
        assertEquals("刘业主", text(apply, R.id.tv_case_yz_name));
        assertEquals("GF-2020-0156", text(apply, R.id.tv_case_yz_contract_num));

        // no channel: the images go up, then the check stops the report and closes the progress dialog
        submit(apply);
        toast("请选择报案渠道");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        apply.findViewById(R.id.rela_case_choose).performClick();
        pick("保险公司");
        // With a channel chosen, the submit succeeds, and the report number from the success
        // dialog is the key for the stored row.
        String reportNo = submitAndConfirm(apply);
        JsonObject stored = caseByNo(reportNo);
        // These are the values the backend must hold after an owner files through the 保险公司
        // channel.
        assertEquals(6, stored.get("userType").getAsInt());
        assertEquals("2", Backend.str(stored, "rePortType"));
        assertEquals("330106", Backend.str(stored, "areaId"));
        assertEquals("卫生间吊顶渗水", Backend.str(stored, "reportDesc"));
        // The earlier failed submit had already sent the image, yet the stored list holds one id,
        // not one per attempt.
        assertEquals("the retry sends the one image once", 1, Backend.str(stored, "fileId").split(",").length);
    }

    @Test
    public void propertyCompanyFilesACase() {
        // No channel is chosen here, because fileCase skips the channel picker on null.
        String reportNo = fileCase("wygs", null);
        JsonObject stored = caseByNo(reportNo);
        // userType 5 and state 4 are stored for a property-company report, and creatorName is the
        // name the backend holds for wygs.
        assertEquals(5, stored.get("userType").getAsInt());
        assertEquals(4, stored.get("reportpoliceState").getAsInt());
        assertEquals("陈物业", Backend.str(stored, "creatorName"));
    }

    @Test
    public void aFiledCaseShowsInTheReportersReviewersAndGovernmentListsWithItsDetails() {
        // A single case, filed by the owner through 物业, must then appear in three different role
        // lists.
        String reportNo = fileCase("yezhu", "物业");

        CaseInfoListYzActivity progress = launch(CaseInfoListYzActivity.class, tapMenu(loginAs("yezhu", "123456"), "案件进度"));
        assertTrue(texts(row(progress, R.id.recycler_case_yz_list_view, reportNo)).contains("小区名称：西湖花园"));

        CaseInforListActivity reviewer = launch(CaseInforListActivity.class, tapMenu(loginAs("wygs", "123456"), "报案信息"));
        row(reviewer, R.id.recycler_view_case_list_a, reportNo);

        CaseInfoGovernmentList government = launch(CaseInfoGovernmentList.class, tapMenu(loginAs("zfjg", "123456"), "案件进度"));
        // Robolectric only records the start of CaseInfoActivity, so nextStarted returns that
        // intent and the test launches it itself.
        row(government, R.id.recycler_case_government_list_view, reportNo).performClick();
        CaseInfoActivity details = launch(CaseInfoActivity.class, nextStarted(government));
        // The details arrive after the screen starts, so the test waits for the description before
        // reading the whole window.
        waitFor("the details", () -> text(details, R.id.tv_case_info_ms_caseinfo).length() > 0);
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("浙江省 杭州市 西湖区") && shown.contains("西湖花园一期住宅工程") && shown.contains("业主报案")
                && shown.contains("待审核") && shown.contains("卫生间吊顶渗水") && shown.contains("GF-2020-0156"));
        // The grid shows one cell per uploaded image, and this case was filed with one.
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.recycler_view_case_info_grid_img)).getAdapter().getItemCount());
    }

    @Test
    public void theInsurerPassesOneCaseAndRejectsAnotherWhichItsReporterRefiles() {
        // Built through a controller instead of launch, so the same list can later be taken
        // through pause, stop, restart, start and resume.
        ActivityController<CaseInforListActivity> screen = Robolectric.buildActivity(CaseInforListActivity.class,
                tapMenu(loginAs("bxgs", "123456"), "报案信息")).setup();
        CaseInforListActivity list = screen.get();
        // BA202612101010 and BA202612101011 are cases the backend already holds for the insurer to
        // review.
        row(list, R.id.recycler_view_case_list_a, "BA202612101010").performClick();
        CaseInfoActivity pass = launch(CaseInfoActivity.class, nextStarted(list));
        // An empty opinion is refused with a toast, and the same screen then serves the real pass.
        review(pass, R.id.line_case_info_wy_sub_three_c, "");
        toast("请输入审核意见");
        review(pass, R.id.line_case_info_wy_sub_three_c, "情况属实");
        // The screen finishing marks the review as done, and only then is the stored row read.
        waitFor("the pass", pass::isFinishing);
        JsonObject passed = caseByNo("BA202612101010");
        // A passed case stores state 2, with approvalName set to the insurer account's name.
        assertEquals(2, passed.get("reportpoliceState").getAsInt());
        assertEquals("张保险", Backend.str(passed, "approvalName"));

        row(list, R.id.recycler_view_case_list_a, "BA202612101011").performClick();
        CaseInfoActivity reject = launch(CaseInfoActivity.class, nextStarted(list));
        // This button rejects, taking the missing-photo reason as its opinion, and the stored
        // state becomes 6.
        review(reject, R.id.line_case_info_wy_sub_three_a, "缺少塌陷处近照");
        waitFor("the rejection", reject::isFinishing);
        assertEquals(6, caseByNo("BA202612101011").get("reportpoliceState").getAsInt());

        // back on the list, both cases have moved to the done tab
        screen.pause().stop().restart().start().resume();
        // line_case_info_list_ycl opens the done tab, whose rows live in
        // recycler_view_case_list_b.
        list.findViewById(R.id.line_case_info_list_ycl).performClick();
        row(list, R.id.recycler_view_case_list_b, "BA202612101010");
        row(list, R.id.recycler_view_case_list_b, "BA202612101011");

        // the property company re-files the rejected case with one more picture
        CaseInforListActivity mine = launch(CaseInforListActivity.class, tapMenu(loginAs("wygs", "123456"), "报案信息"));
        // Tapping a rejected case in the reporter's own list opens CaseApplyActivity rather than
        // the details screen.
        row(mine, R.id.recycler_view_case_list_a, "BA202612101011").performClick();
        CaseApplyActivity refile = launch(CaseApplyActivity.class, nextStarted(mine));
        // The form loads the case after it starts, so the project name appearing shows that the
        // fields are filled.
        waitFor("the case in the form", () -> "西湖花园一期住宅工程".equals(text(refile, R.id.tv_case_pro_name)));
        // The rejection opinion given by the insurer is shown on the form.
        assertEquals("缺少塌陷处近照", text(refile, R.id.tv_case_info_dh_remark));
        assertEquals("单元门厅地面塌陷", ((EditText) refile.findViewById(R.id.edtv_case_apply_infor)).getText().toString());
        // The picker result mixes the image already stored, given as a backend file URL, with one
        // new local file.
        ArrayList<String> images = new ArrayList<>();
        images.add(backend.fileUrl("case1011"));
        images.add(image("closeup.png"));
        pickImages(refile, R.id.recycler_view_case_up_img, images);
        ((EditText) refile.findViewById(R.id.edtv_case_apply_infor)).setText("单元门厅地面塌陷，已补充近照");
        assertEquals("BA202612101011", submitAndConfirm(refile));
        JsonObject refiled = caseByNo("BA202612101011");
        // Re-filing returns the case to state 4, the same state a new property-company report
        // gets.
        assertEquals(4, refiled.get("reportpoliceState").getAsInt());
        assertEquals("单元门厅地面塌陷，已补充近照", Backend.str(refiled, "reportDesc"));
        String[] ids = Backend.str(refiled, "fileId").split(",");
        // Two ids are expected: the kept case1011 one and one for the new upload.
        assertEquals(2, ids.length);
        assertTrue(Backend.str(refiled, "fileId"), Backend.str(refiled, "fileId").contains("case1011") && !Backend.str(refiled, "fileId").contains("000000"));
    }

    @Test
    public void aCasesImagesOpenInThePreview() {
        CaseInfoGovernmentList government = launch(CaseInfoGovernmentList.class, tapMenu(loginAs("zfjg", "123456"), "案件进度"));
        // 报案编号 appears in every row, so this opens the first case listed.
        row(government, R.id.recycler_case_government_list_view, "报案编号").performClick();
        CaseInfoActivity details = launch(CaseInfoActivity.class, nextStarted(government));
        RecyclerView grid = details.findViewById(R.id.recycler_view_case_info_grid_img);
        // The images load after the screen starts, so the test waits for the first grid cell.
        waitFor("the images", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        ImgPreviewActivity preview = launch(ImgPreviewActivity.class, nextStarted(details));
        ViewPager pager = preview.findViewById(R.id.view_pager_img_preview);
        // The pager gets one page per grid image, and MyApplication.img_path holds full URLs under
        // the backend's files/ root.
        assertEquals(grid.getAdapter().getItemCount(), pager.getAdapter().getCount());
        assertTrue(MyApplication.img_path.get(0), MyApplication.img_path.get(0).startsWith(backend.root() + "files/"));
    }

    // ---- steps through the app's screens ----

    /** Granted up front: MainActivity asks for it otherwise, and that request is an activity start nextStarted may return. */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Files a case from the home menu (channel "物业"/"保险公司" for an owner, null for a property company); returns its number. */
    static String fileCase(String account, String channel) {
        CaseApplyActivity apply = launch(CaseApplyActivity.class, tapMenu(loginAs(account, "123456"), "报案申请"));
        fillForm(apply, "西湖花园", "6幢1单元201室", "卫生间吊顶渗水");
        if (channel != null) {
            apply.findViewById(R.id.rela_case_choose).performClick();
            pick(channel);
        }
        // The form is filled and checked exactly as in the owner test, then confirmed.
        return submitAndConfirm(apply);
    }

    static void fillForm(CaseApplyActivity apply, String community, String address, String description) {
        apply.findViewById(R.id.rela_case_tb_address).performClick();
        // Waiting until a ChooseAddressDialog is the latest shown dialog ensures its list, and not
        // an older dialog's, is the one tapped.
        waitFor("the region picker", () -> ShadowDialog.getLatestDialog() instanceof ChooseAddressDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog regions = ShadowDialog.getLatestDialog();
        // The same list moves one level down after each tap (province, then city, then district),
        // so the order of the names matters.
        for (String name : new String[]{"浙江省", "杭州市", "西湖区"}) {
            tapListItem(regions.findViewById(R.id.address_choose_list), name);
        }
        // The chosen names are joined with single spaces.
        assertEquals("浙江省 杭州市 西湖区", text(apply, R.id.tv_case_tb_address));
        apply.findViewById(R.id.rela_case_tb_community).performClick();
        waitFor("the community picker", () -> ShadowDialog.getLatestDialog() instanceof SelectDialog && ShadowDialog.getLatestDialog().isShowing());
        pick(community);
        // The community choice fills the project name from the backend, so the wait holds until it
        // arrives.
        waitFor("the project of the community", () -> text(apply, R.id.tv_case_pro_name).length() > 0);
        ((EditText) apply.findViewById(R.id.edtv_case_apply_address)).setText(address);
        ((EditText) apply.findViewById(R.id.edtv_case_apply_infor)).setText(description);
        ArrayList<String> images = new ArrayList<>();
        // One new local image is attached, going through the add cell and the picker result.
        images.add(image("crack.png"));
        pickImages(apply, R.id.recycler_view_case_up_img, images);
    }

    static void submit(Activity screen) {
        // The same button submits both the new form and the re-filing form.
        screen.findViewById(R.id.line_case_info_sub_but).performClick();
    }

    /** Submits the report form and closes the success dialog; returns the report number it shows. */
    static String submitAndConfirm(Activity screen) {
        submit(screen);
        // A progress dialog is shown first, so the wait is for a CustomBDialog specifically and
        // not for any dialog.
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomBDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("报案成功", ((TextView) done.findViewById(R.id.cusdom_b_dialog_title)).getText().toString());
        String message = ((TextView) done.findViewById(R.id.cusdom_b_dialog_message)).getText().toString();
        // Tapping the dialog's button finishes the form, which the next assert checks.
        done.findViewById(R.id.cusdom_b_dialog_line_but).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(message, message.startsWith("报案号："));
        // For the message 报案号：BA202612101011, this returns BA202612101011.
        return message.substring("报案号：".length());
    }

    /** Taps a review button and confirms its opinion dialog with the text. */
    static void review(Activity screen, int button, String opinion) {
        screen.findViewById(button).performClick();
        // The cast assumes the button has just opened a CustomDialog.
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        // Idling runs the main-thread work posted by the click before the dialog's field is used.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.edtv_describe)).setText(opinion);
        dialog.findViewById(R.id.line_cusdom_dialog_but_y).performClick();
        // A second idle lets the work started by the confirm run before the caller looks for a
        // toast or for finishing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the entry with that text in the shown SelectDialog. */
    static void pick(String entry) {
        // This only works while the latest dialog has dialog_select_list, as a SelectDialog does.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapListItem(dialog.findViewById(R.id.dialog_select_list), entry);
    }

    static void tapListItem(ListView list, String entry) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built fresh from the adapter rather than read from the list, so entries
            // beyond the visible ones are found too.
            View item = list.getAdapter().getView(i, null, list);
            // trim drops the padding around the row text, so an exact match is possible.
            if (texts(item).trim().equals(entry)) {
                // The position is passed as the id as well.
                list.performItemClick(item, i, i);
                // Idling lets the click's effects, such as the region list moving down a level,
                // settle before the next tap.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No match fails the test and names the missing entry.
        throw new AssertionError("no entry " + entry + " in the list");
    }

    /** Taps the add cell of an image grid and returns these paths from the image picker. */
    static void pickImages(Activity screen, int grid, ArrayList<String> paths) {
        RecyclerView cells = screen.findViewById(grid);
        // Idle first so that the grid has laid out its cells.
        shadowOf(Looper.getMainLooper()).idle();
        // The add cell is taken to be the grid's last child.
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        // The click starts the image picker, and that intent is the request answered next.
        Intent picker = nextStarted(screen);
        // selectItems is the extra key the picker result is read under.
        Intent result = new Intent().putStringArrayListExtra("selectItems", paths);
        // Feeds the result back to the screen as if the picker had returned RESULT_OK.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small PNG in the app's files dir. */
    static String image(String name) {
        // Written into the app's files dir, so the path points at a real file the form can send.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4UWGDFTEMLQkAQfNfAVTFtrMAAAAASUVORK5CYII="));
        } catch (IOException e) {
            // A failed write aborts the test instead of passing on a missing file.
            throw new IllegalStateException(e);
        }
        // The absolute path is what the picker result carries back.
        return file.getAbsolutePath();
    }

    /** The list row (on the first page) whose texts hold the text, scrolling the list to it. */
    static View row(Activity screen, int listId, String text) {
        // A one-element array lets the lambda hand the found view out.
        View[] found = new View[1];
        // waitFor retries the whole scan until the list has loaded and such a row exists.
        waitFor("a row with " + text, () -> {
            RecyclerView list = screen.findViewById(listId);
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                // Each position is scrolled to and laid out first, because findViewByPosition
                // returns null for views not attached.
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                View view = list.getLayoutManager().findViewByPosition(p);
                if (view != null && texts(view).contains(text)) {
                    found[0] = view;
                    return true;
                }
            }
            return false;
        });
        // The first row whose texts contain the text wins; for example, 报案编号 matches the first row
        // of a list.
        return found[0];
    }

    /** Waits for the toast with that text (and forgets it, so the next wait needs a new one). */
    static void toast(String text) {
        // With no toast, getTextOfLatestToast gives null, which equals on the wanted text treats
        // as no match.
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static JsonObject caseByNo(String reportNo) {
        // Reads the row of the backend's cases table whose reportNo matches.
        return backend.row("cases", "reportNo", reportNo);
    }
}
