package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.Backend.Fail;
import standin.Backend.Part;

/**
 * Stand-in routes for safety-liability insurance: apply (options, insurers by region, premium,
 * policy creation), policies and their details, payment proof, the underwriting and claims lists
 * and the cities of the user's province. Records: table "safetyPolicies" (this area's) and
 * "safetyReports" (read for the claims list); lookups: "safetyInsuranceInfo", "safetyRiskRates",
 * "safetyInsurers", "safetyRegions", "safetySettings" and dictionaries 18, 19, 20.
 */
public class SafetyRoutes {
    static final String POLICIES = "safetyPolicies";
    static final String REPORTS = "safetyReports";

    static void register(Backend b) {
        b.on("GET", "safety-liability/construct/appQueryInitInsuranceInfo", req -> b.db.getAsJsonObject("safetyInsuranceInfo"));

        b.on("GET", "safety-liability/construct/queryInsuranceByAddress", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.table("safetyInsurers")) {
                JsonObject insurer = e.getAsJsonObject();
                if (serves(insurer, req.q("provinceCode"), req.q("cityCode"), req.q("areaCode"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("enterpriseId", Backend.str(insurer, "enterpriseId"));
                    row.addProperty("enterpriseName", Backend.str(insurer, "enterpriseName"));
                    out.add(row);
                }
            }
            return out;
        });

        b.on("POST", "safety-liability/construct/appPremiumCalculation", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("premium", premium(b, req.body, req.b("floatingRateIds").split(","), req.b("riskLevel")));
            out.addProperty("compensationLimit", limit(b, req.body));
            return out;
        });

        b.on("POST", "safety-liability/construct/appAddPolicyInfo", req -> {
            JsonObject type = projectType(b, req.b("projectTypeId"));
            if (type == null) {
                throw new Fail("请选择工程种类");
            }
            JsonObject insurer = insurer(b, req.b("insuranceId"));
            if (insurer == null || !serves(insurer, req.b("provinceCode"), req.b("cityCode"), req.b("areaCode"))) {
                throw new Fail("该保险公司不承保项目所在地区");
            }
            if (day(req.b("insuranceStartTime")) > day(req.b("insuranceEndTime"))
                    || day(req.b("constructionStartTime")) > day(req.b("constructionEndTime"))) {
                throw new Fail("开始日期不得晚于结束日期");
            }
            String[] groups = req.b("pictureList").split(";", -1);
            if (groups.length != 3) {
                throw new Fail("文件上传失败，请重新上传");
            }
            int id = b.newId();
            JsonObject policy = req.body.deepCopy();
            policy.addProperty("id", id);
            policy.addProperty("policyId", String.valueOf(id));
            policy.add("policyNumber", JsonNull.INSTANCE);
            policy.addProperty("disposeStatus", 1);
            policy.addProperty("userId", req.user.get("id").getAsInt());
            policy.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            for (String code : new String[]{"provinceCode", "cityCode", "areaCode"}) {
                policy.addProperty(code, req.b(code));
                policy.addProperty(code.replace("Code", "Name"), regionName(b, req.b(code)));
            }
            policy.addProperty("insuranceName", Backend.str(insurer, "enterpriseName"));
            // the server's own figures, not the texts the app shows
            policy.addProperty("premium", premium(b, req.body, req.b("floatingRateList").split(";"), Backend.str(type, "riskLevel")));
            policy.addProperty("compensationLimit", limit(b, req.body));
            policy.addProperty("payFileIds", "");
            b.table(POLICIES).add(policy);
            JsonObject out = new JsonObject();
            out.addProperty("policyId", String.valueOf(id));
            out.add("premium", policy.get("premium"));
            out.add("compensationLimit", policy.get("compensationLimit"));
            return out;
        });

        b.on("GET", "safety-liability/construct/appQueryPolicyList", req -> {
            String text = req.q("searchContent");
            List<JsonObject> rows = Backend.newestFirst(b.rows(POLICIES, p -> visible(b, p, req.user)
                    && (req.q("disposeStatus").isEmpty() || Backend.str(p, "disposeStatus").equals(req.q("disposeStatus")))
                    && (text.isEmpty() || contains(p, text, "projectName", "policyNumber", "assuredEnterpriseName", "enterpriseName"))));
            return Backend.page(listRows(rows), req);
        });

