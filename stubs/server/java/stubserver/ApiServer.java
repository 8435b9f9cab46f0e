/*
 * Stand-in for the app's API server (the real one can't be had): a small HTTP
 * server on 127.0.0.1:18080 that answers the app's endpoints from data.json.
 * Every answer is computed from the request and the data; nothing is canned.
 */
package stubserver;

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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    public static final int PORT = 18080;

    private final JsonObject data;
    private final Set<String> paid = Collections.synchronizedSet(new HashSet<String>());
    private final List<Map<String, String>> infos = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;
    private ExecutorService pool;

    public ApiServer() {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data.json", e);
        }
    }

    public void start() throws IOException {
        server = HttpServer.create();
        server.bind(new InetSocketAddress("127.0.0.1", PORT), 0);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
        pool = null;
    }

    public void markPaid(String token) {
        paid.add(token);
    }

    public List<Map<String, String>> applicationInfos() {
        synchronized (infos) {
            List<Map<String, String>> copy = new ArrayList<>();
            for (Map<String, String> m : infos) copy.add(new LinkedHashMap<>(m));
            return copy;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/img/") && method.equals("GET")) {
                send(ex, 200, "image/png", resource("placeholder.png"));
                return;
            }
            Map<String, String> p = params(ex);
            JsonElement out;
            if (!data.get("appCode").getAsString().equals(p.get("appCode"))) {
                out = answer("403", "unknown app", null);
            } else if (method.equals("GET")) {
                out = get(path, p, "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
            } else if (method.equals("POST") && path.equals("/app/info")) {
                infos.add(p);
                out = answer("200", "ok", new JsonArray());
            } else {
                out = null;
            }
            int status = 200;
            if (out == null) {
                status = 404;
                out = answer("404", "not found", null);
            }
            send(ex, status, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonElement get(String path, Map<String, String> p, String base) {
        switch (path) {
            case "/material/list":
            case "/material/imageList":
            case "/material/photoTextList":
                return materials(p, base);
            case "/setting/common":
                return ok(pairs("openVip", data.getAsJsonObject("settings").get("openVip").getAsString()));
            case "/advert/splash":
                return ok(pairs("image", base + data.getAsJsonObject("advert").get("image").getAsString()));
            case "/app/update":
                JsonObject latest = data.getAsJsonObject("latest");
                return ok(pairs("versionCode", latest.get("versionCode").getAsString(),
                        "versionName", latest.get("versionName").getAsString()));
            case "/user/info":
            case "/pay/status":
                String token = p.get("token");
                if (token == null || token.isEmpty()) return answer("401", "not signed in", null);
                return ok(path.equals("/user/info") ? pairs("token", token, "vip", "0")
                        : pairs("paid", paid.contains(token) ? "1" : "0"));
            default:
                return null;
        }
    }

    private JsonElement materials(Map<String, String> p, String base) {
        String scene = p.get("scenesAbbreviation");
        JsonObject all = data.getAsJsonObject("materials");
        if (scene == null || !all.has(scene)) return answer("404", "no such scene", null);
        String type = p.get("materialType");
        JsonArray list = new JsonArray();
        for (JsonElement e : all.getAsJsonArray(scene)) {
            JsonObject item = e.getAsJsonObject();
            if (type != null && !type.equals(item.get("materialType").getAsString())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("materialName", item.get("materialName").getAsString());
            o.addProperty("materialCover", base + item.get("materialCover").getAsString());
            o.addProperty("materialContent", base + item.get("materialContent").getAsString());
            o.addProperty("materialClickVolume", item.get("materialClickVolume").getAsString());
            list.add(o);
        }
        return ok(list);
    }

    private static JsonArray pairs(String... kv) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < kv.length; i += 2) {
            JsonObject o = new JsonObject();
            o.addProperty("key", kv[i]);
            o.addProperty("value", kv[i + 1]);
            a.add(o);
        }
        return a;
    }

    private static JsonObject ok(JsonElement d) {
        return answer("200", "ok", d);
    }

    private static JsonObject answer(String code, String msg, JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", d);
        return o;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), m);
        if (ex.getRequestMethod().equals("POST")) parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), m);
        return m;
    }

    private static void parse(String s, Map<String, String> m) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
