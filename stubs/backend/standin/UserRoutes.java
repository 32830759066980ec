package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import standin.Backend.Fail;
import standin.Backend.Part;
import standin.Backend.Raw;

/** Stand-in routes of idi-user (accounts, home, messages, files, dictionaries) and of the news service. */
public class UserRoutes {
    private static final Random random = new Random();

    static void register(Backend b) {
        // files that the seed names (banner pictures, the update package) are served like uploads
        for (JsonElement e : b.table("seedFiles")) {
            JsonObject f = e.getAsJsonObject();
            b.files.put(Backend.str(f, "id"), new Part("file", Backend.str(f, "name"), Base64.getDecoder().decode(Backend.str(f, "base64"))));
        }

        b.on("GET", "idi-user/user/free/getVerificationCode", req -> {
            String phone = req.q("phone");
            if (phone.length() != 11) {
                throw new Fail("手机号格式错误");
            }
            String code = String.valueOf(1000 + random.nextInt(9000)); // the app sends the login code as a number
            b.smsCodes.put(phone, code);
            // The code is only printed to standard output and kept in memory for checkCode; this
            // stub sends no text message to the phone.
            System.out.println("[SMS] " + phone + " 验证码 " + code);
            return null;
        });

        b.on("POST", "idi-user/user/free/login", req -> {
            JsonObject user;
            if ("2".equals(req.b("loginType"))) {
                checkCode(b, req.b("userName"), req.b("verificationCode"));
                user = findUser(b, req.b("userName"));
                if (user == null) {
                    throw new Fail("该手机号未注册");
                }
            } else {
                user = findUser(b, req.b("userName"));
                if (user == null || !Backend.str(user, "password").equals(req.b("password"))) {
                    throw new Fail("账号或密码错误");
                }
            }
            String token = UUID.randomUUID().toString();
            b.tokens.put(token, user);
            JsonObject data = new JsonObject();
            data.addProperty("userType", user.get("userType").getAsInt());
            data.addProperty("token", token);
            data.addProperty("phone", Backend.str(user, "phone"));
            JsonArray enterprises = new JsonArray();
            if (!Backend.str(user, "enterpriseName").isEmpty()) {
                JsonObject enterprise = new JsonObject();
                enterprise.addProperty("enterpriseName", Backend.str(user, "enterpriseName"));
                enterprises.add(enterprise);
            }
            data.add("enterpriseInfo", enterprises);
            return data;
        });

        b.on("POST", "idi-user/user/free/register", req -> {
            String phone = req.b("phone");
            checkCode(b, phone, req.b("verificationCode"));
            if (findUser(b, phone) != null) {
                throw new Fail("该手机号已注册");
            }
            JsonObject user = req.body.deepCopy();
            user.remove("verificationCode");
            user.addProperty("userType", req.body.get("enterpriseTypeId").getAsInt());
            user.addProperty("account", phone);
            user.addProperty("id", b.newId());
            b.table("users").add(user);
            return null;
        });

        b.on("POST", "idi-user/user/logout", req -> {
            b.tokens.values().remove(req.user);
            return null;
        });

        b.on("POST", "idi-user/user/updatePassword", req -> {
            String phone = req.b("phone");
            if (!phone.equals(Backend.str(req.user, "phone"))) {
                throw new Fail("手机号与当前账号不符");
            }
            checkCode(b, phone, req.b("verificationCode"));
            req.user.addProperty("password", req.b("password"));
            return null;
        });

        b.on("GET", "idi-user/user/updateUserAndroidAlias", req -> {
            req.user.addProperty("androidAlias", req.q("androidAlias"));
            return null;
        });

        b.on("GET", "idi-user/app/free/getAppVersionInfo", req -> {
            JsonObject version = b.db.getAsJsonObject("version").deepCopy();
            version.addProperty("apkUrl", b.fileUrl(Backend.str(version, "apkFileId")));
            return version;
        });

        b.on("GET", "idi-user/user/free/getAppDictionary", req -> dictionary(b, req.q("type")));
        b.on("GET", "idi-user/user/getDictionary", req -> dictionary(b, req.q("type")));

        b.on("GET", "idi-user/content/getBannerInfo", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject banner : b.rows("banners", r -> Backend.str(r, "bannerCode").equals(req.q("bannerCode")))) {
                JsonObject row = new JsonObject();
                row.addProperty("bannerImgUrl", b.fileUrl(Backend.str(banner, "fileId")));
                out.add(row);
            }
            return out;
        });

        b.on("GET", "idi-user/content/getAppFirstContentV2", req -> {
            List<JsonObject> menus = b.rows("menus", r -> Backend.str(r, "userType").equals(req.q("userType"))
                    && Backend.str(r, "relatedSystem").equals(req.q("relatedSystem")));
            return menus.isEmpty() ? new JsonArray() : menus.get(0).get("items");
        });

        b.on("GET", "idi-user/user/queryUserNoticeInfo", req -> {
            String phone = Backend.str(req.user, "phone");
            List<JsonObject> notices = b.rows("notices", r -> Backend.str(r, "serviceType").equals(req.q("serviceType"))
                    && (Backend.str(r, "phone").isEmpty() || Backend.str(r, "phone").equals(phone)));
            return Backend.page(Backend.newestFirst(notices), req);
        });

        b.on("POST", "idi-user/file/upload", req -> {
            JsonArray out = new JsonArray();
            for (String id : storeParts(b, req)) {
                JsonObject row = new JsonObject();
                row.addProperty("fileId", id);
                row.addProperty("downloadPath", b.fileUrl(id));
                out.add(row);
            }
            return out;
        });

        b.on("POST", "idi-user/file/appGroupsFileUpload", req -> String.join(",", storeParts(b, req)));

        // the news service (its own reply shape, no envelope)
        b.on("GET", "SERVER/service.html", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("FLAG", true);
            if ("WXMG-1100002".equals(req.q("SERVERID"))) {
                JsonArray info = new JsonArray();
                for (JsonObject news : b.rows("news", r -> Backend.str(r, "IMAGE_TEXT_MESSAGE_ID").equals(req.q("ID")))) {
                    info.add(news);
                }
                out.addProperty("FLAG", info.size() > 0);
                out.add("INFORMATION", info);
            } else {
                JsonArray rows = new JsonArray();
                for (JsonObject news : b.rows("news", r -> Backend.str(r, "MESSAGE_CLASS").equals(req.q("MESSAGE_CLASS")))) {
                    JsonObject row = news.deepCopy();
                    row.remove("WECHAT_CONTENT");
                    rows.add(row);
                }
                out.add("ROWS", rows);
            }
            return new Raw(out);
        });
    }

    static JsonObject findUser(Backend b, String phoneOrAccount) {
        List<JsonObject> users = b.rows("users", r -> Backend.str(r, "phone").equals(phoneOrAccount)
                || Backend.str(r, "account").equals(phoneOrAccount));
        return users.isEmpty() ? null : users.get(0);
    }

    /** An SMS code is good once, for the phone it was sent to. */
    static void checkCode(Backend b, String phone, String code) {
        if (code.isEmpty() || !code.equals(b.smsCodes.get(phone))) {
            throw new Fail("验证码错误");
        }
        b.smsCodes.remove(phone);
    }

    static JsonElement dictionary(Backend b, String type) {
        JsonObject dictionaries = b.db.getAsJsonObject("dictionaries");
        return dictionaries.has(type) ? dictionaries.get(type) : new JsonArray();
    }

    static List<String> storeParts(Backend b, Backend.Req req) {
        if (req.parts.isEmpty()) {
            throw new Fail("请选择文件");
        }
        List<String> ids = new ArrayList<>();
        for (Part part : req.parts) {
            ids.add(b.storeFile(part));
        }
        return ids;
    }
}
