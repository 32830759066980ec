/*
 * Each test here walks one stage of a reported case through the app's screens under Robolectric,
 * then reads the case back from the backend to check what the submit stored. A test logs in as a
 * role account, opens that role's list screen from the home menu, taps a case row by its report
 * number and gets back the detail activity that the row started. It taps submit with fields still
 * empty to see each validation toast in turn, fills the fields and submits again. It then asserts
 * the case's stage number and saved fields, and some tests also reopen the case from the done tab.
 * The stage numbers asserted are 2 after the property survey, 3 after acceptance, 1 after a
 * return, 4 after the insurer survey, 5 after loss assessment and 6 after the claim.
 */
package com.dalratra.thewisdomerecttreas;

import static com.dalratra.thewisdomerecttreas.CaseTest.caseByNo;
import static com.dalratra.thewisdomerecttreas.CaseTest.image;
import static com.dalratra.thewisdomerecttreas.CaseTest.row;
import static com.dalratra.thewisdomerecttreas.CaseTest.text;
import static com.dalratra.thewisdomerecttreas.CaseTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalratra.thewisdomerecttreas.Claims.InsurClaimsInfo;
import com.dalratra.thewisdomerecttreas.Claims.InsurClaimsList;
import com.dalratra.thewisdomerecttreas.ConfirmLoss.InsurConfirmLossInfo;
import com.dalratra.thewisdomerecttreas.ConfirmLoss.InsurConfirmLossList;
import com.dalratra.thewisdomerecttreas.Survey.InsuranceSurveyAcceptanceInfo;
import com.dalratra.thewisdomerecttreas.Survey.InsuranceSurveyAcceptanceList;
import com.dalratra.thewisdomerecttreas.Survey.InsuranceSurveyCaseInfoWy;
import com.dalratra.thewisdomerecttreas.Survey.InsuranceSurveyCaseInfoYz;
import com.dalratra.thewisdomerecttreas.Survey.InsuranceSurveyCaseList;
import com.dalratra.thewisdomerecttreas.Survey.PropertySurveyInfo;
import com.dalratra.thewisdomerecttreas.Survey.PropertySurveyList;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import standin.Backend;

/** The report-case pipeline: property survey, survey acceptance, insurer survey, loss assessment and claim. */
@RunWith(RobolectricTestRunner.class)
public class ClaimTest extends TestSupport {

    @Before
    public void setUp() {
        // Runs before every test, so each test begins with CaseTest.grantStorage already applied.
        CaseTest.grantStorage();
    }

    @Test
    public void thePropertyCompanySurveysAReportedCase() {
        // The account string selects the role, and the menu label must match a home-menu entry
        // exactly, or tapMenu finds nothing to tap.
        ActivityController<PropertySurveyList> list = open(PropertySurveyList.class, "wygs", "物业查勘");
        // openRow fails here if the row starts any activity other than PropertySurveyInfo, so
        // wrong routing shows up before any field lookup does.
        PropertySurveyInfo survey = openRow(list, PropertySurveyInfo.class, R.id.recycler_view_wy_survey_list_a, "BA202612101001");
        // The detail fields fill in after the screen opens, so the test polls for the case
        // description before it reads any other field.
        waitFor("the case", () -> "卫生间地面渗水，楼下顶棚出现水渍".equals(text(survey, R.id.tv_wy_survey_info_casDes)));
        assertEquals("情况属实，同意受理", text(survey, R.id.tv_wy_survey_info_approvalOpinion));

        // With nothing filled, the first tap stops at the description check; the second stops at
        // the image check. The toast order proves that the description is validated before the
        // images.
        survey.findViewById(R.id.line_wy_case_survey_but).performClick();
        toast("请输入查勘描述");
        type(survey, R.id.tv_wy_survey_info_up_surveyDes, "楼板裂缝渗水");
        survey.findViewById(R.id.line_wy_case_survey_but).performClick();
        toast("请上传查勘图片");
        addImages(survey, R.id.recy_view_case_wyck_img_b, 2);
        survey.findViewById(R.id.line_wy_case_survey_but).performClick();
        toast("数据上传成功");

        // A stage of 2 means the case has left the property-survey stage.
        JsonObject c = caseByNo("BA202612101001");
        assertEquals(2, c.get("stage").getAsInt());
        assertEquals("楼板裂缝渗水", Backend.str(c, "propertyProspectDes"));
        assertEquals("陈物业", Backend.str(c, "propertyProspectPersonName"));
        // The file ids are stored as one comma-joined string, so two picked images give two parts.
        assertEquals(2, Backend.str(c, "propertyProspectFileId").split(",").length);
        // The done tab only lists the case after the list reloads, which is why refreshed runs
        // before the done-tab row is opened.
        PropertySurveyInfo done = openRow(refreshed(list, R.id.line_wy_survey_list_ycl), PropertySurveyInfo.class,
                R.id.recycler_view_wy_survey_list_b, "BA202612101001");
        waitFor("the survey", () -> "楼板裂缝渗水".equals(text(done, R.id.tv_wy_survey_info_Wy_casDes)));
    }

