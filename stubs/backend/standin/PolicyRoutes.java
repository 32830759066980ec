package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.Backend.Fail;
import standin.Backend.Req;

/**
 * Stand-in routes for defect-insurance policies and their payment: the policy lists of every role
 * (one store, table "policies", filtered by insuranceStatus and by the caller's company), the five
 * policy-details paths, the TIS company list, insureConfirm (status 12 to 13) and policyPayment
 * (13 to 14).
 * <p>
 * A policy row holds the reply fields of the details beans as they are shown, plus: policyId,
 * insuranceStatus (12 to 15 here), createTime, enterpriseName (the construction unit), the company
 * of each role (applicantFullname: construction unit, insurerName: insurer, propertyName: property
 * company, idiInsuranceTis.enterprise_name: TIS company), and comma lists of stored file ids:
 * fileId (the policy file), quoteFileIds (the chosen insurer's quote files), paymentFileIds.
 */
public class PolicyRoutes {
    private static final String PLAN_ORDER_LIST = "idi-tis/tis/getPlanOrderList";

    static void register(Backend b) {
        b.on("GET", "idi-construct/construct/getPolicyInfo", req -> list(b, req, "applicantFullname"));
        b.on("GET", "idi-insurance/policyManage/getPolicyInfo", req -> list(b, req, "insurerName"));
        b.on("GET", "idi-realestateagency/realestateagency/queryPolicyInfoList", req -> list(b, req, "propertyName"));
        b.on("GET", "idi-administration/administration/queryPolicyList", req -> list(b, req, null));

        // The TIS policy list shares its path with the plan and dispatch lists; it alone sends
        // enterpriseId (a fixed id, so the caller's own company is used instead).
        Backend.Handler planOrders = b.route("GET", PLAN_ORDER_LIST);
        b.on("GET", PLAN_ORDER_LIST, req -> {
            if (req.query.containsKey("enterpriseId")) {
                return tisPolicies(b, req);
            }
            if (planOrders == null) {
                throw new Fail("无此接口");
            }
            return planOrders.handle(req);
        });

        for (String path : new String[]{"idi-construct/construct/getPolicyDetails", "idi-insurance/policyManage/getPolicyDetails",
                "idi-realestateagency/realestateagency/queryPolicyDetails", "idi-administration/administration/queryPolicyDetails",
                "idi-tis/tis/getPolicyDetails"}) {
            b.on("GET", path, req -> details(b, policy(b, req.q("policyId"))));
        }

        b.on("GET", "idi-tis/tis/getTisList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject company : b.rows("tisCompanies", r -> true)) {
                JsonObject row = new JsonObject();
                row.addProperty("enterpriseName", Backend.str(company, "enterpriseName"));
                row.addProperty("enterpriseId", Backend.str(company, "enterpriseId"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });

        b.on("POST", "idi-insurance/policyManage/insureConfirm", req -> {
            JsonObject policy = policy(b, req.b("policyId"));
            if (!"12".equals(Backend.str(policy, "insuranceStatus"))) {
                throw new Fail("该保单不在待补充投保信息状态");
            }
            if (req.b("policyNumber").isEmpty() || req.b("enterpriseName").isEmpty()) {
                throw new Fail("请填写保单号和TIS公司");
            }
            JsonObject tis = new JsonObject();
            tis.addProperty("enterprise_name", req.b("enterpriseName"));
            tis.addProperty("enterpriseId", req.b("enterpriseId"));
            tis.addProperty("true_name", req.b("name"));
            tis.addProperty("tel", req.b("tel"));
            tis.addProperty("address", req.b("address"));
            tis.addProperty("qualified", req.b("qualified"));
            policy.add("idiInsuranceTis", tis);
            policy.addProperty("policyNumber", req.b("policyNumber"));
            setStatus(policy, 13);
            return null;
        });

        b.on("POST", "idi-construct/construct/policyPayment", req -> {
            JsonObject policy = policy(b, req.b("policyId"));
            if (!Backend.str(policy, "applicantFullname").equals(Backend.str(req.user, "enterpriseName"))) {
                throw new Fail("无权操作该保单");
            }
            if (!"13".equals(Backend.str(policy, "insuranceStatus"))) {
                throw new Fail("该保单不在待支付状态");
            }
            if (req.b("paymentInfo").trim().isEmpty()) {
                throw new Fail("请填写支付信息");
            }
            if (ids(req.b("fileId")).isEmpty()) {
                throw new Fail("请上传支付凭证");
            }
            for (String id : ids(req.b("fileId"))) {
                if (!b.files.containsKey(id)) {
                    throw new Fail("支付凭证文件不存在");
                }
            }
            policy.addProperty("paymentInfo", req.b("paymentInfo"));
            policy.addProperty("paymentFileIds", req.b("fileId"));
            policy.addProperty("paymentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            setStatus(policy, 14);
            return null;
        });
    }

    /** The caller's policies at the asked statuses (a comma list; none = all), newest first, paged. */
    static JsonObject list(Backend b, Req req, String companyField) {
        Set<String> statuses = new HashSet<>(ids(req.q("insuranceStatus")));
        String company = Backend.str(req.user, "enterpriseName");
        List<JsonObject> rows = b.rows("policies", r -> (statuses.isEmpty() || statuses.contains(Backend.str(r, "insuranceStatus")))
                && (companyField == null || company.equals(Backend.str(r, companyField))));
        return page(rows, req);
    }

    /** The TIS company's policies (those whose TIS company is the caller's), newest first, paged. */
    public static JsonObject tisPolicies(Backend b, Req req) {
        String company = Backend.str(req.user, "enterpriseName");
        return page(b.rows("policies", r -> company.equals(tisName(r))), req);
    }

    private static JsonObject page(List<JsonObject> rows, Req req) {
        JsonObject page = Backend.page(Backend.newestFirst(rows), req);
        JsonArray list = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (Backend.str(row, "enterpriseName").isEmpty()) {
                row.addProperty("enterpriseName", Backend.str(row, "applicantFullname"));
            }
            list.add(row);
        }
        page.add("list", list);
        return page;
    }

    /** One policy with its files expanded and the TIS company and quote as the details beans read them. */
    static JsonObject details(Backend b, JsonObject policy) {
        JsonObject out = policy.deepCopy();
        // the TIS company: always one entry, as the policy screen reads entry 0
        JsonObject tis = new JsonObject();
        tis.addProperty("enterpriseName", tisName(policy));
        tis.addProperty("creditCode", "");
        for (JsonObject company : b.rows("tisCompanies", r -> Backend.str(r, "enterpriseName").equals(tisName(policy)))) {
            tis.addProperty("creditCode", Backend.str(company, "creditCode"));
        }
        JsonArray enterpriseInfo = new JsonArray();
        enterpriseInfo.add(tis);
        out.add("enterpriseInfo", enterpriseInfo);

        JsonArray files = b.fileList(Backend.str(policy, "fileId"));
        out.add("fileInfo", files.size() == 0 ? null : files.get(0));
        if (!out.has("insurerPriceInfo")) {
            JsonArray quotes = new JsonArray();
            if (!Backend.str(policy, "insurerName").isEmpty()) {
                JsonObject quote = new JsonObject();
                quote.addProperty("enterpriseName", Backend.str(policy, "insurerName"));
                quote.add("fileInfos", b.fileList(Backend.str(policy, "quoteFileIds")));
                quotes.add(quote);
            }
            out.add("insurerPriceInfo", quotes);
        }
        out.add("paymentFile", b.fileList(Backend.str(policy, "paymentFileIds")));
        return out;
    }

    static JsonObject policy(Backend b, String policyId) {
        return b.row("policies", "policyId", policyId);
    }

    static String tisName(JsonObject policy) {
        JsonElement tis = policy.get("idiInsuranceTis");
        return tis != null && tis.isJsonObject() ? Backend.str(tis.getAsJsonObject(), "enterprise_name") : "";
    }

    /** Keeps the stored kind of insuranceStatus (number or text), which other areas' rows may differ in. */
    static void setStatus(JsonObject policy, int status) {
        JsonElement old = policy.get("insuranceStatus");
        if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isString()) {
            policy.addProperty("insuranceStatus", String.valueOf(status));
        } else {
            policy.addProperty("insuranceStatus", status);
        }
    }

    static List<String> ids(String commaList) {
        List<String> out = new ArrayList<>();
        for (String id : commaList.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }
}
