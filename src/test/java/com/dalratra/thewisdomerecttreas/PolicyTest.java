/*
 * Drives the policy list, TIS-insured policy and premium payment screens for each account role,
 * and checks what they show against the backend policy rows. The lists load in pages, so showRow
 * keeps firing the RecyclerView's scroll listeners through reflection until the wanted row is laid
 * out. The payment tests answer the confirm screen's image picker request with files written into
 * the app's files directory, then submit. They read the outcome from the toast, from whether the
 * screen finished and from the stored policy row. The project-name constants pick the policy rows
 * the tests act on.
 */
package com.dalratra.thewisdomerecttreas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.Insure.InsureCompanyDetails;
import com.dalratra.thewisdomerecttreas.Insure.InsureEndList;
import com.dalratra.thewisdomerecttreas.InsuranceBill.InsuranceBillActivity;
import com.dalratra.thewisdomerecttreas.InsuranceBill.InsuranceBillList;
import com.dalratra.thewisdomerecttreas.Payment.PayMentConfirm;
import com.dalratra.thewisdomerecttreas.Payment.PayMentList;
import com.google.gson.JsonObject;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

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
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.Backend;

/** Policies and payment: the policy lists and details of every role, TIS-insured policies, proof of payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PolicyTest extends TestSupport {
    private static final String ISSUED = "宏达·锦华苑一期住宅工程";      // 4001, status 15
    private static final String OTHERS = "华建·金沙公寓";               // 4007, status 15, other companies
    private static final String TO_PAY = "宏达·锦江学府三期";           // 4004, status 13
    private static final String TO_PAY_TOO = "宏达·青龙湖康养社区";     // 4006, status 13

    @Test
    public void eachRoleSeesItsPoliciesAndOpensOneInThreeTabs() {
        // account, policy it opens, what its project tab shows besides the project
        String[][] roles = {
                {"zfjg", OTHERS, "川建工程质量检查有限公司", "金沙公寓"},
                {"jsdw", ISSUED, "建信工程质量检查有限公司"},
                {"bxgs", ISSUED, "建信工程质量检查有限公司", "91510100MA61JX0004"},
                {"tis", ISSUED, "建信工程质量检查有限公司"},
                {"wygs", ISSUED, "锦华苑", "锦华物业服务有限公司"},
        };
        // Every role logs in anew and opens its own policy list. Each row of roles gives the
        // account, the project it opens, and further texts its project tab must show.
        for (String[] role : roles) {
            MainActivity main = loginAs(role[0], "123456");
            InsuranceBillList list = launch(InsuranceBillList.class, tapMenu(main, "保单列表"));
            showRow(list, R.id.recycler_view_bill_list, role[1]).performClick();
            InsuranceBillActivity bill = launch(InsuranceBillActivity.class, nextStarted(list));
            // The tabs exist only once the ViewPager has an adapter, so the project tab is tapped
            // after that and the looper is idled so its content is laid out.
            waitFor("the policy tabs", () -> ((ViewPager) bill.findViewById(R.id.viewpager_bill)).getAdapter() != null);
            bill.findViewById(R.id.rela_bill_gcxx).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            String shown = texts(bill.getWindow().getDecorView());
            JsonObject policy = policyNamed(role[1]);
            // Each listed field of the stored policy must appear somewhere in the screen's text,
            // and the fields are read with Backend.str.
            for (String field : new String[]{"policyNumber", "applicantFullname", "applicantName", "assuredFullname", "assuredName",
                    "projectName", "projectAddress", "insuredAmount", "premium", "insurerName"}) {
                assertTrue(role[0] + " sees " + field, shown.contains(Backend.str(policy, field)));
            }
            for (int i = 2; i < role.length; i++) {
                assertTrue(role[0] + " sees " + role[i], shown.contains(role[i]));
            }
            // Only the account that opens the other companies' policy is allowed to list it. Every
            // other role must not see it.
            if (!role[0].equals("zfjg")) {
                assertFalse("another company's policy is not listed", texts(list.findViewById(R.id.recycler_view_bill_list)).contains(OTHERS));
            }

            // the quote file (a PDF) opens in the file preview
            bill.findViewById(R.id.tv_bill_gcxx_bj_feil_but_a).performClick();
            Intent preview = nextStarted(bill);
            assertEquals(X5FilePreview.class.getName(), preview.getComponent().getClassName());
            assertEquals("报价方案.pdf", preview.getStringExtra("file_name"));
            // The quote PDF is opened with its file name and a URL under the backend root's files
            // path.
            assertEquals(backend.root() + "files/4101/报价方案.pdf", preview.getStringExtra("file_url"));
        }
    }

    @Test
    public void insurerBrowsesTisInsuredPoliciesAndOpensOneWithItsTisCompany() {
        MainActivity main = loginAs("bxgs", "123456");
        InsureEndList list = launch(InsureEndList.class, tapMenu(main, "投保补充"));
        // This menu item opens InsureEndList under a different title, and the title is checked
        // before the rows are used.
        assertEquals("投保TIS信息", ((TextView) list.findViewById(R.id.tv_title_public)).getText().toString());
        // The pending-payment policy only has to be listed. The issued one is the one opened.
        showRow(list, R.id.recycler_view_insure_endlist, TO_PAY);
        showRow(list, R.id.recycler_view_insure_endlist, ISSUED).performClick();

        InsureCompanyDetails details = launch(InsureCompanyDetails.class, nextStarted(list));
        // Waits until the TIS company name is filled in, since the details arrive after the screen
        // is launched.
        waitFor("the policy details", () -> text(details, R.id.tv_tis_names).length() > 0);
        assertEquals("建信工程质量检查有限公司", text(details, R.id.tv_tis_names));
        assertEquals("成都市青羊区西御街9号", text(details, R.id.tv_tis_address));
        assertEquals("建设工程质量检测甲级", text(details, R.id.tv_tis_zz));
        assertEquals("赵检查", text(details, R.id.tv_tis_people));
        assertEquals("13800000004", text(details, R.id.tv_tis_people_phone));
        assertEquals("IDI5101002025000101", text(details, R.id.tv_policy_num));
        assertEquals("宏达建设集团有限公司", text(details, R.id.tv_insure_bc_tb_name));
        assertEquals("成都宏达置业有限公司", text(details, R.id.tv_insure_bc_bb_naem));
        assertEquals(ISSUED, text(details, R.id.tv_insure_bc_project_name));
        // The bottom button bar is hidden for this policy, so the insurer can only look at it.
        assertEquals(View.GONE, details.findViewById(R.id.line_insure_bottom_but_a).getVisibility());
    }

    @Test
    public void builderPaysAPendingPolicyAndTheInsurerSeesThePayment() throws IOException {
        MainActivity main = loginAs("jsdw", "123456");
        // Built as a controller so the list can be stopped while the confirm screen runs and
        // restarted afterwards.
        ActivityController<PayMentList> lists = Robolectric.buildActivity(PayMentList.class, tapMenu(main, "保费支付")).setup();
        PayMentList list = lists.get();
        showRow(list, R.id.recycler_paylist_view_a, TO_PAY).performClick();
        Intent open = nextStarted(list);
        lists.pause().stop();

        PayMentConfirm confirm = launch(PayMentConfirm.class, open);
        waitFor("the policy", () -> text(confirm, R.id.tv_payment_details_project_name).equals(TO_PAY));
        // Two new pictures go in before the payment text. The toast is read straight after the
        // screen finishes.
        pickPictures(confirm, "receipt_a.png", "receipt_b.png");
        ((EditText) confirm.findViewById(R.id.edtv_payment_information)).setText("网银转账 584000.00 元，流水号 88012");
        confirm.findViewById(R.id.line_payment_confirm_but).performClick();
        waitFor("the submit", confirm::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // back on the list, the policy has moved from the pending tab to the done tab
        lists.restart().resume();
        waitFor("the lists to reload", () -> texts(list.findViewById(R.id.recycler_paylist_view_b)).contains(TO_PAY)
                && !texts(list.findViewById(R.id.recycler_paylist_view_a)).contains(TO_PAY));

        // the insurer sees the payment, read-only
        main = loginAs("bxgs", "123456");
        PayMentList insurerList = launch(PayMentList.class, tapMenu(main, "支付查看"));
        showRow(insurerList, R.id.recycler_paylist_view_a, TO_PAY).performClick();
        PayMentConfirm view = launch(PayMentConfirm.class, nextStarted(insurerList));
        waitFor("the payment", () -> text(view, R.id.tv_payment_information).equals("网银转账 584000.00 元，流水号 88012"));
        // On the insurer's view the confirm bar is hidden, and both uploaded pictures are listed.
        assertEquals(View.GONE, view.findViewById(R.id.line_payment_confirm).getVisibility());
        RecyclerView pictures = view.findViewById(R.id.recycler_payment_img_list);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Tapping the second picture fills the shared image list with both pictures' backend URLs,
        // not only the tapped one.
        pictures.getChildAt(1).performClick();
        assertEquals(ImgPreviewActivity.class.getName(), nextStarted(view).getComponent().getClassName());
        assertEquals(2, MyApplication.img_path.size());
        assertTrue(MyApplication.img_path.get(0).startsWith(backend.root() + "files/"));
    }

    @Test
    public void aRejectedPaymentIsSentAgainWithOnlyTheNewPictures() throws IOException {
        MainActivity main = loginAs("jsdw", "123456");
        PayMentList list = launch(PayMentList.class, tapMenu(main, "保费支付"));
        showRow(list, R.id.recycler_paylist_view_a, TO_PAY_TOO).performClick();
        PayMentConfirm confirm = launch(PayMentConfirm.class, nextStarted(list));
        waitFor("the policy", () -> text(confirm, R.id.tv_payment_details_project_name).equals(TO_PAY_TOO));
        // Pictures are picked but no payment text is entered.
        pickPictures(confirm, "slip_a.png", "slip_b.png");

        // no payment info: the stand-in rejects the payment after the pictures went up
        confirm.findViewById(R.id.line_payment_confirm_but).performClick();
        // The rejection comes back as a toast after the pictures were sent. No dialog is left
        // showing and the screen stays open, so the payment can be sent again.
        waitFor("the rejection", () -> "请填写支付信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(confirm.isFinishing());

        ((EditText) confirm.findViewById(R.id.edtv_payment_information)).setText("现金缴款 520000.00 元");
        confirm.findViewById(R.id.line_payment_confirm_but).performClick();
        waitFor("the submit", confirm::isFinishing);
        JsonObject policy = policyNamed(TO_PAY_TOO);
        // After the second submit the policy's status is 14 and it holds two payment file ids. The
        // pictures sent with the rejected attempt were not stored as well, or there would be more
        // ids.
        assertEquals("14", Backend.str(policy, "insuranceStatus"));
        assertEquals(2, Backend.str(policy, "paymentFileIds").split(",").length);
    }

    @Test
    public void quoteFilesOfAPaidPolicyOpenInTheirPreviews() {
        MainActivity main = loginAs("jsdw", "123456");
        PayMentList list = launch(PayMentList.class, tapMenu(main, "保费支付"));
        showRow(list, R.id.recycler_paylist_view_b, ISSUED).performClick();
        PayMentConfirm view = launch(PayMentConfirm.class, nextStarted(list));
        ListView files = view.findViewById(R.id.oplist_payment_confirm_feil);
        // Exactly three quote file rows are expected once loaded.
        waitFor("the quote files", () -> files.getChildCount() == 3);
        String names = texts(files);
        assertTrue(names.contains("报价方案.pdf") && names.contains("报价明细.png") && names.contains("承保说明.txt"));

        // the picture (second row) opens as the one image of the preview
        files.getChildAt(1).findViewById(R.id.report_list_tv_delect).performClick();
        Intent preview = nextStarted(view);
        assertEquals(ImgPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The picture sits in the second row but is the only image passed to the preview, so the
        // index is 0 and the shared list holds just its URL.
        assertEquals(0, preview.getIntExtra("index", -1));
        assertEquals(List.of(backend.root() + "files/4102/报价明细.png"), MyApplication.img_path);

        // a file of another kind opens in the file preview
        files.getChildAt(2).findViewById(R.id.report_list_tv_delect).performClick();
        preview = nextStarted(view);
        assertEquals(X5FilePreview.class.getName(), preview.getComponent().getClassName());
        assertEquals("承保说明.txt", preview.getStringExtra("file_name"));
    }

    // ---- helpers ----

    /**
     * Logs in from the app's start. Activities started earlier in the test and not looked at stay
     * in Robolectric's one list of started activities, where the start helpers would take them for
     * the new ones, so they are dropped first.
     */
    private static JsonObject policyNamed(String projectName) {
        // Looks up the backend policy row by its project name.
        return backend.row("policies", "projectName", projectName);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list's row showing the text, loading further pages (as a swipe to the list's end does) until it shows. */
    private static View showRow(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        View[] row = new View[1];
        // Each failed check calls swipeToEnd before polling again, so another page can load until
        // the row is laid out. The row found is passed out through the one-element array.
        waitFor("a row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            swipeToEnd(list);
            return false;
        });
        return row[0];
    }

    @SuppressWarnings("unchecked")
    private static void swipeToEnd(RecyclerView list) {
        try {
            // RecyclerView keeps the listeners added through addOnScrollListener in a private
            // list, read here by reflection. It is null when none were added, and it is copied so
            // that a listener changing the list does not break the loop.
            Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
            listeners.setAccessible(true);
            List<RecyclerView.OnScrollListener> all = (List<RecyclerView.OnScrollListener>) listeners.get(list);
            for (RecyclerView.OnScrollListener listener : all == null ? new ArrayList<RecyclerView.OnScrollListener>() : new ArrayList<>(all)) {
                // A one-pixel downward scroll followed by the idle state is what a scroll listener
                // sees when a swipe ends, which is enough to trigger its next-page load.
                listener.onScrolled(list, 0, 1);
                listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field stops the test with an unchecked exception instead
            // of being ignored.
            throw new IllegalStateException(e);
        }
    }

    /** Taps the add cell of the picture grid and returns pictures (new files) from the picker. */
    private static void pickPictures(Activity activity, String... names) throws IOException {
        RecyclerView grid = activity.findViewById(R.id.recycler_payment_img_list);
        // The first cell of the picture grid is the add cell, and tapping it starts
        // ImagePickerActivity for a result.
        grid.getChildAt(0).performClick();
        Intent picker = nextStarted(activity);
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            // Each picture is a small file written under the app's files directory, and its path
            // is handed back as a pick.
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("picture " + name).getBytes());
            }
            paths.add(file.getPath());
        }
        // The result is delivered to the picker request with the paths under selectItems, and the
        // looper is idled so the grid updates.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
        shadowOf(Looper.getMainLooper()).idle();
        // The grid must hold the picked pictures plus the add cell. Two names give three items.
        if (grid.getAdapter().getItemCount() != names.length + 1) {
            fail("the picked pictures are not shown");
        }
    }
}