    @Test
    public void theInsurerAcceptsOnePropertySurveyAndReturnsAnother() {
        ActivityController<InsuranceSurveyAcceptanceList> list = open(InsuranceSurveyAcceptanceList.class, "bxgs", "查勘审核");
        InsuranceSurveyAcceptanceInfo accept = openRow(list, InsuranceSurveyAcceptanceInfo.class, R.id.recycler_view_insur_survey_list_a, "BA202612101002");
        // The accept screen shows the earlier property survey; waiting for its text means the case
        // has loaded before the buttons are used.
        waitFor("the property survey", () -> text(accept, R.id.tv_insur_survey_info_Wy_casDes).startsWith("现场查看"));
        // but_b accepts and but_a returns the case; both first require the opinion text.
        accept.findViewById(R.id.line_bxgs_survey_accep_but_b).performClick();
        toast("请输入受理意见");
        type(accept, R.id.tv_insur_survey_info_up_surveyDes, "查勘属实，予以受理");
        accept.findViewById(R.id.line_bxgs_survey_accep_but_b).performClick();
        toast("受理完成");
        // Acceptance moves the case to stage 3.
        assertEquals(3, caseByNo("BA202612101002").get("stage").getAsInt());

        // The same list controller is reused without a refresh, so this second case is still in
        // the pending recycler.
        InsuranceSurveyAcceptanceInfo giveBack = openRow(list, InsuranceSurveyAcceptanceInfo.class, R.id.recycler_view_insur_survey_list_a, "BA202612101003");
        type(giveBack, R.id.tv_insur_survey_info_up_surveyDes, "查勘照片不全，请补充");
        giveBack.findViewById(R.id.line_bxgs_survey_accep_but_a).performClick();
        toast("受理完成");
        JsonObject returned = caseByNo("BA202612101003");
        // Returning a case sets it back to stage 1, and the opinion typed is saved as
        // insuranceApprovalDesc.
        assertEquals("back to the property survey", 1, returned.get("stage").getAsInt());
        assertEquals("查勘照片不全，请补充", Backend.str(returned, "insuranceApprovalDesc"));

        InsuranceSurveyAcceptanceInfo done = openRow(refreshed(list, R.id.line_bxgs_survey_list_ycl), InsuranceSurveyAcceptanceInfo.class,
                R.id.recycler_view_insur_survey_list_b, "BA202612101002");
        // The done tab shows the saved acceptance opinion, and the next line checks the accepting
        // person's name field.
        waitFor("the acceptance", () -> "查勘属实，予以受理".equals(text(done, R.id.tv_insur_survey_info_insur_casDes)));
        assertEquals("张保险", text(done, R.id.tv_insur_survey_info_insur_PersonName));
    }

