package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;

import standin.Backend.Fail;
import standin.Backend.Req;

/**
 * Stand-in routes for reports, rectification and statistics (idi-construct, idi-insurance/audit,
 * idi-tis, idi-administration report paths, idi-user/statement).
 *
 * A row of "reports" is one TIS report. Besides the fields of ReportDetailsBean it keeps the state
 * of each work list (0 = not in it, 1 = pending, 2 = done) and the enterprises it belongs to:
 * reviewStatus (insurer's report review, listType 1; also the TIS viewing list), rectifyStatus
 * (construction unit's rectification), rectifyReviewStatus (insurer's rectification review, listType
 * 4), writeOffStatus (TIS write-off, listType 2); applicantFullname (construction unit),
 * insuranceName (insurer), tisEnterpriseName (TIS company). lineStatus: 1 submitted, 3 report
 * passed (to rectify), 4 report rejected, 5 rectified, 6 rectification passed (to write off),
 * 7 written off. Work lists show the reports handled last first ("changed" stamps them), then the
 * newest; viewing lists the newest first.
 *
 * Statistics read "reports" (submitTime, projectName, rectifyStatus 2 = rectified), "cases"
 * (createTime, projectName, userType 6 owner / 5 property, claimantTime set = settled) and
 * "policies" with insuranceStatus 15 (createTime, projectName, insuredAmount, premium).
 */
