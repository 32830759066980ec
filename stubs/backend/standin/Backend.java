package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend, which cannot be had here: a small HTTP server on 127.0.0.1 that
 * serves the paths of Request/NetWorkService under /api/ (and the news service under /cms/) from an
 * in-memory store seeded by the files in stubs/backend/seed/ (one per area of the app). Replies use the envelope
 * {"code":200,"msg":"...","data":...}; a business failure is HTTP 200 with another code; a request
 * without a known token gets HTTP 401. Each area of the app adds its routes in its own class.
 * Run alone: see README.md.
 */
public class Backend {
    public interface Handler {
        Object handle(Req req);
    }

    /** A business failure: answered as HTTP 200 with this code and message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(500, msg);
        }
    }

    /** Answered as-is, without the envelope (the news service has its own shape). */
    public static class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    public static class Part {
        public final String name, fileName;
        public final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    public class Req {
        public final String method, path;
        public final Map<String, String> query = new HashMap<>();
        public final List<Part> parts = new ArrayList<>();
        public JsonObject body = new JsonObject();
        public JsonObject user;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        public int qInt(String key, int def) {
            try {
                return Integer.parseInt(q(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String b(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public final JsonObject db;
    public final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, Part> files = new HashMap<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final HttpServer server;
    private int nextId = 100000;

    public Backend(int port, String seedDir) throws IOException {
        db = new JsonObject();
        try (DirectoryStream<Path> seeds = Files.newDirectoryStream(Paths.get(seedDir), "*.json")) {
            for (Path seed : seeds) {
                try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
                    merge(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        UserRoutes.register(this);
        CaseRoutes.register(this);
        ReportRoutes.register(this);
        PlanRoutes.register(this);
        PolicyRoutes.register(this);
        ClaimRoutes.register(this);
        SafetyRoutes.register(this);
        SafetyReportRoutes.register(this);
    }

    /** Tables (arrays) of several seed files are joined; objects are merged key by key. */
    private void merge(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && db.has(e.getKey())) {
                db.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
            } else if (e.getValue().isJsonObject() && db.has(e.getKey())) {
                for (Map.Entry<String, JsonElement> inner : e.getValue().getAsJsonObject().entrySet()) {
                    db.getAsJsonObject(e.getKey()).add(inner.getKey(), inner.getValue());
                }
            } else {
                db.add(e.getKey(), e.getValue());
            }
        }
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port, System.getProperty("seed", "stubs/backend/seed"));
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String apiUrl() {
        return root() + "api/";
    }

    public String cmsUrl() {
        return root() + "cms/";
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8092);
        System.out.println("backend stand-in: " + backend.apiUrl() + "  news: " + backend.cmsUrl());
    }

    /** Registers a route, e.g. on("GET", "idi-user/user/free/getVerificationCode", ...); "free" paths need no token. */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** The handler registered for a path, so that a shared path can be answered in part and passed on. */
    public Handler route(String method, String path) {
        return routes.get(method + " " + path);
    }

    // ---- store helpers ----

    public synchronized JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> rows(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public JsonObject row(String name, String key, String value) {
        List<JsonObject> found = rows(name, r -> value.equals(str(r, key)));
        if (found.isEmpty()) {
            throw new Fail("记录不存在");
        }
        return found.get(0);
    }

    public synchronized int newId() {
        return ++nextId;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The rows, newest createTime first. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
        return sorted;
    }

    /** One page of rows: {list, pages, total, pageNum, pageSize}; pageNum counts from 1. */
    public static JsonObject page(List<JsonObject> rows, Req req) {
        int pageNum = Math.max(1, req.qInt("pageNum", 1));
        int pageSize = Math.max(1, req.qInt("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(rows.size(), pageNum * pageSize); i++) {
            list.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pages", (rows.size() + pageSize - 1) / pageSize);
        page.addProperty("total", rows.size());
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        return page;
    }

    /** Stores an uploaded file and returns its id; it is served back at fileUrl(id). */
    public synchronized String storeFile(Part part) {
        String id = UUID.randomUUID().toString().replace("-", "");
        files.put(id, part);
        return id;
    }

    /** [{fileId, fileName, downloadPath, fileUrl}] for a comma list of stored file ids. */
    public JsonArray fileList(String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            Part part = files.get(id.trim());
            JsonObject file = new JsonObject();
            file.addProperty("fileId", id.trim());
            file.addProperty("fileName", part == null ? id.trim() : part.fileName);
            file.addProperty("downloadPath", fileUrl(id.trim()));
            file.addProperty("fileUrl", fileUrl(id.trim()));
            out.add(file);
        }
        return out;
    }

    public String fileUrl(String id) {
        Part part = files.get(id);
        return root() + "files/" + id + "/" + (part == null ? "file" : part.fileName);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                Part part = files.get(path.split("/")[2]);
                send(ex, part == null ? 404 : 200, part == null ? new byte[0] : part.data, "application/octet-stream");
                return;
            }
            String route = path.startsWith("/api/") ? path.substring(5) : path.startsWith("/cms/") ? path.substring(5) : path;
            Req req = new Req(ex.getRequestMethod(), route);
            parseQuery(ex.getRequestURI().getRawQuery(), req.query);
            Handler handler = routes.get(req.method + " " + route);
            if (handler == null) {
                send(ex, 404, ("no route " + req.method + " " + route).getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            if (path.startsWith("/api/") && !route.contains("/free/")) {
                req.user = tokens.get(ex.getRequestHeaders().getFirst("token"));
                if (req.user == null) {
                    send(ex, 401, "{\"code\":401,\"msg\":\"token invalid\"}".getBytes(StandardCharsets.UTF_8), "application/json");
                    return;
                }
            }
            readBody(ex, req);
            Object result;
            int code = 200;
            String msg = "操作成功";
            try {
                synchronized (this) {
                    result = handler.handle(req);
                }
            } catch (Fail f) {
                result = null;
                code = f.code;
                msg = f.getMessage();
            }
            String json;
            if (result instanceof Raw) {
                json = GSON.toJson(((Raw) result).body);
            } else {
                JsonObject envelope = new JsonObject();
                envelope.addProperty("code", code);
                envelope.addProperty("msg", msg);
                envelope.add("data", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
                json = GSON.toJson(envelope);
            }
            send(ex, 200, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void readBody(HttpExchange ex, Req req) throws IOException {
        byte[] data;
        try (InputStream is = ex.getRequestBody()) {
            data = is.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(data, type.substring(type.indexOf("boundary=") + 9), req.parts);
        } else if (data.length > 0) {
            JsonElement body = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            if (body.isJsonObject()) {
                req.body = body.getAsJsonObject();
            }
        }
    }

    private static void parseMultipart(byte[] data, String boundary, List<Part> parts) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(data, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(data, delimiter, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(data, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(data, headerEnd + 4, next - 2 - (headerEnd + 4));
            parts.add(new Part(attribute(headers, "name"), attribute(headers, "filename"), body.toByteArray()));
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return "";
        }
        int from = i + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