        b.on("GET", "safety-liability/underwriting/appQueryUnderwritingList", req -> {
            String name = req.q("projectName");
            int from = day(req.q("insuranceStartTime"));
            int to = day(req.q("insuranceEndTime"));
            List<JsonObject> rows = Backend.newestFirst(b.rows(POLICIES, p -> visible(b, p, req.user)
                    && (name.isEmpty() || Backend.str(p, "projectName").contains(name))
                    && (req.qInt("cityCode", 0) == 0 || Backend.str(p, "cityCode").equals(req.q("cityCode")))
                    && (from == 0 || day(Backend.str(p, "insuranceStartTime")) >= from)
                    && (to == 0 || day(Backend.str(p, "insuranceStartTime")) <= to)));
            return Backend.page(listRows(rows), req);
        });

        b.on("GET", "safety-liability/construct/queryAppPolicyDetails", req -> details(b, b.row(POLICIES, "policyId", req.q("policyId"))));

        b.on("POST", "safety-liability/construct/appAddPayInfo", req -> {
            JsonObject policy = b.row(POLICIES, "policyId", req.b("policyId"));
            if (!"1".equals(Backend.str(policy, "disposeStatus"))) {
                throw new Fail("该保单已处理");
            }
            if (req.b("fileId").isEmpty()) {
                throw new Fail("请选择支付凭证上传");
            }
            double amount;
            try {
                amount = Double.parseDouble(req.b("amount"));
            } catch (NumberFormatException e) {
                throw new Fail("支付金额错误");
            }
            if (Math.abs(amount - policy.get("premium").getAsDouble()) > 0.005) {
                throw new Fail("支付金额与保费不符");
            }
            policy.addProperty("payFileIds", req.b("fileId"));
            policy.addProperty("payAmount", amount);
            policy.addProperty("disposeStatus", 2);
            policy.addProperty("policyNumber", String.format("AZX%s%s%06d", now("yyyy"), Backend.str(policy, "cityCode"), policy.get("id").getAsInt()));
            notifyIssued(b, policy);
            return null;
        });