public class ReportRoutes {
    static void register(Backend b) {
        // work lists (the reports handled last first) and viewing lists (the newest reports first)
        b.on("GET", "idi-construct/construct/getRectificationList", req -> list(b, req, true,
                r -> mine(r, "applicantFullname", req) && is(r, "rectifyStatus", req.q("reportStatus"))));
        b.on("GET", "idi-insurance/audit/getReportList", req -> list(b, req, req.query.containsKey("listType"),
                r -> mine(r, "insuranceName", req) && is(r, "4".equals(req.q("listType")) ? "rectifyReviewStatus" : "reviewStatus",
                        req.q("reportStatus"))));
        b.on("GET", "idi-tis/tis/getReportList", req -> list(b, req, "2".equals(req.q("listType")), r -> mine(r, "tisEnterpriseName", req)
                && is(r, "2".equals(req.q("listType")) ? "writeOffStatus" : "reviewStatus", req.q("reportStatus"))));
        b.on("GET", "idi-administration/administration/queryReportList", req -> list(b, req, false, r -> true));

        for (String path : new String[]{"idi-construct/construct/getReportDetails", "idi-insurance/audit/getReportDetails",
                "idi-tis/tis/getReportDetails", "idi-administration/administration/queryReportDetails"}) {
            b.on("GET", path, req -> details(b, b.row("reports", "id", req.q("id"))));
        }

        b.on("POST", "idi-construct/construct/commitRectification", req -> {
            JsonObject r = report(b, req, "applicantFullname");
            if (!is(r, "rectifyStatus", "1")) {
                throw new Fail("该报告不在待整改状态");
            }
            r.addProperty("constructUserName", Backend.str(req.user, "trueName"));
            r.addProperty("constructRemark", req.b("remarks"));
            r.addProperty("constructTime", now());
            r.addProperty("rectifyStatus", 2);
            r.addProperty("rectifyReviewStatus", 1);
            r.addProperty("lineStatus", 5);
            r.addProperty("changed", b.newId());
            return null;
        });

        // pass (1) or reject (2) the rectification under review, else the report itself
        b.on("POST", "idi-insurance/audit/manageReport", req -> {
            JsonObject r = report(b, req, "insuranceName");
            String manage = req.b("manageStatus");
            if (!"1".equals(manage) && !"2".equals(manage)) {
                throw new Fail("请选择审核结果");
            }
            boolean pass = "1".equals(manage);
            if (is(r, "rectifyReviewStatus", "1")) {
                r.addProperty("rectifyReviewStatus", 2);
                r.addProperty(pass ? "writeOffStatus" : "rectifyStatus", 1);
                r.addProperty("lineStatus", pass ? 6 : 3);
            } else if (is(r, "reviewStatus", "1")) {
                r.addProperty("reviewStatus", 2);
                if (pass) {
                    r.addProperty("rectifyStatus", 1);
                }
                r.addProperty("lineStatus", pass ? 3 : 4);
            } else {
                throw new Fail("该报告已审核");
            }
            r.addProperty("auditor", Backend.str(req.user, "trueName"));
            r.addProperty("insuranceRemark", req.b("remarks"));
            r.addProperty("insuranceTime", now());
            r.addProperty("manageStatus", Integer.parseInt(manage));
            r.addProperty("changed", b.newId());
            return null;
        });

        b.on("POST", "idi-tis/tis/manageReport", req -> {
            JsonObject r = report(b, req, "tisEnterpriseName");
            if (!is(r, "writeOffStatus", "1")) {
                throw new Fail("该报告不在待核销状态");
            }
            r.addProperty("tisName", Backend.str(req.user, "trueName"));
            r.addProperty("tisRemark", req.b("remarks"));
            r.addProperty("tisTime", now());
            r.addProperty("writeOffStatus", 2);
            r.addProperty("lineStatus", 7);
            r.addProperty("changed", b.newId());
            return null;
        });

        // statistics
        b.on("GET", "idi-user/statement/getProjectAllYear", req -> {
            TreeSet<String> years = new TreeSet<>();
            b.rows("reports", r -> true).forEach(r -> years.add(year(r, "submitTime")));
            b.rows("cases", r -> true).forEach(r -> years.add(year(r, "createTime")));
            policies(b).forEach(r -> years.add(year(r, "createTime")));
            years.remove("");
            JsonArray out = new JsonArray();
            years.descendingSet().forEach(out::add);
            return out;
        });
        b.on("GET", "idi-user/statement/getReportStatement", req ->
                statement("TIS报告年度统计", reportCounts(b, r -> year(r, "submitTime"), "", "year")));
        b.on("GET", "idi-user/statement/getProjectReportStatement", req -> statement(req.q("year") + "年TIS报告项目统计",
                reportCounts(b, r -> Backend.str(r, "projectName"), req.q("year"), "projectName")));
        b.on("GET", "idi-user/statement/getCaseStatement", req ->
                statement("案件年度统计", caseCounts(b, r -> year(r, "createTime"), "", "year")));
        b.on("GET", "idi-user/statement/getProjectCaseStatement", req -> statement(req.q("year") + "年案件项目统计",
                caseCounts(b, r -> Backend.str(r, "projectName"), req.q("year"), "projectName")));
        b.on("GET", "idi-user/statement/getAmountStatement", req ->
                statement("保额保费年度统计（元）", amounts(b, r -> year(r, "createTime"), "", "year")));
        b.on("GET", "idi-user/statement/getProjectAmountStatement", req -> statement(req.q("year") + "年保额保费项目统计（元）",
                amounts(b, r -> Backend.str(r, "projectName"), req.q("year"), "projectName")));
    }

