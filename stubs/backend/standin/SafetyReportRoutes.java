package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Backend.Fail;
import standin.Backend.Req;

/**
 * Stand-in routes for safety-liability reports (table "safetyReports", filed against the
 * issued policies of "safetyPolicies"), their statistics and the learning garden (table
 * "learningGarden"; dictionary 22 names its tabs).
 */
public class SafetyReportRoutes {
    static final String PENDING = "待审核";

    static void register(Backend b) {
        b.on("GET", "safety-liability/construct/appQueryPolicyByNumber", req -> {
            JsonObject policy = issuedPolicy(b, req.q("policyNumber").trim());
            JsonObject out = new JsonObject();
            out.addProperty("policyId", Backend.str(policy, "policyId"));
            out.addProperty("policyNumber", Backend.str(policy, "policyNumber"));
            out.addProperty("projectName", Backend.str(policy, "projectName"));
            out.addProperty("assuredName", assured(policy));
            for (String key : new String[]{"provinceCode", "provinceName", "cityCode", "cityName", "areaCode", "areaName"}) {
                out.addProperty(key, Backend.str(policy, key));
            }
            return out;
        });

        b.on("POST", "safety-liability/construct/appAddCaseInfo", req -> {
            JsonObject report = new JsonObject();
            report.addProperty("reportpoliceId", String.valueOf(b.newId()));
            report.addProperty("reportNo", "BA" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + report.get("reportpoliceId").getAsString());
            report.addProperty("caseStatus", PENDING);
            report.addProperty("caseStatusName", PENDING);
            report.addProperty("disposeStatus", 1);
            report.addProperty("insuranceOpinion", "");
            report.addProperty("amountSettled", 0);
            report.addProperty("userId", Backend.str(req.user, "id"));
            report.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            fill(b, report, req);
            b.table("safetyReports").add(report);
            return Backend.str(report, "reportNo");
        });

        b.on("POST", "safety-liability/construct/appUpdateCaseInfo", req -> {
            JsonObject report = b.row("safetyReports", "reportpoliceId", req.b("reportpoliceId"));
            if (!"1".equals(Backend.str(report, "disposeStatus"))) {
                throw new Fail("该报案已处理，不能修改");
            }
            fill(b, report, req);
            return Backend.str(report, "reportNo");
        });

        b.on("GET", "safety-liability/insurance/appQueryCaseList", req -> {
            String search = req.q("searchContent").trim();
            List<JsonObject> rows = b.rows("safetyReports", r -> visible(b, r, req.user)
                    && (req.q("disposeStatus").isEmpty() || "0".equals(req.q("disposeStatus")) || req.q("disposeStatus").equals(Backend.str(r, "disposeStatus")))
                    && (search.isEmpty() || (Backend.str(r, "reportNo") + Backend.str(r, "policyNumber") + Backend.str(r, "projectName") + Backend.str(r, "accidentAddress")).contains(search)));
            List<JsonObject> newestFirst = new ArrayList<>(rows);
            newestFirst.sort((x, y) -> Backend.str(y, "createTime").compareTo(Backend.str(x, "createTime")));
            return Backend.page(newestFirst, req);
        });

        b.on("GET", "safety-liability/insurance/queryCaseDetails", req -> {
            JsonObject report = b.row("safetyReports", "reportpoliceId", req.q("reportPoliceId")).deepCopy();
            report.add("reportpoliceFileInfoList", b.fileList(Backend.str(report, "reportpoliceFileIds")));
            report.add("fileInfoList", b.fileList(Backend.str(report, "fileIds")));
            return report;
        });

        // statistics: underwriting = issued policies by insurance start date; reports and claims by accident date
        b.on("GET", "safety-liability/statistics/appQueryUnderwritingStatisticsByRegion", req ->
                byRegion(b, "safetyPolicies", "insuranceStartTime", SafetyReportRoutes::underwritten, req, SafetyReportRoutes::underwriting));
        b.on("GET", "safety-liability/statistics/appQueryReportStatisticsByRegion", req ->
                byRegion(b, "safetyReports", "accidentTime", r -> true, req, SafetyReportRoutes::reporting));
        b.on("GET", "safety-liability/statistics/appQueryClaimStatisticsByRegion", req ->
                byRegion(b, "safetyReports", "accidentTime", r -> true, req, SafetyReportRoutes::claims));
        b.on("GET", "safety-liability/statistics/appQueryUnderwritingStatisticsByTime", req ->
                byMonth(b, "safetyPolicies", "insuranceStartTime", SafetyReportRoutes::underwritten, req, SafetyReportRoutes::underwriting));
        b.on("GET", "safety-liability/statistics/appQueryReportStatisticsByTime", req ->
                byMonth(b, "safetyReports", "accidentTime", r -> true, req, SafetyReportRoutes::reporting));
        b.on("GET", "safety-liability/statistics/appQueryClaimStatisticsByTime", req ->
                byMonth(b, "safetyReports", "accidentTime", r -> true, req, SafetyReportRoutes::claims));

        b.on("GET", "safety-liability/learning/appQueryLearningGardenList", req -> {
            String dataType = req.q("dataType");
            String title = req.q("title").trim();
            int from = day(req.q("uploadTimeStart"));
            int to = day(req.q("uploadTimeEnd"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : b.rows("learningGarden", r -> (dataType.isEmpty() || "0".equals(dataType) || dataType.equals(Backend.str(r, "dataType")))
                    && Backend.str(r, "title").contains(title)
                    && (from == 0 || day(Backend.str(r, "createTime")) >= from)
                    && (to == 0 || day(Backend.str(r, "createTime")) <= to))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "title", "createTime", "dataCategory"}) {
                    row.add(key, r.get(key));
                }
                rows.add(row);
            }
            rows.sort((x, y) -> Backend.str(y, "createTime").compareTo(Backend.str(x, "createTime")));
            return Backend.page(rows, req);
        });

