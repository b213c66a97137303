// Stand-in for the college backend, which can't be had: an HTTP server on 127.0.0.1 for the tests and the start.
package com.ql.college.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in of the college backend: answers the ApiService paths on 127.0.0.1:8732 from an in-memory
 * store seeded from college-seed.json. Requests are handled one at a time on the server thread.
 */
public class CollegeServer {

    public static final int PORT = 8732;
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/";

    /** Thrown by a handler to answer with a code other than 200. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public interface Handler {
        JsonObject handle(Call c) throws IOException;
    }

    /** An uploaded part or a stored file. */
    public static class Upload {
        String name;
        String contentType;
        byte[] bytes;
    }

    /** One request: its form fields, multipart files or JSON body. */
    public static class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        JsonElement json;

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user owning tokenCode; an unknown token is code 2000, login expired. */
        public JsonObject user() {
            String id = TOKENS.get(param("tokenCode"));
            JsonObject user = id == null ? null : find("users", "id", id);
            if (user == null) throw new Fail(2000, "登录已过期，请重新登录");
            return user;
        }

        public String userId() {
            return str(user(), "id");
        }
    }

    static final Gson GSON = new Gson();
    /** The one table from path to handler; every area registers its paths here. */
    static final Map<String, Handler> ROUTES = new HashMap<>();
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    static final Set<String> VERIFIED_PHONES = ConcurrentHashMap.newKeySet();
    static final Map<String, Upload> FILES = new ConcurrentHashMap<>();
    static Map<String, List<JsonObject>> store = new HashMap<>();
    static int nextId;
    private static final String RUNNING = "college.server.running";
    private static HttpServer server;
    /** The seed data files; an area may add its own file of collections in its register(). */
    static final List<String> SEEDS = new ArrayList<>();

    static {
        SEEDS.add("college-seed.json");
        AccountApi.register(ROUTES);
        HomeApi.register(ROUTES);
        ExamApi.register(ROUTES);
        VoteApi.register(ROUTES);
        AuditApi.register(ROUTES);
        RankingApi.register(ROUTES);
        DataBankApi.register(ROUTES);
        SeekApi.register(ROUTES);
        LiveApi.register(ROUTES);
        MineApi.register(ROUTES);
        JiXiaApi.register(ROUTES);
        CourseApi.register(ROUTES);
        OfflineHelperApi.register(ROUTES);
        OfflineApi.register(ROUTES);
    }

    /**
     * Starts the server with a fresh store; does nothing when it already runs. Each Robolectric
     * sandbox loads its own copy of this class: a server that another copy started gives way.
     */
    public static synchronized void start() {
        Object running = System.getProperties().get(RUNNING);
        if (server != null && running == server) return;
        if (running instanceof HttpServer) ((HttpServer) running).stop(0);
        seed();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("port " + PORT + " is taken", e);
        }
        server.createContext("/", CollegeServer::exchange);
        server.start();
        System.getProperties().put(RUNNING, server);
        System.out.println("CollegeServer on " + BASE_URL + " (" + ROUTES.size() + " paths)");
    }

    public static synchronized void stop() {
        if (server == null) return;
        System.getProperties().remove(RUNNING, server);
        server.stop(0);
        server = null;
    }

    /** The last SMS code sent to this phone (no real SMS exists), or null. */
    public static String lastSmsCode(String phone) {
        return SMS_CODES.get(phone);
    }

    public static void main(String[] args) {
        start();
    }

    private static void seed() {
        store = new HashMap<>();
        TOKENS.clear();
        SMS_CODES.clear();
        VERIFIED_PHONES.clear();
        FILES.clear();
        nextId = 1000;
        for (String file : SEEDS) {
            InputStream in = CollegeServer.class.getClassLoader().getResourceAsStream(file);
            if (in == null) throw new IllegalStateException(file + " is not on the class path");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Entry<String, JsonElement> e : seed.entrySet()) {
                List<JsonObject> rows = table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            }
        }
    }

    private static void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("files/")) {
            Upload f = file(path.substring(6));
            if (f == null) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                send(ex, 200, f.contentType, f.bytes);
            }
            return;
        }
        Handler handler = ROUTES.get(path);
        if (handler == null) {
            System.out.println("CollegeServer: no handler for " + path);
            send(ex, 404, "text/plain", ("no handler for " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject reply;
        try {
            Call c = parse(ex.getRequestHeaders().getFirst("Content-Type"), body);
            reply = handler.handle(c);
        } catch (Fail f) {
            reply = new JsonObject();
            reply.addProperty("code", f.code);
            reply.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static Upload file(String name) throws IOException {
        Upload f = FILES.get(name);
        if (f != null) return f;
        InputStream in = CollegeServer.class.getClassLoader().getResourceAsStream("files/" + name);
        if (in == null) return null;
        f = new Upload();
        f.name = name;
        f.contentType = name.endsWith(".png") ? "image/png"
                : name.endsWith(".html") ? "text/html;charset=UTF-8" : "application/octet-stream";
        f.bytes = readAll(in);
        return f;
    }

    static Call parse(String type, byte[] body) {
        Call c = new Call();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                c.params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        } else if (type.startsWith("application/json")) {
            c.json = JsonParser.parseString(text);
        } else if (type.startsWith("multipart/")) {
            byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.UTF_8);
            int at = indexOf(body, boundary, 0);
            while (at >= 0) {
                int start = at + boundary.length + 2;
                int next = indexOf(body, boundary, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = headerValue(head, "name=\"");
                String fileName = headerValue(head, "filename=\"");
                if (fileName == null) {
                    c.params.put(name, new String(content, StandardCharsets.UTF_8));
                } else {
                    Upload u = new Upload();
                    u.name = fileName;
                    String ct = headerValue(head, "Content-Type: ");
                    u.contentType = ct == null ? "application/octet-stream" : ct;
                    u.bytes = content;
                    c.files.put(name, u);
                }
                at = next;
            }
        }
        return c;
    }

    private static String headerValue(String head, String key) {
        int i = head.indexOf(key);
        if (i < 0) return null;
        i += key.length();
        int end = key.endsWith("\"") ? head.indexOf('"', i) : head.indexOf("\r\n", i);
        return head.substring(i, end < 0 ? head.length() : end).trim();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- store helpers

    static List<JsonObject> table(String name) {
        return store.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static String str(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String newId() {
        return String.valueOf(++nextId);
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Rows of the table whose field equals value. */
    static List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) if (str(row, field).equals(value)) rows.add(row);
        return rows;
    }

    static JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Rows of the table filtered by the ids sent: each named param that is not empty must match. */
    static List<JsonObject> select(Call c, String table, String... keys) {
        List<JsonObject> rows = new ArrayList<>();
        outer:
        for (JsonObject row : table(table)) {
            for (String key : keys) {
                if (!c.param(key).isEmpty() && !str(row, key).equals(c.param(key))) continue outer;
            }
            rows.add(row);
        }
        return rows;
    }

    /** BasePageItems: one page of rows by pageNum / pageSize (default 10). */
    static JsonObject page(Call c, List<JsonObject> rows) {
        int size = Math.max(1, c.intParam("pageSize", 10));
        int num = Math.max(1, c.intParam("pageNum", 1));
        int pageCount = Math.max(1, (rows.size() + size - 1) / size);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) items.add(rows.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("pageCount", pageCount);
        page.addProperty("curPage", num);
        page.addProperty("count", rows.size());
        page.addProperty("pageSize", size);
        page.addProperty("lastPage", num >= pageCount ? 1 : 0);
        page.add("items", items);
        JsonObject reply = ok("");
        reply.add("page", page);
        return reply;
    }

    /** BaseList: all rows at once. */
    static JsonObject list(List<JsonObject> rows) {
        JsonArray items = new JsonArray();
        for (JsonObject row : rows) items.add(row);
        JsonObject reply = ok("");
        reply.addProperty("total", rows.size());
        reply.addProperty("isLastPage", 1);
        reply.add("list", items);
        return reply;
    }

    /** BaseEntity with the row of this id. */
    static JsonObject detail(String table, String id) {
        JsonObject row = find(table, "id", id);
        if (row == null) throw new Fail(404, "数据不存在");
        return entity(row);
    }

    /** Adds a row built from the named params, with a new id and the time added. */
    static JsonObject add(Call c, String table, String... keys) {
        JsonObject row = new JsonObject();
        row.addProperty("id", newId());
        for (String key : keys) row.addProperty(key, c.param(key));
        row.addProperty("addTime", System.currentTimeMillis());
        table(table).add(row);
        return row;
    }

    /** Copies the named params that were sent onto the row of this id. */
    static JsonObject update(Call c, String table, String id, String... keys) {
        JsonObject row = find(table, "id", id);
        if (row == null) throw new Fail(404, "数据不存在");
        for (String key : keys) if (c.params.containsKey(key)) row.addProperty(key, c.param(key));
        return row;
    }

    static void remove(String table, String id) {
        if (!table(table).removeIf(row -> str(row, "id").equals(id))) throw new Fail(404, "数据不存在");
    }

    static JsonObject ok(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", msg);
        return reply;
    }

    static JsonObject entity(JsonElement value) {
        JsonObject reply = ok("");
        reply.add("entity", value);
        return reply;
    }
}