    static JsonObject list(Backend b, Req req, boolean handledFirst, Predicate<JsonObject> filter) {
        List<JsonObject> found = b.rows("reports", filter);
        found.sort((x, y) -> Backend.str(y, "submitTime").compareTo(Backend.str(x, "submitTime")));
        if (handledFirst) {
            found.sort((x, y) -> Integer.compare(changed(y), changed(x)));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : found) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "projectName", "programmes", "implementationPersonnel", "submitTime"}) {
                row.add(key, r.get(key));
            }
            rows.add(row);
        }
        return Backend.page(rows, req);
    }

    static JsonObject details(Backend b, JsonObject r) {
        JsonObject out = r.deepCopy();
        JsonArray files = new JsonArray();
        for (JsonElement id : r.has("fileIds") ? r.getAsJsonArray("fileIds") : new JsonArray()) {
            Backend.Part part = b.files.get(id.getAsString());
            JsonObject file = new JsonObject();
            file.addProperty("fileId", id.getAsString());
            file.addProperty("fileName", part == null ? "" : part.fileName);
            file.addProperty("downloadPath", b.fileUrl(id.getAsString()));
            file.addProperty("createTime", Backend.str(r, "submitTime"));
            files.add(file);
        }
        out.add("fileInfos", files);
        return out;
    }

    /** The report named by the body's id, if it belongs to the user's enterprise in that role. */
    static JsonObject report(Backend b, Req req, String enterpriseKey) {
        JsonObject r = b.row("reports", "id", req.b("id"));
        if (!mine(r, enterpriseKey, req)) {
            throw new Fail("无权处理该报告");
        }
        return r;
    }

    static int changed(JsonObject r) {
        return r.has("changed") ? r.get("changed").getAsInt() : 0;
    }

    static boolean mine(JsonObject r, String enterpriseKey, Req req) {
        return Backend.str(r, enterpriseKey).equals(Backend.str(req.user, "enterpriseName"));
    }

    static boolean is(JsonObject r, String key, String value) {
        return Backend.str(r, key).equals(value);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String year(JsonObject r, String key) {
        String time = Backend.str(r, key);
        return time.length() >= 4 ? time.substring(0, 4) : "";
    }

    static List<JsonObject> policies(Backend b) {
        return b.rows("policies", r -> is(r, "insuranceStatus", "15"));
    }

    static JsonObject statement(String title, JsonArray list) {
        JsonObject out = new JsonObject();
        out.addProperty("title", title);
        out.add("list", list);
        return out;
    }

    /**
     * Sums per group (year or project, in order) over the rows of the year given ("" = all years):
     * each counter of a row adds its value to the group's field of that name.
     */
    static JsonArray sums(List<JsonObject> rows, String timeKey, Function<JsonObject, String> group, String year,
                          String groupName, Function<JsonObject, Map<String, Long>> counters) {
        Map<String, Map<String, Long>> groups = new TreeMap<>();
        for (JsonObject r : rows) {
            String key = group.apply(r);
            if (key.isEmpty() || !year.isEmpty() && !year.equals(year(r, timeKey))) {
                continue;
            }
            Map<String, Long> sum = groups.computeIfAbsent(key, k -> new TreeMap<>());
            counters.apply(r).forEach((field, n) -> sum.merge(field, n, Long::sum));
        }
        JsonArray out = new JsonArray();
        groups.forEach((key, sum) -> {
            JsonObject row = new JsonObject();
            row.addProperty(groupName, key);
            sum.forEach(row::addProperty);
            out.add(row);
        });
        return out;
    }

    static JsonArray reportCounts(Backend b, Function<JsonObject, String> group, String year, String groupName) {
        return sums(b.rows("reports", r -> true), "submitTime", group, year, groupName, r -> Map.of(
                "reportNum", 1L, "beReportNum", is(r, "rectifyStatus", "2") ? 1L : 0L));
    }

    static JsonArray caseCounts(Backend b, Function<JsonObject, String> group, String year, String groupName) {
        return sums(b.rows("cases", r -> true), "createTime", group, year, groupName, r -> Map.of(
                "ownerCaseNum", is(r, "userType", "6") ? 1L : 0L,
                "propertyCaseNum", is(r, "userType", "5") ? 1L : 0L,
                "settleCaseNum", Backend.str(r, "claimantTime").isEmpty() ? 0L : 1L));
    }

    static JsonArray amounts(Backend b, Function<JsonObject, String> group, String year, String groupName) {
        return sums(policies(b), "createTime", group, year, groupName, r -> Map.of(
                "insuredAmount", money(r, "insuredAmount"), "premium", money(r, "premium")));
    }

    static long money(JsonObject r, String key) {
        try {
            return (long) Double.parseDouble(Backend.str(r, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
