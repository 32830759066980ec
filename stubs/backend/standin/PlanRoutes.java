package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import standin.Backend.Fail;
import standin.Backend.Part;

/**
 * Stand-in routes for plans, dispatch, completion confirmation and quotes.
 * <ul>
 * <li>"plans": TIS plan orders {planOrderHeadId, projectName, projectAddress, insuranceName (insurer),
 * tisName (TIS company), createUser, createTime, enterpriseId, planOrderLineInfo[], fileIds[],
 * dispatchStatus 1|2 (TIS dispatch list), reviewStatus 1|2 (insurer review list), auditor,
 * examineTime, report, workStatus (38 = sent back)}.</li>
 * <li>"policies": defect-insurance policies (shared with PolicyRoutes); this area reads
 * insuranceStatus (10, 35 wait for a quote choice; 12 once chosen), applicantFullname (the
 * construction unit), insurerName and workStatus (42 waits for completion confirmation, 43
 * confirmed); it stores the chosen insurer (insurerName, quoteFileIds) on quote confirmation and
 * community* and property* on completion.</li>
 * <li>"quotes": insurers' quotes {id, insurancePolicyId (the policy), enterpriseId, enterpriseName
 * (insurer), quotationStatus ("1" offered, "3" chosen, "4" not chosen), invalidDays, createUser,
 * createTime, fileIds[]}.</li>
 * <li>"communities" {communityId, village, areaId, areaName} and "properties" {enterpriseId,
 * enterpriseName, areaId, areaName}, looked up by area code.</li>
 * </ul>
 */
public class PlanRoutes {
    static final int SENT_BACK = 38, PASSED = 39, AWAITING_COMPLETION = 42, COMPLETED = 43;
    static final String CHOSEN = "3", NOT_CHOSEN = "4";