        b.on("GET", "safety-liability/claim/appQueryClaimList", req -> {
            String name = req.q("projectName");
            int from = day(req.q("startTime"));
            int to = day(req.q("endTime"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : b.rows(REPORTS, r -> true)) {
                JsonObject policy = policyOf(b, r);
                String project = first(r, policy, "projectName");
                String city = first(r, policy, "cityCode");
                int when = day(Backend.str(r, "accidentTime"));
                if ((policy == null || visible(b, policy, req.user))
                        && (name.isEmpty() || project.contains(name))
                        && (req.qInt("cityCode", 0) == 0 || city.equals(req.q("cityCode")))
                        && (from == 0 || when >= from) && (to == 0 || when <= to)) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"reportpoliceId", "reportNo", "accidentTime", "reportName", "reportPhone", "reportEmail"}) {
                        row.addProperty(key, Backend.str(r, key));
                    }
                    row.addProperty("policyNumber", first(r, policy, "policyNumber"));
                    row.addProperty("accidentLocation", regionName(b, first(r, policy, "provinceCode")) + regionName(b, city)
                            + regionName(b, first(r, policy, "areaCode")) + Backend.str(r, "accidentAddress"));
                    rows.add(row);
                }
            }
            rows.sort((x, y) -> Backend.str(y, "accidentTime").compareTo(Backend.str(x, "accidentTime")));
            return Backend.page(rows, req);
        });

        b.on("GET", "safety-liability/statistics/appQueryCityByUserProvince", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject region : b.rows("safetyRegions", r -> Backend.str(r, "parent").equals(Backend.str(req.user, "provinceCode")))) {
                JsonObject city = new JsonObject();
                city.addProperty("areaCode", Integer.parseInt(Backend.str(region, "code")));
                city.addProperty("areaName", Backend.str(region, "name"));
                out.add(city);
            }
            return out;
        });
    }

    /** Who sees a policy: the construction unit its own, an insurer those it underwrites, the supervisor all. */
    static boolean visible(Backend b, JsonObject policy, JsonObject user) {
        switch (Backend.str(user, "userType")) {
            case "2":
                return Backend.str(policy, "userId").equals(Backend.str(user, "id"));
            case "3":
                return Backend.str(policy, "insuranceName").equals(Backend.str(user, "enterpriseName"));
            default:
                return true;
        }
    }

    static boolean serves(JsonObject insurer, String... codes) {
        for (JsonElement region : insurer.getAsJsonArray("regions")) {
            for (String code : codes) {
                if (region.getAsString().equals(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Premium: by head count, employees x per-person amount x the risk level's per-person rate; by
     * cost, engineering cost x the risk level's cost rate; either times the chosen grades' factors.
     */
    static double premium(Backend b, JsonObject body, String[] gradeIds, String riskLevel) {
        JsonObject rates = b.db.getAsJsonObject("safetyRiskRates").getAsJsonObject(riskLevel);
        if (rates == null) {
            throw new Fail("请选择风险等级");
        }
        if (gradeIds.length != 4) {
            throw new Fail("请选择施工企业资质");
        }
        double factor = 1;
        for (String id : gradeIds) {
            JsonObject grade = grade(b, id.trim());
            if (grade == null) {
                throw new Fail("请选择施工企业资质");
            }
            factor *= grade.get("rate").getAsDouble();
        }
        JsonObject basis = dictEntry(b, "20", Backend.str(body, "insuredAmountType"));
        if (basis == null) {
            throw new Fail("请选择意外伤害保额");
        }
        double premium = "people".equals(Backend.str(basis, "basis"))
                ? body.get("employedNumber").getAsLong() * amount(b, body) * rates.get("perPerson").getAsDouble()
                : body.get("engineeringCost").getAsLong() * rates.get("cost").getAsDouble();
        return Math.round(premium * factor * 100) / 100.0;
    }

    /** Compensation limit: employees x the per-person amount. */
    static long limit(Backend b, JsonObject body) {
        return body.get("employedNumber").getAsLong() * amount(b, body);
    }

    static long amount(Backend b, JsonObject body) {
        JsonObject entry = dictEntry(b, "18", Backend.str(body, "insuredAmountTotal"));
        if (entry == null) {
            throw new Fail("请选择每人意外伤害保额");
        }
        return entry.get("amount").getAsLong();
    }

    static JsonObject dictEntry(Backend b, String type, String id) {
        for (JsonElement e : b.db.getAsJsonObject("dictionaries").getAsJsonArray(type)) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String dictName(Backend b, String type, String id) {
        JsonObject entry = dictEntry(b, type, id);
        return entry == null ? null : Backend.str(entry, "typeName");
    }

    /** The floating-rate group holding that grade id, or null. */
    static JsonObject gradeGroup(Backend b, String gradeId) {
        for (JsonElement group : b.db.getAsJsonObject("safetyInsuranceInfo").getAsJsonArray("floatingRateList")) {
            for (JsonElement child : group.getAsJsonObject().getAsJsonArray("children")) {
                if (Backend.str(child.getAsJsonObject(), "id").equals(gradeId)) {
                    return group.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject grade(Backend b, String gradeId) {
        JsonObject group = gradeGroup(b, gradeId);
        if (group != null) {
            for (JsonElement child : group.getAsJsonArray("children")) {
                if (Backend.str(child.getAsJsonObject(), "id").equals(gradeId)) {
                    return child.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A project type (a child of a category) by id, with its category's name added as "categoryName". */
    static JsonObject projectType(Backend b, String id) {
        for (JsonElement category : b.db.getAsJsonObject("safetyInsuranceInfo").getAsJsonArray("projectTypeList")) {
            for (JsonElement child : category.getAsJsonObject().getAsJsonArray("children")) {
                if (Backend.str(child.getAsJsonObject(), "id").equals(id)) {
                    JsonObject type = child.getAsJsonObject().deepCopy();
                    type.addProperty("categoryName", Backend.str(category.getAsJsonObject(), "typeName"));
                    return type;
                }
            }
        }
        return null;
    }

    static JsonObject insurer(Backend b, String enterpriseId) {
        List<JsonObject> found = b.rows("safetyInsurers", r -> Backend.str(r, "enterpriseId").equals(enterpriseId));
        return found.isEmpty() ? null : found.get(0);
    }

    static String regionName(Backend b, String code) {
        List<JsonObject> found = b.rows("safetyRegions", r -> Backend.str(r, "code").equals(code));
        return found.isEmpty() ? "" : Backend.str(found.get(0), "name");
    }

    /** The policy a report was filed against (by policyId, else by policyNumber), or null. */
    static JsonObject policyOf(Backend b, JsonObject report) {
        List<JsonObject> found = b.rows(POLICIES, p -> !Backend.str(report, "policyId").isEmpty()
                ? Backend.str(p, "policyId").equals(Backend.str(report, "policyId"))
                : !Backend.str(p, "policyNumber").isEmpty() && Backend.str(p, "policyNumber").equals(Backend.str(report, "policyNumber")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The report's own value, else its policy's. */
    static String first(JsonObject report, JsonObject policy, String key) {
        String own = Backend.str(report, key);
        return !own.isEmpty() || policy == null ? own : Backend.str(policy, key);
    }

    static boolean contains(JsonObject row, String text, String... keys) {
        for (String key : keys) {
            if (Backend.str(row, key).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The list rows (SafetyPolicyListBean / IstrationInsureListBean). */
    static List<JsonObject> listRows(List<JsonObject> policies) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : policies) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"policyId", "policyNumber", "contactsName", "projectName", "insuranceName", "insuranceStartTime", "insuranceEndTime"}) {
                row.add(key, p.has(key) ? p.get(key) : JsonNull.INSTANCE);
            }
            row.addProperty("assuredName", Backend.str(p, "assuredEnterpriseName"));
            out.add(row);
        }
        return out;
    }

    /** SafetyPolicyInfoBean.data, built from the stored policy. */
    static JsonObject details(Backend b, JsonObject p) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"policyId", "policyNumber", "enterpriseName", "projectName", "applicantCreditCode",
                "contactsAddress", "contactsName", "contactsPhone", "contactsTel", "contactsEmail",
                "assuredEnterpriseName", "assuredCreditCode", "assuredAddress", "assuredName", "assuredPhone", "assuredTel", "assuredEmail",
                "projectAddress", "constructionStartTime", "constructionEndTime", "insuranceStartTime", "insuranceEndTime",
                "employedNumber", "insuranceName"}) {
            d.add(key, p.has(key) ? p.get(key) : JsonNull.INSTANCE);
        }
        d.addProperty("enterpriseGradeName", dictName(b, "19", Backend.str(p, "enterpriseGrade")));
        d.addProperty("provinceName", regionName(b, Backend.str(p, "provinceCode")) + regionName(b, Backend.str(p, "cityCode"))
                + regionName(b, Backend.str(p, "areaCode")));
        JsonObject type = projectType(b, Backend.str(p, "projectTypeId"));
        JsonObject project = new JsonObject();
        project.addProperty("projectCategoryName", type == null ? "" : Backend.str(type, "categoryName"));
        project.addProperty("projectTypeName", type == null ? "" : Backend.str(type, "typeName"));
        project.addProperty("riskLevel", type == null ? "" : Backend.str(type, "riskLevel"));
        d.add("project", project);
        d.addProperty("engineeringCost", Backend.str(p, "engineeringCost") + "元");
        d.addProperty("insuredAmountTotalName", dictName(b, "18", Backend.str(p, "insuredAmountTotal")));
        d.addProperty("insuredAmountTypeName", dictName(b, "20", Backend.str(p, "insuredAmountType")));
        d.addProperty("premium", String.format(Locale.ROOT, "%.2f元", p.get("premium").getAsDouble()));
        d.addProperty("compensationLimit", String.format(Locale.ROOT, "%.2f元", p.get("compensationLimit").getAsDouble()));
        // picture groups: A = the application's attachments, B and C = proofs of the first two grades
        String[] groups = (Backend.str(p, "pictureList") + ";;").split(";", -1);
        d.add("enclosureInfoList", b.fileList(groups[0]));
        JsonArray rates = new JsonArray();
        String[] gradeIds = Backend.str(p, "floatingRateList").split(";");
        for (int i = 0; i < gradeIds.length; i++) {
            JsonObject group = gradeGroup(b, gradeIds[i]);
            if (group == null) {
                continue;
            }
            JsonObject chosen = new JsonObject();
            chosen.addProperty("grade", Backend.str(grade(b, gradeIds[i]), "grade"));
            chosen.add("fileInfoList", i < 2 ? b.fileList(groups[i + 1]) : new JsonArray());
            JsonArray children = new JsonArray();
            children.add(chosen);
            JsonObject rate = new JsonObject();
            rate.add("id", group.get("id"));
            rate.add("children", children);
            rates.add(rate);
        }
        d.add("floatingRate", rates);
        d.add("payFileList", b.fileList(Backend.str(p, "payFileIds")));
        return d;
    }

    /** The safety message for an issued policy, to its applicant, with the electronic policy as a stored file. */
    static void notifyIssued(Backend b, JsonObject p) {
        String number = Backend.str(p, "policyNumber");
        String period = Backend.str(p, "insuranceStartTime") + "至" + Backend.str(p, "insuranceEndTime");
        String premium = String.format(Locale.ROOT, "%.2f", p.get("premium").getAsDouble());
        String text = "电子保单\n保单号：" + number + "\n投保人：" + Backend.str(p, "enterpriseName") + "\n被保险人："
                + Backend.str(p, "assuredEnterpriseName") + "\n工程项目：" + Backend.str(p, "projectName") + "\n保险期限：" + period
                + "\n保费：" + premium + "元\n保险公司：" + Backend.str(p, "insuranceName") + "\n";
        String fileId = b.storeFile(new Part("file", "电子保单" + number + ".txt", text.getBytes(StandardCharsets.UTF_8)));
        JsonObject insurer = insurer(b, Backend.str(p, "insuranceId"));
        List<JsonObject> applicant = b.rows("users", u -> Backend.str(u, "id").equals(Backend.str(p, "userId")));
        JsonObject content = new JsonObject();
        content.addProperty("messageType", 1);
        content.addProperty("policyNumber", number);
        content.addProperty("assuredName", Backend.str(p, "assuredEnterpriseName"));
        content.addProperty("insuranceTimeDeadline", period);
        content.addProperty("premium", premium);
        content.addProperty("insurancePolicyUrl", b.fileUrl(fileId));
        content.addProperty("insuranceTelephone", insurer == null ? "" : Backend.str(insurer, "telephone"));
        content.addProperty("insuranceName", Backend.str(p, "insuranceName"));
        content.addProperty("serviceLine", Backend.str(b.db.getAsJsonObject("safetySettings"), "serviceLine"));
        content.addProperty("describe", "");
        JsonObject notice = new JsonObject();
        notice.addProperty("serviceType", "1");
        notice.addProperty("phone", applicant.isEmpty() ? Backend.str(p, "contactsPhone") : Backend.str(applicant.get(0), "phone"));
        notice.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        notice.addProperty("messageTitle", "《安责险》投保成功");
        notice.add("content", content);
        b.table("notices").add(notice);
    }

    /** A date as yyyyMMdd (accepts 2024-3-7, 2024-03-07 and a time after it); 0 for none. */
    static int day(String date) {
        String[] parts = date.trim().split("[ T]")[0].split("-");
        if (parts.length != 3) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[0]) * 10000 + Integer.parseInt(parts[1]) * 100 + Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date());
    }
}
