package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import standin.Backend.Fail;
import standin.Backend.Req;

/**
 * Stand-in routes for the report-case pipeline: surveys, loss assessment and claims.
 *
 * They work on the case records of CaseRoutes. A case that passed its review has a "stage":
 * 1 property survey, 2 survey acceptance, 3 insurer survey, 4 loss assessment, 5 claim, 6 closed.
 * Owner cases (userType 6) start at 1, property cases (userType 5) at 3. Each stage's list shows
 * its pending cases (disposeStatus 1: at this stage) or its handled ones (2: in "doneStages" and
 * moved on); the property company sees the cases of its communities, the insurer those it insures.
 * A commit stores the stage's description, files, person and time and moves the case on; a survey
 * that is not accepted goes back to the property survey.
 */
public class ClaimRoutes {
    static void register(Backend b) {
        // ---- property survey (stage 1) ----
        b.on("GET", "idi-realestateagency/reportcase/queryReportPolicySurveyList", req -> list(b, req, 1));
        b.on("GET", "idi-realestateagency/reportcase/queryReportPolicySurveyDetails", req -> details(b, req));
        b.on("POST", "idi-realestateagency/reportcase/reportPolicySurveyCommit", req -> {
            JsonObject c = at(b, req, 1);
            c.addProperty("propertyProspectDes", need(req, "propertyProspectDes", "请输入查勘描述"));
            c.addProperty("propertyProspectFileId", need(req, "propertyProspectFileId", "请上传查勘图片"));
            record(c, req, "propertyProspect", "propertyProspectPersonName");
            moveOn(c, 1, 2);
            return null;
        });

        // ---- survey acceptance (stage 2) ----
        b.on("GET", "idi-insurance/reportcase/querySurveyAuditList", req -> list(b, req, 2));
        b.on("GET", "idi-insurance/reportcase/querySurveyAuditDetails", req -> details(b, req));
        b.on("POST", "idi-insurance/reportcase/reportPolicySurveyAudit", req -> {
            JsonObject c = at(b, req, 2);
            String button = req.b("buttonStatus");
            if (!button.equals("1") && !button.equals("2")) {
                throw new Fail("受理状态错误");
            }
            c.addProperty("insuranceApprovalDesc", need(req, "insuranceApprovalDesc", "请输入受理意见"));
            record(c, req, "insuranceApproval", "insuranceApprovalPersonName");
            c.addProperty("insuranceApprovalStatus", button);
            moveOn(c, 2, button.equals("1") ? 3 : 1);
            return null;
        });

        // ---- insurer survey (stage 3) ----
        b.on("GET", "idi-insurance/reportcase/queryReportCasProspectList", req -> list(b, req, 3));
        b.on("GET", "idi-insurance/reportcase/queryReportCasProspectDetails", req -> details(b, req));
        b.on("POST", "idi-insurance/reportcase/insuranceSurveyCommit", req -> {
            JsonObject c = at(b, req, 3);
            c.addProperty("insuranceProspectDes", need(req, "insuranceProspectDes", "请输入查勘描述"));
            c.addProperty("insuranceProspectFileId", need(req, "insuranceProspectFileId", "请录入查勘影像"));
            record(c, req, "insuranceProspect", "insuranceProspectPerson");
            moveOn(c, 3, 4);
            return null;
        });

        // ---- loss assessment (stage 4) ----
        b.on("GET", "idi-insurance/reportcase/queryLossAssessmentList", req -> list(b, req, 4));
        b.on("GET", "idi-insurance/reportcase/queryLossAssessmentDetails", req -> details(b, req));
        b.on("POST", "idi-insurance/reportcase/lossAssessmentCommit", req -> {
            JsonObject c = at(b, req, 4);
            String money = need(req, "insuranceLossAssessmentMoney", "请输入定损金额");
            try {
                if (new BigDecimal(money).signum() < 0) {
                    throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                throw new Fail("定损金额格式错误");
            }
            c.addProperty("insuranceLossAssessmentMoney", money);
            c.addProperty("insuranceLossAssessmentDes", need(req, "insuranceLossAssessmentDes", "请输入定损描述"));
            c.addProperty("insuranceLossAssessmentFileId", need(req, "insuranceLossAssessmentFileId", "请录入定损影像"));
            record(c, req, "insuranceLossAssessment", "insuranceLossAssessmentPerson");
            moveOn(c, 4, 5);
            return null;
        });

        // ---- claim (stage 5) ----
        b.on("GET", "idi-insurance/reportcase/queryClaimantList", req -> list(b, req, 5));
        b.on("GET", "idi-insurance/reportcase/queryClaimantDetails", req -> details(b, req));
        b.on("POST", "idi-insurance/reportcase/claimantCommit", req -> {
            JsonObject c = at(b, req, 5);
            c.addProperty("claimantDes", need(req, "claimantDes", "请输入理赔描述"));
            c.addProperty("claimantFileId", need(req, "claimantFileId", "请录入理赔影像"));
            record(c, req, "claimant", "claimantPerson");
            moveOn(c, 5, 6);
            return null;
        });
    }

    /** Whether the user's company handles the stage of the case: the property company for stage 1, else the insurer. */
    static boolean handles(JsonObject user, JsonObject c, int stage) {
        return Backend.str(c, stage == 1 ? "propertyName" : "insuranceName").equals(Backend.str(user, "enterpriseName"));
    }

    static boolean doneAt(JsonObject c, int stage) {
        if (!c.has("doneStages")) {
            return false;
        }
        for (JsonElement e : c.getAsJsonArray("doneStages")) {
            if (e.getAsInt() == stage) {
                return true;
            }
        }
        return false;
    }

    static JsonObject list(Backend b, Req req, int stage) {
        boolean pending = req.qInt("disposeStatus", 1) == 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : CaseRoutes.latestFirst(b.rows("cases", c -> handles(req.user, c, stage)
                && (pending ? CaseRoutes.stage(c) == stage : CaseRoutes.stage(c) != stage && doneAt(c, stage))))) {
            rows.add(view(b, c));
        }
        return Backend.page(rows, req);
    }