    static void register(Backend b) {
        // ---- plan orders ----

        // tis: isApp=1 all plans of the TIS company; listType=3&reportStatus=1|2 the dispatch list.
        // (The TIS policy list shares the path with enterpriseId; PolicyRoutes answers that one.)
        b.on("GET", "idi-tis/tis/getPlanOrderList", req -> {
            String company = Backend.str(req.user, "enterpriseName");
            return Backend.page(planRows(b, p -> company.equals(Backend.str(p, "tisName"))
                    && (req.q("reportStatus").isEmpty() || req.q("reportStatus").equals(Backend.str(p, "dispatchStatus")))), req);
        });

        // insurance: isApp=1 all plans of the insurer; reportStatus=1|2 the review list.
        b.on("GET", "idi-insurance/audit/getPlanOrderList", req -> {
            String company = Backend.str(req.user, "enterpriseName");
            return Backend.page(planRows(b, p -> company.equals(Backend.str(p, "insuranceName"))
                    && (req.q("reportStatus").isEmpty() || req.q("reportStatus").equals(Backend.str(p, "reviewStatus")))), req);
        });

        b.on("GET", "idi-tis/tis/getPlanOrderDetails", req -> planDetails(b, plan(b, req.q("id"))));
        b.on("GET", "idi-insurance/audit/getPlanOrderDetails", req -> planDetails(b, plan(b, req.q("id"))));

        b.on("POST", "idi-tis/tis/dispatch", req -> {
            JsonObject plan = plan(b, req.b("id"));
            if (!"1".equals(Backend.str(plan, "dispatchStatus"))) {
                throw new Fail("该计划已派工");
            }
            plan.addProperty("dispatchStatus", 2);
            plan.addProperty("dispatchTime", now());
            plan.addProperty("dispatchUser", Backend.str(req.user, "trueName"));
            return null;
        });

        // examineStatus 1 = pass, 2 = send back (workStatus 38); the remarks become the report.
        b.on("POST", "idi-insurance/audit/examinePlanOrder", req -> {
            JsonObject plan = plan(b, req.b("planOrderHeadId"));
            if (!"1".equals(Backend.str(plan, "reviewStatus"))) {
                throw new Fail("该计划已审核");
            }
            if (req.b("remarks").isEmpty()) {
                throw new Fail("请输入审核意见");
            }
            String status = req.b("examineStatus");
            if (!"1".equals(status) && !"2".equals(status)) {
                throw new Fail("审核状态错误");
            }
            plan.addProperty("reviewStatus", 2);
            plan.addProperty("workStatus", "2".equals(status) ? SENT_BACK : PASSED);
            plan.addProperty("auditor", Backend.str(req.user, "trueName"));
            plan.addProperty("examineTime", now());
            plan.addProperty("report", req.b("remarks"));
            return null;
        });

        // ---- completion confirmation ----

        b.on("GET", "idi-insurance/audit/completionQuery", req -> {
            String company = Backend.str(req.user, "enterpriseName");
            return Backend.page(Backend.newestFirst(b.rows("policies", p -> req.q("workStatus").equals(Backend.str(p, "workStatus"))
                    && company.equals(Backend.str(p, "insurerName")))), req);
        });

        b.on("GET", "idi-insurance/audit/completionQueryDetail", req -> {
            JsonObject policy = b.row("policies", "policyId", req.q("policyId")).deepCopy();
            JsonObject insurer = new JsonObject();
            insurer.addProperty("enterpriseName", Backend.str(policy, "insurerName"));
            JsonArray insurers = new JsonArray();
            insurers.add(insurer);
            policy.add("insurerPriceInfo", insurers);
            return policy;
        });

        b.on("GET", "idi-insurance/audit/queryVillageByAreaId", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : b.rows("communities", r -> req.q("areaId").equals(Backend.str(r, "areaId")))) {
                JsonObject row = new JsonObject();
                row.add("communityId", c.get("communityId"));
                row.add("village", c.get("village"));
                out.add(row);
            }
            return out;
        });

        b.on("GET", "idi-insurance/audit/queryRealesteagencyInfoByArea", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : b.rows("properties", r -> req.q("areaId").equals(Backend.str(r, "areaId")))) {
                JsonObject row = new JsonObject();
                row.add("enterpriseId", p.get("enterpriseId"));
                row.add("enterpriseName", p.get("enterpriseName"));
                out.add(row);
            }
            return out;
        });

        b.on("POST", "idi-insurance/audit/completionCommit", req -> {
            JsonObject policy = b.row("policies", "policyId", req.b("policyId"));
            if (!String.valueOf(AWAITING_COMPLETION).equals(Backend.str(policy, "workStatus"))) {
                throw new Fail("该项目已竣工确认");
            }
            List<JsonObject> community = b.rows("communities", r -> req.b("communityId").equals(Backend.str(r, "communityId")));
            if (community.isEmpty()) {
                throw new Fail("请选择小区");
            }
            List<JsonObject> property = b.rows("properties", r -> req.b("propertyId").equals(Backend.str(r, "enterpriseId")));
            if (property.isEmpty()) {
                throw new Fail("请选择物业公司");
            }
            policy.addProperty("communityId", Backend.str(community.get(0), "communityId"));
            policy.addProperty("communityName", Backend.str(community.get(0), "village"));
            policy.addProperty("communityAreaName", Backend.str(community.get(0), "areaName"));
            policy.addProperty("propertyId", Backend.str(property.get(0), "enterpriseId"));
            policy.addProperty("propertyName", Backend.str(property.get(0), "enterpriseName"));
            policy.addProperty("propertyAreaName", Backend.str(property.get(0), "areaName"));
            policy.addProperty("workStatus", COMPLETED);
            policy.addProperty("completionTime", now());
            return null;
        });

        // ---- quotes ----

        // The quote tabs ("10,35" waiting for a quote choice, "12,13,14,15" chosen) list the
        // builder's policies through PolicyRoutes' getPolicyInfo.

        // The insurers' quotes for one policy, each with its files.
        b.on("POST", "idi-construct/construct/queryInsureAcceptance", req -> {
            b.row("policies", "policyId", req.b("insurancePolicyId"));
            JsonArray out = new JsonArray();
            for (JsonObject quote : b.rows("quotes", q -> req.b("insurancePolicyId").equals(Backend.str(q, "insurancePolicyId")))) {
                JsonObject row = quote.deepCopy();
                row.remove("fileIds");
                row.add("files", files(b, quote, "localPath"));
                out.add(row);
            }
            return out;
        });

        // The chosen insurer's quote is accepted, the others (unEnterpriseId) are not; the policy
        // moves on to 12 (quote chosen) and keeps the chosen insurer and its quote files as the
        // policy details read them.
        b.on("POST", "idi-construct/construct/quoteConfirm", req -> {
            JsonObject policy = b.row("policies", "policyId", req.b("insurancePolicyId"));
            String status = Backend.str(policy, "insuranceStatus");
            if (!"10".equals(status) && !"35".equals(status)) {
                throw new Fail("该保单已确认报价");
            }
            List<JsonObject> quotes = b.rows("quotes", q -> req.b("insurancePolicyId").equals(Backend.str(q, "insurancePolicyId")));
            JsonObject chosen = null;
            for (JsonObject quote : quotes) {
                if (req.b("enterpriseId").equals(Backend.str(quote, "enterpriseId"))) {
                    chosen = quote;
                }
            }
            if (chosen == null) {
                throw new Fail("请选择一家保险公司");
            }
            List<String> others = Arrays.asList(req.b("unEnterpriseId").split(","));
            for (JsonObject quote : quotes) {
                if (quote == chosen) {
                    quote.addProperty("quotationStatus", CHOSEN);
                } else if (others.contains(Backend.str(quote, "enterpriseId"))) {
                    quote.addProperty("quotationStatus", NOT_CHOSEN);
                }
            }
            List<String> fileIds = new ArrayList<>();
            for (JsonElement id : chosen.getAsJsonArray("fileIds")) {
                fileIds.add(id.getAsString());
            }
            policy.addProperty("insurerName", Backend.str(chosen, "enterpriseName"));
            policy.addProperty("quoteFileIds", String.join(",", fileIds));
            policy.addProperty("insuranceStatus", 12);
            policy.addProperty("quoteConfirmTime", now());
            return null;
        });

        // The logged-in insurer's quote files, one row per file, newest first.
        b.on("GET", "idi-insurance/policyManage/queryInsureAcceptList", req -> {
            String company = Backend.str(req.user, "enterpriseName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject quote : Backend.newestFirst(b.rows("quotes", q -> company.equals(Backend.str(q, "enterpriseName"))))) {
                String projectName = Backend.str(b.row("policies", "policyId", Backend.str(quote, "insurancePolicyId")), "projectName");
                for (JsonElement file : files(b, quote, "localPath")) {
                    JsonObject row = file.getAsJsonObject();
                    row.addProperty("projectName", projectName);
                    row.addProperty("createTime", Backend.str(quote, "createTime"));
                    row.addProperty("createUser", Backend.str(quote, "createUser"));
                    rows.add(row);
                }
            }
            return Backend.page(rows, req);
        });
    }

    static JsonObject plan(Backend b, String id) {
        return b.row("plans", "planOrderHeadId", id);
    }

    static List<JsonObject> planRows(Backend b, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject plan : Backend.newestFirst(b.rows("plans", filter))) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"planOrderHeadId", "projectAddress", "projectName", "insuranceName", "createUser", "createTime"}) {
                row.add(key, plan.get(key));
            }
            rows.add(row);
        }
        return rows;
    }

    static JsonObject planDetails(Backend b, JsonObject plan) {
        JsonObject out = plan.deepCopy();
        out.remove("fileIds");
        out.add("fileInfos", files(b, plan, "downloadPath"));
        return out;
    }

    /** The files named by the row's fileIds as [{fileId, fileName, <urlKey>}]. */
    static JsonArray files(Backend b, JsonObject row, String urlKey) {
        JsonArray out = new JsonArray();
        if (row.has("fileIds")) {
            for (JsonElement id : row.getAsJsonArray("fileIds")) {
                Part part = b.files.get(id.getAsString());
                JsonObject file = new JsonObject();
                file.addProperty("fileId", id.getAsString());
                file.addProperty("fileName", part == null ? "" : part.fileName);
                file.addProperty(urlKey, b.fileUrl(id.getAsString()));
                out.add(file);
            }
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
