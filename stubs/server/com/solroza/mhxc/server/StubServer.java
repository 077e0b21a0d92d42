// Stands in for the app's backend (NetApi.BASE_URL): a loopback HTTP server with in-memory state seeded from seed.json.
package com.solroza.mhxc.server;

/*
 * Usage for an area file (e.g. GoodsApi): `static void register(StubServer s)` calls
 * `s.on("path/without/leading/slash", r -> data)` per endpoint. `r` is a Req: r.str("k") / r.num("k") read the params
 * (query string, form body, JSON body and multipart fields merged; an uploaded `file` param holds its stored url),
 * r.user() is the logged-in user's JSONObject (throws a "401" refusal when no valid `token` header); a raw JSON array
 * body is the param `body`.
 * The handler returns the envelope's `data` (any fastjson-serialisable value, null for none); return
 * StubServer.msg("text", data) to set `msg` too; throw StubServer.fail("text") (code "500") to refuse.
 * State: s.seed is seed.json (a JSONObject whose top-level keys are per area: goods data goes under "goods",
 * e.g. seed.goods.list, seed.goods.categories); per-user state lives in the user JSONObject (StubServer.arr(user, "cart")
 * gets-or-creates a JSONArray); s.nextId() gives fresh ids; StubServer.page(list, r) answers a page;
 * StubServer.find(list, key, value) is the element whose key holds value.
 * Image urls in seed and answers may be written "{host}img/name.png": the reply puts url() for {host}, and img/* serves
 * a placeholder PNG; "{month}" in seed.json reads as the current yyyy-MM.
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    public interface Handler { Object handle(Req r) throws Exception; }

    public static class Refused extends RuntimeException {
        public final String code;
        Refused(String code, String msg) { super(msg); this.code = code; }
    }

    public static class Msg {
        final String msg; final Object data;
        Msg(String msg, Object data) { this.msg = msg; this.data = data; }
    }

    public static class Req {
        public final StubServer s;
        public final String token;
        public final Map<String, Object> p;
        Req(StubServer s, String token, Map<String, Object> p) { this.s = s; this.token = token; this.p = p; }
        public String str(String k) { Object v = p.get(k); return v == null ? null : String.valueOf(v); }
        public String str(String k, String def) { String v = str(k); return v == null || v.isEmpty() ? def : v; }
        public int num(String k, int def) { String v = str(k); try { return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; } }
        public JSONObject user() {
            JSONObject u = userOrNull();
            if (u == null) throw new Refused("401", "请先登录");
            return u;
        }
        public JSONObject userOrNull() { return token == null ? null : s.users.get(s.tokens.get(token)); }
    }

    public final JSONObject seed;
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<byte[]> files = new ArrayList<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    /** Requests being answered now (tests wait for 0). */
    public final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private HttpServer http;
    private int ids = 10000;

    private StubServer(JSONObject seed) { this.seed = seed; }

    public static StubServer start() {
        try {
            StubServer s = new StubServer(JSON.parseObject(new String(Files.readAllBytes(seedFile().toPath()), StandardCharsets.UTF_8)
                    .replace("{month}", new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()))));
            MainApi.register(s);
            MineApi.register(s);
            GoodsApi.register(s);
            OrderApi.register(s);
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.http.createContext("/", ex -> {
                s.busy.incrementAndGet();
                try {
                    s.serve(ex);
                } finally {
                    s.busy.decrementAndGet();
                }
            });
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static File seedFile() {
        File f = new File("stubs/server/seed.json");
        if (f.exists()) return f;
        try {
            for (File d = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()); d != null; d = d.getParentFile())
                if (new File(d, "stubs/server/seed.json").exists()) return new File(d, "stubs/server/seed.json");
        } catch (Exception ignored) {
        }
        return f;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    public void on(String path, Handler h) { routes.put(path, h); }

    public synchronized int nextId() { return ++ids; }

    public static Msg msg(String msg, Object data) { return new Msg(msg, data); }

    /** A non-JSON answer (a page, an image, a download). */
    public static Raw raw(String type, byte[] b) { return new Raw(type, b); }

    public static class Raw {
        final String type; final byte[] b;
        Raw(String type, byte[] b) { this.type = type; this.b = b; }
    }

    /** Logs in (or registers) the user with this phone without an SMS code: for tests. Answers {token, userId}. */
    public JSONObject login(String phone) { return MainApi.login(this, phone); }

    public static String now() { return time(System.currentTimeMillis()); }

    public static String time(long at) { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(at)); }

    public static String money(java.math.BigDecimal m) { return m.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(); }

    public static Refused fail(String msg) { return new Refused("500", msg); }

    public static Refused fail(String code, String msg) { return new Refused(code, msg); }

    /** Gets or creates the JSONArray under key. */
    public static JSONArray arr(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        if (a == null) o.put(key, a = new JSONArray());
        return a;
    }

    /** A page of list by params page (from 1) and size, as PageBean reads it: {list, totalRecords, totalPage}. */
    public static JSONObject page(List<?> list, Req r) {
        int page = Math.max(1, r.num("page", 1)), size = Math.max(1, r.num("size", 10));
        int from = Math.min(list.size(), (page - 1) * size), to = Math.min(list.size(), from + size);
        JSONObject o = new JSONObject(true);
        o.put("list", new ArrayList<>(list.subList(from, to)));
        o.put("totalRecords", list.size());
        o.put("totalPage", (list.size() + size - 1) / size);
        return o;
    }

    /** The element of list whose key holds value (compared as text), or null. */
    public static JSONObject find(List<Object> list, String key, String value) {
        for (Object o : list) if (((JSONObject) o).getString(key).equals(value)) return (JSONObject) o;
        return null;
    }

    /** As find, refusing with msg when there is none. */
    public static JSONObject find(List<Object> list, String key, String value, String msg) {
        JSONObject o = find(list, key, value);
        if (o == null) throw fail(msg);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/")) {
                int n = Integer.parseInt(path.substring(6).replaceAll("\\..*", ""));
                send(ex, 200, "image/jpeg", files.get(n));
                return;
            }
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", PNG);
                return;
            }
            Map<String, Object> p = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("multipart/")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), p);
            else if (type.contains("json") || (body.length > 0 && body[0] == '{')) {
                Object o = JSON.parse(new String(body, StandardCharsets.UTF_8));
                if (o instanceof JSONObject) p.putAll((JSONObject) o);
                else if (o != null) p.put("body", o);
            } else form(new String(body, StandardCharsets.UTF_8), p);
            Handler h = routes.get(path);
            JSONObject env = new JSONObject(true);
            if (h == null) throw new Refused("404", "no such path: " + path);
            Object out;
            synchronized (this) {
                out = h.handle(new Req(this, ex.getRequestHeaders().getFirst("token"), p));
            }
            if (out instanceof Raw) {
                send(ex, 200, ((Raw) out).type, ((Raw) out).b);
                return;
            }
            env.put("code", "200");
            env.put("msg", out instanceof Msg ? ((Msg) out).msg : "success");
            env.put("data", out instanceof Msg ? ((Msg) out).data : out);
            reply(ex, env);
        } catch (Refused e) {
            JSONObject env = new JSONObject(true);
            env.put("code", e.code);
            env.put("msg", e.getMessage());
            reply(ex, env);
        } catch (Exception e) {
            JSONObject env = new JSONObject(true);
            env.put("code", "500");
            env.put("msg", String.valueOf(e));
            reply(ex, env);
        }
    }

    private void reply(HttpExchange ex, JSONObject env) throws IOException {
        String json = JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect).replace("{host}", url());
        send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    private static void form(String s, Map<String, Object> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] body, String boundary, Map<String, Object> p) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4).replaceFirst("\r\n$", "");
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                synchronized (this) {
                    files.add(val.getBytes(StandardCharsets.ISO_8859_1));
                    p.put(name, url() + "files/" + (files.size() - 1) + ".jpg");
                }
            } else p.put(name, new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