    static JsonObject details(Backend b, Req req) {
        return view(b, CaseRoutes.caseRow(b, req.q("reportPolicyId")));
    }

    /** The case under the names the pipeline screens read, with its files of every stage. */
    static JsonObject view(Backend b, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("doneStages");
        v.addProperty("reportPolicyId", Backend.str(c, "reportPoliceId"));
        v.addProperty("reportPolicyNumber", Backend.str(c, "reportNo"));
        v.addProperty("policyNumber", Backend.str(c, "policyNum"));
        v.addProperty("ownersName", Backend.str(c, "ownerName"));
        v.addProperty("ownersPhone", Backend.str(c, "ownerPhone"));
        v.addProperty("casDes", Backend.str(c, "reportDesc"));
        v.addProperty("reportPolicyTime", Backend.str(c, "createTime"));
        v.addProperty("reportPoliceTime", Backend.str(c, "createTime"));
        v.addProperty("reportPoliceType", CaseRoutes.type(c));
        v.addProperty("reportPolicyType", CaseRoutes.type(c));
        v.addProperty("reportPoliceTypeDes", Backend.str(c, "userTypeDes"));
        v.addProperty("reportPolicyPerson", Backend.str(c, "creatorName"));
        v.addProperty("reportPolicyPersonPhone", Backend.str(c, "reporterPhone"));
        v.addProperty("reportPolicyFileId", Backend.str(c, "fileId"));
        v.addProperty("surveyTime", Backend.str(c, "insuranceProspectTime"));
        v.addProperty("lossAssessmentTime", Backend.str(c, "insuranceLossAssessmentTime"));
        v.addProperty("reportpoliceStateName", CaseRoutes.stateName(c));
        v.add("reportPolicyFileInfo", CaseRoutes.fileInfos(b, Backend.str(c, "fileId")));
        for (String stage : new String[]{"propertyProspect", "insuranceProspect", "insuranceLossAssessment", "claimant"}) {
            v.add(stage + "FileInfo", CaseRoutes.fileInfos(b, Backend.str(c, stage + "FileId")));
        }
        return v;
    }

    /** The case of the commit, which must be at this stage and handled by the user's company. */
    static JsonObject at(Backend b, Req req, int stage) {
        JsonObject c = CaseRoutes.caseRow(b, req.b("reportPolicyId"));
        if (CaseRoutes.stage(c) != stage) {
            throw new Fail("该报案当前为" + CaseRoutes.stateName(c) + "，不能提交");
        }
        if (!handles(req.user, c, stage)) {
            throw new Fail("该报案不由贵单位处理");
        }
        return c;
    }

    static String need(Req req, String key, String message) {
        if (req.b(key).trim().isEmpty()) {
            throw new Fail(message);
        }
        return req.b(key);
    }

    /** Stores who handled the stage and when: the person field, <prefix>PersonPhone and <prefix>Time. */
    static void record(JsonObject c, Req req, String prefix, String person) {
        c.addProperty(person, Backend.str(req.user, "trueName"));
        c.addProperty(prefix + "PersonPhone", Backend.str(req.user, "phone"));
        c.addProperty(prefix + "Time", CaseRoutes.now());
    }

    static void moveOn(JsonObject c, int from, int to) {
        if (!c.has("doneStages")) {
            c.add("doneStages", new JsonArray());
        }
        if (!doneAt(c, from)) {
            c.getAsJsonArray("doneStages").add(from);
        }
        c.addProperty("stage", to);
        c.addProperty("updateTime", CaseRoutes.now());
    }
}