        b.on("GET", "safety-liability/learning/appPreview", req -> {
            JsonObject item = b.row("learningGarden", "id", req.q("id"));
            if (!Backend.str(item, "dataCategory").equals(req.q("dataCategory"))) {
                throw new Fail("资料类型不符");
            }
            JsonObject out = new JsonObject();
            if ("1".equals(Backend.str(item, "dataCategory"))) {
                out.addProperty("fileName", Backend.str(item, "title"));
                out.addProperty("fileContent", Backend.str(item, "content"));
            } else {
                out.addProperty("fileName", Backend.str(item, "fileName"));
                out.addProperty("fileContent", b.fileUrl(Backend.str(item, "fileId")));
            }
            return out;
        });
    }

    /** A policy that has been issued (it has its number) and can be reported against. */
    static JsonObject issuedPolicy(Backend b, String number) {
        if (number.isEmpty()) {
            throw new Fail("请输入保险单号");
        }
        List<JsonObject> found = b.rows("safetyPolicies", r -> number.equals(Backend.str(r, "policyNumber")));
        if (found.isEmpty()) {
            throw new Fail("未查询到该保单");
        }
        return found.get(0);
    }

    static String assured(JsonObject policy) {
        String enterprise = Backend.str(policy, "assuredEnterpriseName");
        return enterprise.isEmpty() ? Backend.str(policy, "assuredName") : enterprise;
    }

    /** Copies the form (AddCaseInfoResponseBean) into the report; the policy's own data wins over what the form says of it. */
    static void fill(Backend b, JsonObject report, Req req) {
        JsonObject policy = issuedPolicy(b, req.b("policyNumber").trim());
        for (String key : new String[]{"provinceCode", "provinceName", "cityCode", "cityName", "areaCode", "areaName", "accidentAddress",
                "accidentTime", "accidentDescription", "reportName", "reportPhone", "reportEmail", "reportpoliceFileIds", "fileIds"}) {
            report.addProperty(key, req.b(key));
        }
        report.addProperty("accidentLocation", req.b("accidentAddress"));
        report.addProperty("estimatedLoss", number(req.b("estimatedLoss")));
        report.addProperty("policyId", Backend.str(policy, "policyId"));
        report.addProperty("policyNumber", Backend.str(policy, "policyNumber"));
        report.addProperty("projectName", Backend.str(policy, "projectName"));
        report.addProperty("assuredName", assured(policy));
        report.addProperty("insuranceName", Backend.str(policy, "insuranceName"));
    }

    /** A construction unit sees its own reports, an insurer those on the policies it underwrites, the supervisor all. */
    static boolean visible(Backend b, JsonObject report, JsonObject user) {
        switch (Backend.str(user, "userType")) {
            case "2":
                return Backend.str(user, "id").equals(Backend.str(report, "userId"));
            case "3":
                String insurer = Backend.str(report, "insuranceName");
                if (insurer.isEmpty()) {
                    List<JsonObject> policy = b.rows("safetyPolicies", p -> Backend.str(p, "policyNumber").equals(Backend.str(report, "policyNumber")));
                    insurer = policy.isEmpty() ? "" : Backend.str(policy.get(0), "insuranceName");
                }
                return insurer.equals(Backend.str(user, "enterpriseName"));
            default:
                return true;
        }
    }

    // ---- statistics ----

    interface Totals {
        void add(JsonObject sums, List<JsonObject> rows);
    }

    static boolean underwritten(JsonObject policy) {
        return "2".equals(Backend.str(policy, "disposeStatus")) && !Backend.str(policy, "policyNumber").isEmpty();
    }

    static void underwriting(JsonObject out, List<JsonObject> policies) {
        out.addProperty("number", policies.size());
        out.addProperty("premium", sum(policies, "premium"));
        out.addProperty("compensationLimit", sum(policies, "compensationLimit"));
        out.addProperty("engineeringCost", sum(policies, "engineeringCost"));
    }

    static void reporting(JsonObject out, List<JsonObject> reports) {
        int compensated = 0;
        for (JsonObject r : reports) {
            if (number(Backend.str(r, "amountSettled")) > 0) {
                compensated++;
            }
        }
        out.addProperty("number", reports.size());
        out.addProperty("compensationNumber", compensated);
    }

    static void claims(JsonObject out, List<JsonObject> reports) {
        out.addProperty("estimatedLoss", sum(reports, "estimatedLoss"));
        out.addProperty("amountSettled", sum(reports, "amountSettled"));
    }

    /** One row per city that has records dated within [startTime, endTime], by city code. */
    static JsonArray byRegion(Backend b, String table, String dateKey, Predicate<JsonObject> counted, Req req, Totals totals) {
        int from = day(req.q("startTime"));
        int to = day(req.q("endTime"));
        Map<String, List<JsonObject>> cities = new TreeMap<>();
        Map<String, String> names = new HashMap<>();
        for (JsonObject r : b.rows(table, counted)) {
            int d = day(Backend.str(r, dateKey));
            if (d == 0 || (from != 0 && d < from) || (to != 0 && d > to)) {
                continue;
            }
            String code = Backend.str(r, "cityCode");
            cities.computeIfAbsent(code, k -> new ArrayList<>()).add(r);
            if (!Backend.str(r, "cityName").isEmpty()) {
                names.put(code, Backend.str(r, "cityName"));
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> city : cities.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("areaName", names.getOrDefault(city.getKey(), regionName(b, city.getKey())));
            totals.add(row, city.getValue());
            out.add(row);
        }
        return out;
    }

    /** Twelve rows, one per month of the year, for one city (cityCode 0 = all). */
    static JsonArray byMonth(Backend b, String table, String dateKey, Predicate<JsonObject> counted, Req req, Totals totals) {
        String city = req.q("cityCode").trim();
        int year = req.qInt("years", 0);
        List<List<JsonObject>> months = new ArrayList<>();
        for (int m = 0; m < 12; m++) {
            months.add(new ArrayList<>());
        }
        for (JsonObject r : b.rows(table, counted)) {
            int d = day(Backend.str(r, dateKey));
            if (d / 10000 == year && (city.isEmpty() || "0".equals(city) || city.equals(Backend.str(r, "cityCode")))) {
                months.get(d / 100 % 100 - 1).add(r);
            }
        }
        JsonArray out = new JsonArray();
        for (int m = 0; m < 12; m++) {
            JsonObject row = new JsonObject();
            row.addProperty("monthName", (m + 1) + "月");
            totals.add(row, months.get(m));
            out.add(row);
        }
        return out;
    }

    private static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    /** yyyyMMdd of a date written "2024-03-07" or "2024-3-7" (time of day ignored); 0 when there is none. */
    static int day(String date) {
        Matcher m = DATE.matcher(date);
        if (!m.find()) {
            return 0;
        }
        return Integer.parseInt(m.group(1)) * 10000 + Integer.parseInt(m.group(2)) * 100 + Integer.parseInt(m.group(3));
    }

    /** The amount in a value such as 1500, "1500.00" or "1500元". */
    static double number(String value) {
        Matcher m = NUMBER.matcher(value.replace(",", ""));
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    static String sum(List<JsonObject> rows, String key) {
        double total = 0;
        for (JsonObject r : rows) {
            total += number(Backend.str(r, key));
        }
        return String.format(Locale.ROOT, "%.2f", total);
    }

    /** A region's name from the region table ("safetyRegions": code, name, parent), else its code. */
    static String regionName(Backend b, String code) {
        List<JsonObject> found = b.rows("safetyRegions", r -> Backend.str(r, "code").equals(code));
        return found.isEmpty() ? code : Backend.str(found.get(0), "name");
    }
}
