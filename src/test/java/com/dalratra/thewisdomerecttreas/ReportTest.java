/*
 * Drives the report screens end to end under Robolectric against the test backend. Each test logs
 * in as a role, opens a menu entry and taps list rows into ReportDetails. It then answers the
 * opinion dialogs and checks toasts, list tabs and the stored report rows. The helpers chain
 * together: openList or openViewing reach a list, openRow taps a row and launches the details it
 * starts, and answer fills and confirms the dialog. reopen then replays the lifecycle of a return
 * from the details so the list can refresh. The statistics test swaps one backend route for a
 * failing one and puts the original back in a finally block.
 */
package com.dalratra.thewisdomerecttreas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.Report.ReportDetails;
import com.dalratra.thewisdomerecttreas.Report.ReportFormActivity;
import com.dalratra.thewisdomerecttreas.Report.ReportListActivity;
import com.dalratra.thewisdomerecttreas.Report.TisReportListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.Backend;

/** Reports (TIS report review, rectification, write-off, viewing) and the statistics screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ReportTest extends TestSupport {

    @Test
    public void constructionUnitCommitsARectificationThatMovesToTheDoneTab() {
        // The construction unit's rectification list. The report waits in tab A until it is
        // committed.
        ActivityController<ReportListActivity> list = openList(loginAs("jsdw", "123456"), "整改列表");
        ReportDetails details = openRow(list.get(), R.id.recycler_reportlist_view_a, "外墙保温");
        // The insurer's earlier opinion is already shown on the details before the unit answers.
        assertTrue(texts(details.findViewById(R.id.line_bxgs_sh_line)).contains("报告内容属实，请建设单位整改"));

        // An empty description is refused with a toast and the screen stays open, so the same
        // details can be answered again straight after.
        answer(details, R.id.line_report_sub_but, "");
        assertEquals("请输入描述信息", ShadowToast.getTextOfLatestToast());
        answer(details, R.id.line_report_sub_but, "已按报告整改完毕");
        // The activity finishing marks the reply to the commit, so the success toast is read only
        // after it.
        waitFor("the commit", details::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Without the lifecycle replay the list keeps its old tabs. The wait requires the row both
        // in tab B and gone from tab A, so a half-refreshed list does not pass.
        reopen(list);
        waitFor("the report to move to the done tab", () -> texts(list.get().findViewById(R.id.recycler_reportlist_view_b)).contains("外墙保温")
                && !texts(list.get().findViewById(R.id.recycler_reportlist_view_a)).contains("外墙保温"));
    }

    @Test
    public void insurerPassesOneReportAndRejectsAnother() {
        ActivityController<ReportListActivity> list = openList(loginAs("bxgs", "123456"), "报告审核");
        // Rows are filtered per insurer, so a report that belongs to another insurer must not
        // appear.
        assertFalse("another insurer's report", texts(list.get().findViewById(R.id.recycler_reportlist_view_a)).contains("桩基工程"));

        ReportDetails pass = openRow(list.get(), R.id.recycler_reportlist_view_a, "电气安装");
        // On this screen button b passes and button a rejects, as the stored statuses checked at
        // the end show. An empty opinion is refused before either is sent.
        answer(pass, R.id.line_report_sub_but_two_b, "");
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        answer(pass, R.id.line_report_sub_but_two_b, "同意，请建设单位整改");
        waitFor("the pass", pass::isFinishing);

        ReportDetails reject = openRow(list.get(), R.id.recycler_reportlist_view_a, "给排水安装");
        answer(reject, R.id.line_report_sub_but_two_a, "资料不全");
        waitFor("the reject", reject::isFinishing);

        reopen(list);
        waitFor("the done tab", () -> texts(list.get().findViewById(R.id.recycler_reportlist_view_b)).contains("给排水安装"));
        assertTrue(texts(list.get().findViewById(R.id.recycler_reportlist_view_b)).contains("电气安装"));
        // Each string is the named fields of that report row joined by spaces, so the passed and
        // the rejected report end in different status triples.
        assertEquals("3 1 1", state(2011, "lineStatus", "manageStatus", "rectifyStatus"));
        assertEquals("4 2 0", state(2012, "lineStatus", "manageStatus", "rectifyStatus"));
    }

    @Test
    public void insurerReviewsRectificationsAndTisWritesOneOff() {
        ActivityController<ReportListActivity> review = openList(loginAs("bxgs", "123456"), "整改审核");
        ReportDetails pass = openRow(review.get(), R.id.recycler_reportlist_view_a, "门窗工程");
        // The construction unit's rectification remark is shown for the insurer to judge.
        assertTrue(texts(pass.findViewById(R.id.line_jsdw_sh_line)).contains("已按报告完成整改"));
        answer(pass, R.id.line_report_sub_but_two_b, "整改到位");
        waitFor("the pass", pass::isFinishing);
        ReportDetails reject = openRow(review.get(), R.id.recycler_reportlist_view_a, "地下室防水");
        answer(reject, R.id.line_report_sub_but_two_a, "仍有渗漏，请重新整改");
        waitFor("the reject", reject::isFinishing);
        // A rejected rectification hands the report back to the construction unit, read here as
        // lineStatus 3 and rectifyStatus 1.
        assertEquals("back to the construction unit", "3 1", state(2015, "lineStatus", "rectifyStatus"));

        // Logging in again as tis starts a new session; the rectification the insurer passed above
        // is expected in this list's tab A.
        ActivityController<ReportListActivity> writeOff = openList(loginAs("tis", "123456"), "核销列表");
        ReportDetails details = openRow(writeOff.get(), R.id.recycler_reportlist_view_a, "门窗工程");
        answer(details, R.id.line_report_sub_but, "");
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        answer(details, R.id.line_report_sub_but, "复查合格，予以核销");
        waitFor("the write-off", details::isFinishing);

        reopen(writeOff);
        ReportDetails done = openRow(writeOff.get(), R.id.recycler_reportlist_view_b, "门窗工程");
        String tis = texts(done.findViewById(R.id.line_tis_sh_line));
        // The TIS block must carry today's date, formatted as yyyy-MM-dd after the label and a
        // newline, together with the opinion just entered.
        assertTrue(tis, tis.contains("审核时间\n" + new SimpleDateFormat("yyyy-MM-dd").format(new Date())) && tis.contains("复查合格，予以核销"));
    }

    @Test
    public void reportViewingListsEachRolesReports() {
        // openViewing returns only once a known row is listed, so the negative checks below run on
        // a loaded list rather than an empty one.
        TisReportListActivity tis = openViewing(loginAs("tis", "123456"), "竣工验收");
        String shown = texts(tis.findViewById(R.id.recycler_view_tis_report_list));
        // A report not yet reviewed, and one of another TIS company, are both hidden from this
        // role.
        assertFalse("not yet reviewed", shown.contains("幕墙工程"));
        assertFalse("another TIS company's", shown.contains("桩基工程"));
        ReportDetails details = openRow(tis, R.id.recycler_view_tis_report_list, "竣工验收");
        assertEquals("TIS报告详情", text(details.getWindow().getDecorView(), R.id.tv_title_public));
        assertTrue(texts(details.findViewById(R.id.line_bxgs_sh_line)).contains("张保险"));

        // The insurer's view of the same list also hides the unreviewed report, while the zfjg
        // login below also sees a report hidden from tis.
        TisReportListActivity insurer = openViewing(loginAs("bxgs", "123456"), "竣工验收");
        assertFalse(texts(insurer.findViewById(R.id.recycler_view_tis_report_list)).contains("幕墙工程"));
        details = openRow(insurer, R.id.recycler_view_tis_report_list, "竣工验收");
        assertTrue(texts(details.findViewById(R.id.line_tis_sh_line)).contains("审核时间\n2025-08-28"));

        TisReportListActivity government = openViewing(loginAs("zfjg", "123456"), "桩基工程");
        assertTrue(texts(government.findViewById(R.id.recycler_view_tis_report_list)).contains("竣工验收"));
    }

    @Test
    public void reportDetailsShowEveryAuditAndOpenTheirFiles() {
        TisReportListActivity list = openViewing(loginAs("zfjg", "123456"), "竣工验收");
        ReportDetails details = openRow(list, R.id.recycler_view_tis_report_list, "竣工验收");
        assertTrue(texts(details.findViewById(R.id.line_jsdw_sh_line)).contains("审核时间\n2025-08-25"));
        assertTrue(texts(details.findViewById(R.id.line_tis_sh_line)).contains("审核时间\n2025-08-28"));

        ViewGroup files = details.findViewById(R.id.oplist_report_file_upload);
        // The file rows come in with a later load, so their count is awaited. A PDF row comes
        // first and an image row second.
        waitFor("the file rows", () -> files.getChildCount() == 2);
        files.getChildAt(0).findViewById(R.id.report_list_tv_delect).performClick();
        // The PDF opens X5FilePreview with a URL under the backend's files path; the image opens
        // ImgPreviewActivity instead.
        Intent pdf = nextStarted(details);
        assertEquals(X5FilePreview.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("file_url").startsWith(backend.root() + "files/rpt2001pdf/"));

        files.getChildAt(1).findViewById(R.id.report_list_tv_delect).performClick();
        Intent image = nextStarted(details);
        assertEquals(ImgPreviewActivity.class.getName(), image.getComponent().getClassName());
        // The preview is launched from the captured intent, and its save button reports success
        // with a toast.
        ImgPreviewActivity preview = launch(ImgPreviewActivity.class, image);
        preview.findViewById(R.id.line_img_preview_but).performClick();
        waitFor("the saved image", () -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void statisticsShowEachTabAndReloadAPickedYear() {
        ReportFormActivity form = launch(ReportFormActivity.class, tapMenu(loginAs("zfjg", "123456"), "报表信息"));
        // The year chooser lists MyApplication.years_list, so every pick below depends on it being
        // filled first.
        waitFor("the years", () -> MyApplication.years_list.contains("2020"));
        // A tab A row joins a year, two counts and their percentage by newlines; 4 out of 5 shows
        // as 80.00%.
        waitFor("tab A", () -> texts(form.findViewById(R.id.oplist_form_a)).contains("2024\n5\n4\n80.00%"));

        form.findViewById(R.id.line_report_form_b).performClick();
        pickYear(form, R.id.line_form_choose_year_a, R.id.frag_form_title_b, "2024");
        waitFor("tab B", () -> "5 4".equals(text(form.getWindow().getDecorView(), R.id.tv_form_b_title_total_a, R.id.tv_form_b_title_total_b)));
        assertTrue(texts(form.findViewById(R.id.oplist_form_b)).contains("青城雅居"));
        // a year with no reports has a proportion of 0, not NaN
        pickYear(form, R.id.line_form_choose_year_a, R.id.frag_form_title_b, "2020");
        waitFor("tab B without reports", () -> "0 0 0.00".equals(text(form.getWindow().getDecorView(), R.id.tv_form_b_title_total_a,
                R.id.tv_form_b_title_total_b, R.id.tv_form_b_title_total_c)));
        // a failed reload says so, and the year shown stays the one the table holds
        Backend.Handler statement = backend.route("GET", "idi-user/statement/getProjectReportStatement");
        backend.on("GET", "idi-user/statement/getProjectReportStatement", req -> {
            throw new Backend.Fail("统计服务暂不可用");
        });
        try {
            pickYear(form, R.id.line_form_choose_year_a, R.id.frag_form_title_b, "2024");
            waitFor("the failure", () -> "统计服务暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            backend.on("GET", "idi-user/statement/getProjectReportStatement", statement);
        }
        // After the failed reload the chooser still shows the previous year, and the totals still
        // match that year's table.
        assertEquals("2020 0 0", text(form.getWindow().getDecorView(), R.id.tv_form_choose_year_a,
                R.id.tv_form_b_title_total_a, R.id.tv_form_b_title_total_b));

        form.findViewById(R.id.line_report_form_c).performClick();
        waitFor("tab C", () -> texts(form.findViewById(R.id.oplist_form_c)).contains("2020\n2\n2\n4\n2"));
        form.findViewById(R.id.line_report_form_d).performClick();
        pickYear(form, R.id.line_form_choose_year_b, R.id.frag_form_title_d, "2020");
        // Tabs D and F reuse the same total view ids, so the totals are read within tab D's pager
        // page, not from the whole window.
        waitFor("tab D", () -> "2 2 4 2".equals(text(page(form, R.id.oplist_form_d), R.id.tv_form_d_title_total_a, R.id.tv_form_d_title_total_b,
                R.id.tv_form_d_title_total_c, R.id.tv_form_d_title_total_d)));

        form.findViewById(R.id.line_report_form_e).performClick();
        waitFor("tab E", () -> texts(form.findViewById(R.id.oplist_form_e)).contains("2020\n200000000\n600000"));
        form.findViewById(R.id.line_report_form_f).performClick();
        pickYear(form, R.id.line_form_choose_year_c, R.id.frag_form_title_f, "2020");
        waitFor("tab F", () -> texts(form.findViewById(R.id.oplist_form_f)).contains("锦程·金色家园"));
        // Tab F's totals are read inside tab F's own page for the same reason: a window-wide
        // lookup could return tab D's views.
        assertEquals("200000000 600000", text(page(form, R.id.oplist_form_f), R.id.tv_form_d_title_total_a, R.id.tv_form_d_title_total_b));
    }

    // ---- helpers ----

    private static ActivityController<ReportListActivity> openList(Activity main, String menu) {
        // setup() runs create, start and resume. The controller is returned so reopen can later
        // drive the list's lifecycle.
        return Robolectric.buildActivity(ReportListActivity.class, tapMenu(main, menu)).setup();
    }

    private static TisReportListActivity openViewing(Activity main, String shows) {
        TisReportListActivity list = launch(TisReportListActivity.class, tapMenu(main, "报告查看"));
        // The wait on a known row is what lets callers assert that other rows are absent.
        waitFor(shows, () -> texts(list.findViewById(R.id.recycler_view_tis_report_list)).contains(shows));
        return list;
    }

    /** Taps the row showing that text in the list and opens the report details it starts, loaded. */
    private static ReportDetails openRow(Activity activity, int listId, String text) {
        ViewGroup list = activity.findViewById(listId);
        waitFor("a row " + text, () -> row(list, text) != null);
        row(list, text).performClick();
        ReportDetails details = launch(ReportDetails.class, nextStarted(activity));
        // Loading is judged by the stage-name view equalling the row text, so callers must pass
        // the stage name exactly as the row shows it.
        waitFor("the report", () -> text(details.getWindow().getDecorView(), R.id.tv_report_tis_stage_name).equals(text));
        return details;
    }

    /**
     * Scans only the children currently laid out, and the first match wins. null means not there
     * yet, which openRow keeps polling on.
     */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the button and answers the dialog it opens with that text. */
    private static void answer(Activity activity, int button, String text) {
        activity.findViewById(button).performClick();
        // The dialog is taken as the latest one shown, so the click must open it synchronously
        // before this line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtv_describe)).setText(text);
        dialog.findViewById(R.id.line_cusdom_dialog_but_y).performClick();
        waitFor("the dialog to close", () -> !dialog.isShowing());
    }

    /** Back from a details screen: the list is stopped and resumed, as when the user returns. */
    private static void reopen(ActivityController<ReportListActivity> list) {
        // Replays pause, stop, restart, start and resume in lifecycle order. The tests rely on the
        // list refreshing its tabs during this sequence.
        list.pause().stop().restart().start().resume();
    }

    /** Picks a year on a tab once the tab's first load (of the current year) has come, so that it cannot arrive after the pick's. */
    private static void pickYear(Activity form, int chooser, int title, String year) {
        waitFor("the tab's first load", () -> form.findViewById(title) != null
                && ((TextView) form.findViewById(title)).getText().length() > 0);
        form.findViewById(chooser).performClick();
        ListView years = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_list);
        // The position is the year's index in MyApplication.years_list, so the dialog must list
        // the years in that order; a year not listed gives -1.
        int position = MyApplication.years_list.indexOf(year);
        years.performItemClick(null, position, position);
    }

    /** The tab page (pager child) that holds the view: tabs D and F share their total ids. */
    private static View page(Activity form, int id) {
        View view = form.findViewById(id);
        // Climbs from the view until its parent is the pager, returning that pager child as the
        // page.
        while (view.getParent() != form.findViewById(R.id.report_horiz_pager)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The texts of those views, joined by spaces. */
    private static String text(View root, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            // The separator goes before every text except the first, so two views showing 5 and 4
            // give "5 4".
            out.append(out.length() > 0 ? " " : "").append(((TextView) root.findViewById(id)).getText());
        }
        return out.toString();
    }

    private static String state(int id, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            // Reads the report row with that id from the backend's reports table; the id is passed
            // as a string. With lineStatus and rectifyStatus the result looks like "3 1".
            out.append(out.length() > 0 ? " " : "").append(Backend.str(backend.row("reports", "id", "" + id), key));
        }
        return out.toString();
    }
}