    @Test
    public void theInsurerSurveysAPropertyReportedCaseAndAnOwnerReportedOne() {
        ActivityController<InsuranceSurveyCaseList> list = open(InsuranceSurveyCaseList.class, "bxgs", "保险查勘");
        // One list holds cases of both origins. openRow asserts that this row opens the Wy screen,
        // while the row at 119 opens the Yz screen.
        InsuranceSurveyCaseInfoWy wy = openRow(list, InsuranceSurveyCaseInfoWy.class, R.id.recycler_view_insur_survey_list_c, "BA202612101004");
        waitFor("the case", () -> "地下车库顶板渗漏".equals(text(wy, R.id.tv_insur_case_wy_survey_casDes)));
        assertEquals("锦华物业服务有限公司", text(wy, R.id.tv_insur_case_wy_survey_porperName));
        wy.findViewById(R.id.line_bxgs_survey_case_wy_but).performClick();
        toast("请输入查勘描述");
        type(wy, R.id.tv_insur_case_wy_survey_up_surveyDes, "顶板防水失效");
        wy.findViewById(R.id.line_bxgs_survey_case_wy_but).performClick();
        toast("请录入查勘影像");
        // A single image is enough to pass the image check.
        addImages(wy, R.id.recy_view_case_wy_bxgs_img_b, 1);
        wy.findViewById(R.id.line_bxgs_survey_case_wy_but).performClick();
        toast("提交成功");
        JsonObject property = caseByNo("BA202612101004");
        // The insurer survey moves the case to stage 4.
        assertEquals(4, property.get("stage").getAsInt());
        assertEquals("顶板防水失效", Backend.str(property, "insuranceProspectDes"));

        InsuranceSurveyCaseInfoYz yz = openRow(list, InsuranceSurveyCaseInfoYz.class, R.id.recycler_view_insur_survey_list_c, "BA202612101005");
        waitFor("the property survey", () -> text(yz, R.id.tv_insur_case_yz_wyInfo_casDes).startsWith("现场查看"));
        assertEquals("刘业主", text(yz, R.id.tv_insur_case_yz_survey_ownersName));
        // On the Yz screen the test skips the validation taps; one submit with every field filled
        // is expected to succeed straight away.
        type(yz, R.id.tv_insur_case_yz_survey_up_surveyDes, "窗框密封胶老化");
        addImages(yz, R.id.recy_view_case_yz_bxgs_img_c, 1);
        yz.findViewById(R.id.line_bxgs_survey_case_yz_but).performClick();
        toast("提交成功");
        assertEquals(4, caseByNo("BA202612101005").get("stage").getAsInt());
    }

    @Test
    public void theInsurerAssessesTheLoss() {
        ActivityController<InsurConfirmLossList> list = open(InsurConfirmLossList.class, "bxgs", "定损");
        InsurConfirmLossInfo owner = openRow(list, InsurConfirmLossInfo.class, R.id.recycler_view_confirm_loss_list_a, "BA202612101007");
        // Polling waits for the earlier insurer survey to show before the loss form is used.
        waitFor("the insurer survey", () -> text(owner, R.id.tv_insur_confirm_loss_yz_insurcasDes).startsWith("保险查勘"));
        // The loss form checks the amount first, then the description, then the images, as the
        // order of the toasts shows.
        owner.findViewById(R.id.line_confirm_loss_yz_but).performClick();
        toast("请输入定损金额");
        type(owner, R.id.tv_insur_survey_confirm_loss_yz_amount, "6500");
        owner.findViewById(R.id.line_confirm_loss_yz_but).performClick();
        toast("请输入定损描述");
        type(owner, R.id.tv_insur_confirm_loss_yz_up_surveyDes, "瓷砖重铺");
        owner.findViewById(R.id.line_confirm_loss_yz_but).performClick();
        toast("请录入定损影像");
        addImages(owner, R.id.recy_view_confirm_loss_yz_img_d, 1);
        owner.findViewById(R.id.line_confirm_loss_yz_but).performClick();
        toast("提交成功");
        JsonObject assessed = caseByNo("BA202612101007");
        assertEquals(5, assessed.get("stage").getAsInt());
        // The amount is stored and read back as the string that was typed.
        assertEquals("6500", Backend.str(assessed, "insuranceLossAssessmentMoney"));

        // a property-reported case is assessed on the insurer survey screen
        InsuranceSurveyCaseInfoWy property = openRow(list, InsuranceSurveyCaseInfoWy.class, R.id.recycler_view_confirm_loss_list_a, "BA202612101006");
        // A property-reported row on the loss list opens InsuranceSurveyCaseInfoWy. Its loss
        // fields are submitted with the same button that submits the survey.
        waitFor("the insurer survey", () -> text(property, R.id.tv_insur_case_wy_survey_info_casDes).startsWith("保险查勘"));
        type(property, R.id.tv_insur_survey_confirm_loss_amount, "32000");
        type(property, R.id.tv_insur_confirm_loss_up_surveyDes, "围墙拆除重砌");
        addImages(property, R.id.recy_view_case_wy_bxgs_img_c, 1);
        property.findViewById(R.id.line_bxgs_survey_case_wy_but).performClick();
        toast("提交成功");
        assertEquals("32000", Backend.str(caseByNo("BA202612101006"), "insuranceLossAssessmentMoney"));
    }

