package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import standin.Backend.Fail;
import standin.Backend.Req;

/**
 * Stand-in routes for case reports (idi-realestateagency, idi-smallowners, idi-insurance and
 * idi-administration case paths).
 *
 * A case ("cases" table) is filed by a property company (userType 5) or an owner (userType 6) in
 * a community ("communities" table: area, project, policy, property company, insurer, owners).
 * reportpoliceState: owner cases 1 pending review, 2 passed, 3 rejected; property cases 4 pending,
 * 5 passed, 6 rejected. The reviewer is the insurer for property cases and for owner cases sent to
 * the insurer (rePortType 2), the community's property company for owner cases sent to it
 * (rePortType 1). A rejected case can be edited and re-filed by its reporter. A passed case enters
 * the claim pipeline of ClaimRoutes at "stage" 1 (owner cases) or 3 (property cases).
 */
public class CaseRoutes {
    static final String[] STAGE_NAMES = {"", "待物业查勘", "待查勘受理", "待保险查勘", "待定损", "待理赔", "已结案"};

    static void register(Backend b) {
        // ---- pickers ----
        Backend.Handler communities = req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : b.rows("communities", r -> Backend.str(r, "areaId").equals(req.q("areaId")))) {
                JsonObject row = new JsonObject();
                row.add("communityId", c.get("communityId"));
                row.add("village", c.get("village"));
                out.add(row);
            }
            return out;
        };
        b.on("GET", "idi-realestateagency/reportcase/queryCommunityInfoByAreaId", communities);
        b.on("GET", "idi-smallowners/ownerscase/queryCommunityInfoByAreaId", communities);

        b.on("GET", "idi-realestateagency/reportcase/queryProjectNameByCommunityId",
                req -> projectOf(b, community(b, req.q("communityId"))));
        b.on("GET", "idi-smallowners/ownerscase/queryProjectNameByCommunityId", req -> {
            JsonObject community = community(b, req.q("communityId"));
            JsonObject data = projectOf(b, community);
            JsonObject owner = ownerOf(community, req.user);
            data.addProperty("ownerId", Backend.str(req.user, "id"));
            data.addProperty("ownerName", Backend.str(req.user, "trueName"));
            data.addProperty("ownerPhone", Backend.str(req.user, "phone"));
            data.addProperty("contractTypeDesc", Backend.str(owner, "contractTypeDesc"));
            data.addProperty("contractNum", Backend.str(owner, "contractNum"));
            return data;
        });

        // ---- file and re-file ----
        b.on("POST", "idi-realestateagency/reportcase/reportCaseCommit", req -> commit(b, req, 5));
        b.on("POST", "idi-smallowners/ownerscase/reportCaseCommit", req -> commit(b, req, 6));
        b.on("POST", "idi-realestateagency/reportcase/updateCaseInfo", req -> update(b, req));
        b.on("POST", "idi-smallowners/ownerscase/updateCaseInfo", req -> update(b, req));

        // ---- lists ----
        b.on("GET", "idi-realestateagency/reportcase/queryCaseCourseList", req -> {
            String me = Backend.str(req.user, "id");
            String company = Backend.str(req.user, "enterpriseName");
            boolean pending = req.qInt("disposeStatus", 1) == 1;
            return list(b, req, c -> {
                int state = state(c);
                if (type(c) == 6) {
                    return Backend.str(c, "rePortType").equals("1") && Backend.str(c, "propertyName").equals(company)
                            && (pending ? state == 1 : state == 2 || state == 3);
                }
                return Backend.str(c, "reporterId").equals(me) && (pending ? state == 4 || state == 6 : state == 5);
            });
        });
        b.on("GET", "idi-insurance/reportcase/queryCaseCourseList", req -> {
            String company = Backend.str(req.user, "enterpriseName");
            boolean pending = req.qInt("disposeStatus", 1) == 1;
            return list(b, req, c -> {
                int state = state(c);
                if (!Backend.str(c, "insuranceName").equals(company)) {
                    return false;
                }
                if (type(c) == 6) {
                    return Backend.str(c, "rePortType").equals("2") && (pending ? state == 1 : state == 2 || state == 3);
                }
                return pending ? state == 4 : state == 5 || state == 6;
            });
        });
        b.on("GET", "idi-smallowners/ownerscase/queryCaseCourseList", req -> {
            String me = Backend.str(req.user, "id");
            return list(b, req, c -> Backend.str(c, "reporterId").equals(me));
        });
        b.on("GET", "idi-administration/administration/queryCaseCourseList", req -> list(b, req, c -> true));

        // ---- details and review ----
        b.on("GET", "idi-realestateagency/reportcase/queryCaseDetails", req -> details(b, caseRow(b, req.q("reportPoliceId"))));
        b.on("GET", "idi-insurance/reportcase/queryCaseDetails", req -> details(b, caseRow(b, req.q("reportPoliceId"))));

        b.on("POST", "idi-realestateagency/reportcase/reportCaseAudit", req -> {
            JsonObject c = caseRow(b, req.b("reportPoliceId"));
            if (type(c) != 6 || !Backend.str(c, "rePortType").equals("1")
                    || !Backend.str(c, "propertyName").equals(Backend.str(req.user, "enterpriseName"))) {
                throw new Fail("该报案不由贵单位审核");
            }
            audit(c, req);
            return null;
        });
        b.on("POST", "idi-insurance/reportcase/reportCaseAudit", req -> {
            JsonObject c = caseRow(b, req.b("reportPoliceId"));
            if (type(c) == 6 && !Backend.str(c, "rePortType").equals("2")
                    || !Backend.str(c, "insuranceName").equals(Backend.str(req.user, "enterpriseName"))) {
                throw new Fail("该报案不由贵单位审核");
            }
            audit(c, req);
            return null;
        });
    }

    // ---- records ----

    static String commit(Backend b, Req req, int userType) {
        if (req.b("fileId").isEmpty()) {
            throw new Fail("请上传图片");
        }
        if (userType == 6 && !req.b("rePortType").equals("1") && !req.b("rePortType").equals("2")) {
            throw new Fail("请选择报案渠道");
        }
        JsonObject community = community(b, req.b("villageId"));
        int id = nextId(b);
        JsonObject c = new JsonObject();
        c.addProperty("reportPoliceId", String.valueOf(id));
        c.addProperty("reportNo", "BA" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", id % 10000));
        c.addProperty("userType", userType);
        c.addProperty("userTypeDes", userType == 6 ? "业主报案" : "物业报案");
        c.addProperty("reporterId", Backend.str(req.user, "id"));
        c.addProperty("creatorName", Backend.str(req.user, "trueName"));
        c.addProperty("reporterPhone", Backend.str(req.user, "phone"));
        c.addProperty("rePortType", userType == 6 ? req.b("rePortType") : "0");
        c.addProperty("createTime", now());
        c.addProperty("updateTime", now());
        c.addProperty("stage", 0);
        fill(b, c, req, community);
        if (userType == 6) {
            JsonObject owner = ownerOf(community, req.user);
            c.addProperty("ownerId", Backend.str(req.user, "id"));
            c.addProperty("ownerName", Backend.str(req.user, "trueName"));
            c.addProperty("ownerPhone", Backend.str(req.user, "phone"));
            c.addProperty("contractTypeDesc", Backend.str(owner, "contractTypeDesc"));
            c.addProperty("contractNum", Backend.str(owner, "contractNum"));
        }
        c.addProperty("reportpoliceState", userType == 6 ? 1 : 4);
        b.table("cases").add(c);
        return Backend.str(c, "reportNo");
    }

    static String update(Backend b, Req req) {
        JsonObject c = caseRow(b, req.b("reportPoliceId"));
        if (!Backend.str(c, "reporterId").equals(Backend.str(req.user, "id"))) {
            throw new Fail("只能修改本人的报案");
        }
        if (state(c) != 3 && state(c) != 6) {
            throw new Fail("该报案未被驳回，不能修改");
        }
        if (req.b("fileId").isEmpty()) {
            throw new Fail("请上传图片");
        }
        fill(b, c, req, community(b, req.b("villageId")));
        c.addProperty("updateTime", now());
        if (req.b("rePortType").equals("1") || req.b("rePortType").equals("2")) {
            c.addProperty("rePortType", req.b("rePortType"));
        }
        c.addProperty("reportpoliceState", type(c) == 6 ? 1 : 4);
        return Backend.str(c, "reportNo");
    }

    /** Region (kept when the form sends none), community with its project, address, text, files. */
    static void fill(Backend b, JsonObject c, Req req, JsonObject community) {
        if (!req.b("areaId").isEmpty()) {
            c.addProperty("provinceId", req.b("provinceId"));
            c.addProperty("cityId", req.b("cityId"));
            c.addProperty("areaId", req.b("areaId"));
        }
        if (Backend.str(c, "areaId").isEmpty()) {
            throw new Fail("请选择投保地区");
        }
        c.addProperty("areaName", Backend.str(community, "areaName"));
        c.addProperty("villageId", community.get("communityId").getAsInt());
        c.addProperty("village", Backend.str(community, "village"));
        JsonObject project = projectOf(b, community);
        for (String key : new String[]{"projectName", "propertyName", "propertyPhone", "insuranceName", "policyNum"}) {
            c.addProperty(key, Backend.str(project, key));
        }
        c.addProperty("insuranceArea", Backend.str(community, "areaName"));
        c.addProperty("address", req.b("address"));
        c.addProperty("reportDesc", req.b("reportDesc"));
        c.addProperty("fileId", req.b("fileId"));
    }

    static void audit(JsonObject c, Req req) {
        int state = state(c);
        if (state != 1 && state != 4) {
            throw new Fail("该报案已审核");
        }
        boolean pass = req.b("buttonStatus").equals("1");
        if (!pass && !req.b("buttonStatus").equals("2")) {
            throw new Fail("审核状态错误");
        }
        c.addProperty("reportpoliceState", state + (pass ? 1 : 2));
        c.addProperty("approvalOpinion", req.b("approvalOpinion"));
        c.addProperty("approvalName", Backend.str(req.user, "trueName"));
        c.addProperty("approvalPhone", Backend.str(req.user, "phone"));
        c.addProperty("approvalEnterpriseName", Backend.str(req.user, "enterpriseName"));
        c.addProperty("approvalTime", now());
        c.addProperty("updateTime", now());
        if (pass) {
            c.addProperty("insuranceConsentTime", now());
            c.addProperty("stage", type(c) == 6 ? 1 : 3);
        }
    }

    static JsonObject list(Backend b, Req req, Predicate<JsonObject> filter) {
        List<JsonObject> found = latestFirst(b.rows("cases", filter));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : found) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"reportPoliceId", "reportpoliceState", "reportNo", "projectName", "village",
                    "propertyName", "createTime", "creatorName"}) {
                row.add(key, c.get(key));
            }
            rows.add(row);
        }
        return Backend.page(rows, req);
    }

    static JsonObject details(Backend b, JsonObject c) {
        JsonObject data = c.deepCopy();
        data.addProperty("reportpoliceStateName", stateName(c));
        JsonArray files = new JsonArray();
        for (JsonElement f : fileInfos(b, Backend.str(c, "fileId"))) {
            JsonObject file = new JsonObject();
            file.add("fileId", f.getAsJsonObject().get("fileId"));
            file.add("showImageUrl", f.getAsJsonObject().get("downloadPath"));
            files.add(file);
        }
        data.add("fileInfoList", files);
        return data;
    }

    // ---- helpers shared with ClaimRoutes ----

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Most recently changed first; the newer id first within one second. */
    static List<JsonObject> latestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((x, y) -> {
            int byTime = Backend.str(y, "updateTime").compareTo(Backend.str(x, "updateTime"));
            return byTime != 0 ? byTime : Integer.compare(y.get("reportPoliceId").getAsInt(), x.get("reportPoliceId").getAsInt());
        });
        return out;
    }

    static int type(JsonObject c) {
        return c.get("userType").getAsInt();
    }

    static int state(JsonObject c) {
        return c.get("reportpoliceState").getAsInt();
    }

    static int stage(JsonObject c) {
        return c.has("stage") ? c.get("stage").getAsInt() : 0;
    }

    static String stateName(JsonObject c) {
        switch (state(c)) {
            case 1:
            case 4:
                return "待审核";
            case 3:
            case 6:
                return "审核不通过";
            default:
                return stage(c) > 0 ? STAGE_NAMES[stage(c)] : "审核通过";
        }
    }

    static JsonObject caseRow(Backend b, String id) {
        return b.row("cases", "reportPoliceId", id);
    }

    /** A new case id, past any seeded one (seeded rows and Backend.newId share a range). */
    static int nextId(Backend b) {
        while (true) {
            int id = b.newId();
            String key = String.valueOf(id);
            if (b.rows("cases", r -> Backend.str(r, "reportPoliceId").equals(key)).isEmpty()) {
                return id;
            }
        }
    }

    static JsonObject community(Backend b, String id) {
        List<JsonObject> found = b.rows("communities", r -> Backend.str(r, "communityId").equals(id));
        if (found.isEmpty()) {
            throw new Fail("请选择小区");
        }
        return found.get(0);
    }

    /** Project, property company and insurer of a community, with the number of its policy. */
    static JsonObject projectOf(Backend b, JsonObject community) {
        JsonObject data = new JsonObject();
        data.addProperty("projectName", Backend.str(community, "projectName"));
        data.addProperty("propertyName", Backend.str(community, "propertyName"));
        data.addProperty("propertyPhone", Backend.str(community, "propertyPhone"));
        data.addProperty("insuranceName", Backend.str(community, "insuranceName"));
        List<JsonObject> policies = b.rows("policies", r -> Backend.str(r, "policyId").equals(Backend.str(community, "policyId")));
        data.addProperty("policyNum", policies.isEmpty() ? "" : Backend.str(policies.get(0), "policyNumber"));
        return data;
    }

    /** The user's ownership entry in the community ({userId, contractTypeDesc, contractNum}), or {}. */
    static JsonObject ownerOf(JsonObject community, JsonObject user) {
        if (community.has("owners")) {
            for (JsonElement e : community.getAsJsonArray("owners")) {
                if (Backend.str(e.getAsJsonObject(), "userId").equals(Backend.str(user, "id"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return new JsonObject();
    }

    /** FileInfo rows for a comma-joined id list, with createTime. */
    static JsonArray fileInfos(Backend b, String ids) {
        JsonArray out = b.fileList(ids);
        for (JsonElement f : out) {
            f.getAsJsonObject().addProperty("createTime", now());
        }
        return out;
    }
}
