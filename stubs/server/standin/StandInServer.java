/*
 * Stand-in for the servers the app talks to (the app server with its AI-search API, the update file and
 * agreement pages, the live server, the live chat server, the IM server, the video server and the auth
 * server). One small HTTP server on this machine serves them all under one path prefix each; the answers
 * come from the state it keeps (seeded from seed.json) and from the request.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** One prefix a server: the app's settings point each base URL at url(prefix). */
    public static final String APP = "/app/", LIVE = "/live/", CHAT = "/chat/", IM = "/im/", VIDEO = "/video/", AUTH = "/auth/";

    /** What a route answers: a status and a body (an object is sent as JSON, a String as it is). */
    public static final class Reply {
        final int status;
        final Object body;
        final String type;

        Reply(int status, Object body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A request as the routes see it: query, form or JSON body, multipart parts and headers. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        /** Every value of each query and form field, in order (query and form keep the last one). */
        public final Map<String, List<String>> values = new LinkedHashMap<>();
        public JsonElement json;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A parameter from the query, then the form, then a JSON object body. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)
                    && !json.getAsJsonObject().get(name).isJsonNull()) {
                JsonElement e = json.getAsJsonObject().get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        /** All values of a repeated query or form field (a list parameter), none when it is absent. */
        public List<String> params(String name) {
            return values.getOrDefault(name, Collections.emptyList());
        }

        public int intParam(String name, int fallback) {
            String v = param(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
    }

    /** One request as the server got it, for the log. */
    public static final class Logged {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Logged(Request r) {
            method = r.method;
            path = r.path;
            Map<String, String> all = new LinkedHashMap<>(r.query);
            all.putAll(r.form);
            if (r.json != null && r.json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                    all.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
            params = Collections.unmodifiableMap(all);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<Logged> log = Collections.synchronizedList(new ArrayList<>());
    public final State state;

    private StandInServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        // each request on its own thread, as a server answers its clients
        http.setExecutor(Executors.newCachedThreadPool());
        // one line an area: its routes (and the seed file they add)
        AppRoutes.register(this);
        BusinessRoutes.register(this);
        MineRoutes.register(this);
        MainRoutes.register(this);
        AiRoutes.register(this);
        VideoRoutes.register(this);
        InquiryRoutes.register(this);
        HomeRoutes.register(this);
    }

    /** Starts on a free loopback port with the state read from seed.json. */
    public static StandInServer start() throws IOException {
        return start(0);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port, State.seeded());
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL of one of the servers, e.g. url(APP) + "api/". */
    public String url(String prefix) {
        return "http://127.0.0.1:" + port() + prefix;
    }

    /** Points every base-URL setting of the app at this server (system properties the clients read). */
    public void pointAppHere() {
        System.setProperty("newtradeexpress.server.app", url(APP));
        System.setProperty("newtradeexpress.server.live", url(LIVE));
        System.setProperty("newtradeexpress.server.chat", url(CHAT));
        System.setProperty("newtradeexpress.server.im", url(IM) + "api/");
        System.setProperty("newtradeexpress.server.video", url(VIDEO) + "api/");
        System.setProperty("newtradeexpress.server.auth", url(AUTH) + "api/");
    }

    /** Adds a route: method and path as the client sends them, the path under its server's prefix. */
    public void route(String method, String path, Route route) {
        routes.put(key(method, path), route);
    }

    /** The route that answers method and path, or null. */
    public Route route(String method, String path) {
        return routes.get(key(method, path));
    }

    public List<Logged> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The logged requests to one path (any method). */
    public List<Logged> requests(String path) {
        List<Logged> hits = new ArrayList<>();
        for (Logged l : requests()) if (l.path.equalsIgnoreCase(path)) hits.add(l);
        return hits;
    }

    public static Reply status(int status, Object body) {
        return new Reply(status, body, null);
    }

    public static Reply html(String page) {
        return new Reply(200, page, "text/html; charset=utf-8");
    }

    private static String key(String method, String path) {
        return method.toUpperCase(Locale.ROOT) + " " + path.toLowerCase(Locale.ROOT);
    }

    private void serve(HttpExchange ex) throws IOException {
        Request req = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath());
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) req.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        }
        parsePairs(ex.getRequestURI().getRawQuery(), req.query, req.values);
        byte[] body = readAll(ex.getRequestBody());
        String type = req.header("content-type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parsePairs(new String(body, StandardCharsets.UTF_8), req.form, req.values);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, req.form, req.files);
        } else if (body.length > 0) {
            try {
                req.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException notJson) {
                req.form.put("", new String(body, StandardCharsets.UTF_8));
            }
        }
        log.add(new Logged(req));
        Route route = routes.get(key(req.method, req.path));
        Reply reply;
        if (route == null) {
            reply = status(404, "no route for " + req.method + " " + req.path);
        } else {
            try {
                Object out = route.handle(req);
                reply = out instanceof Reply ? (Reply) out : status(200, out);
            } catch (Exception e) {
                reply = status(500, String.valueOf(e));
            }
        }
        byte[] bytes;
        String contentType = reply.type;
        if (reply.body instanceof byte[]) {
            bytes = (byte[]) reply.body;
            if (contentType == null) contentType = "application/octet-stream";
        } else if (reply.body instanceof String && contentType != null) {
            bytes = ((String) reply.body).getBytes(StandardCharsets.UTF_8);
        } else {
            bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            contentType = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static void parsePairs(String raw, Map<String, String> into, Map<String, List<String>> all) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            all.computeIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), x -> new ArrayList<>()).add(URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static JsonObject readJson(InputStream in) {
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Runs the stand-in on its own: java standin.StandInServer [port]. */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stand-in server on " + server.url("/"));
    }
}