    @Test
    public void theInsurerSettlesTheClaimWhichThenShowsUnderDone() {
        ActivityController<InsurClaimsList> list = open(InsurClaimsList.class, "bxgs", "理赔");
        InsurClaimsInfo claim = openRow(list, InsurClaimsInfo.class, R.id.recycler_view_ClaimsList_list_a, "BA202612101008");
        // The loss amount on the claim screen comes from the assessment; waiting for it means the
        // case is loaded.
        waitFor("the loss", () -> "12800".equals(text(claim, R.id.tv_insur_claims_LossMoney)));
        claim.findViewById(R.id.line_claims_commit_but).performClick();
        toast("请输入理赔描述");
        type(claim, R.id.tv_insur_claims_loss_up_caseDes, "赔付12800元");
        claim.findViewById(R.id.line_claims_commit_but).performClick();
        toast("请录入理赔影像");
        addImages(claim, R.id.recy_view_claims_Loss_img_b, 1);
        claim.findViewById(R.id.line_claims_commit_but).performClick();
        toast("提交成功");
        // Settling the claim moves the case to stage 6.
        assertEquals(6, caseByNo("BA202612101008").get("stage").getAsInt());

        InsurClaimsInfo done = openRow(refreshed(list, R.id.line_claimsList_list_ycl), InsurClaimsInfo.class,
                R.id.recycler_view_ClaimsList_list_b, "BA202612101008");
        waitFor("the claim", () -> "赔付12800元".equals(text(done, R.id.tv_insur_claims_loss_claDes)));
        // texts collects the text of the whole done screen. It is passed as the assertion message,
        // so a failure prints what the screen showed.
        String shown = texts(done.getWindow().getDecorView());
        // These values come from earlier stages (policy, owner, loss description, insurer), so the
        // done screen is checked to show the whole case history.
        assertTrue(shown, shown.contains("IDI330106202100001") && shown.contains("刘业主") && shown.contains("定损：防水层重做及顶棚修复")
                && shown.contains("张保险"));
    }

    // ---- steps ----

    /** Logs in, taps the menu item and keeps the two-tab list screen's controller. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, String account, String menu) {
        // Every account these tests use logs in with the same password. setup() takes the list
        // activity through create, start and resume.
        return Robolectric.buildActivity(type, tapMenu(loginAs(account, "123456"), menu)).setup();
    }

    /** Back from a detail screen (the tabs reload after a stop), then onto the tab. */
    static <T extends Activity> ActivityController<T> refreshed(ActivityController<T> list, int tab) {
        // This is the lifecycle a list goes through when a detail screen is closed over it; the
        // tabs reload on the way back to resume.
        list.pause().stop().restart().start().resume();
        // The tab click switches the list to the given tab, such as the done tab, before a row is
        // looked up in that tab's recycler.
        list.get().findViewById(tab).performClick();
        return list;
    }

    /**
     * row finds the row whose text holds the report number, and nextStarted returns the intent
     * that the click started. The class check comes before launch, so the launched activity is
     * always of the type asked for.
     */
    static <T extends Activity> T openRow(ActivityController<? extends Activity> list, Class<T> type, int listId, String reportNo) {
        row(list.get(), listId, reportNo).performClick();
        Intent next = nextStarted(list.get());
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    /**
     * setText replaces the whole field, so typing again over an earlier value leaves only the new
     * text.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * For a count of 2, the paths come from image("site0.png") and image("site1.png"). They are
     * handed to the given grid, and each becomes one uploaded file id.
     */
    static void addImages(Activity screen, int grid, int count) {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            paths.add(image("site" + i + ".png"));
        }
        CaseTest.pickImages(screen, grid, paths);
    }
}
