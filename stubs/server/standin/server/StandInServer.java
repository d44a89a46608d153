package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the app's own HTTP server, which cannot be had here. A small in-memory server on
 * the JDK's com.sun.net.httpserver with Gson: it answers every path of the app's RetrofitService
 * (and the direct OkHttp posts and H5 pages) in the envelope that BaseObserver reads:
 * {"status":1,"data":...} on success, {"status":0,"message":...} otherwise, plus "code":201 when the
 * request's token is unknown. Catalogue data (goods, questions, pets, ...) comes from
 * stubs/server/data.json; everything a call changes is kept in {@link State}. Payments with real
 * money are a billing stand-in that always answers unpaid.
 * Start: java standin.server.StandInServer [port] (default 8787; the live-notice websocket on port + 1); each call is logged.
 */
public class StandInServer {

    public static final Gson GSON = new Gson();

    /** A route's answer; return the "data" of the envelope. */
    public interface Handler {
        Object handle(Req req);
    }

    /** Thrown by a handler to answer {"status":0,"message":...}. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(String message) {
            this(0, message);
        }

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Marks a reply that is sent as it is, not wrapped in the envelope. */
    public static class Raw {
        final String contentType;
        final String body;
        /** binary reply (pictures); null for text */
        final byte[] bytes;

        public Raw(String contentType, String body) {
            this.contentType = contentType;
            this.body = body;
            this.bytes = null;
        }

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.body = "<" + bytes.length + " bytes>";
            this.bytes = bytes;
        }
    }

    /** One request: path parts, form fields (or JSON body) and the caller. */
    public class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> pathParams = new HashMap<>();
        public JsonObject json;
        public final String token;

        Req(String method, String path, String token) {
            this.method = method;
            this.path = path;
            this.token = token;
        }

        public String str(String name) {
            if (pathParams.containsKey(name)) return pathParams.get(name);
            if (params.containsKey(name)) return params.get(name);
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        public String need(String name) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数 " + name);
            return v.trim();
        }

        public int num(String name, int def) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数错误 " + name);
            }
        }

        /** The logged-in user; an unknown token answers code 201. */
        public State.User user() {
            State.User u = state.userByToken(token);
            if (u == null) throw new Fail(201, "请先登录");
            return u;
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    public final State state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    /** the live-notice websocket server, on port() + 1 */
    public Live live;

    public StandInServer(State state) {
        this.state = state;
        Users.register(this);
        Store.register(this);
        Money.register(this);
        Coins.register(this);
        Play.register(this);
        Pages.register(this);
    }

    /** Adds a route; path parts written {name} are read with req.str(name). */
    public void route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(sb, "([^/]+)");
        }
        m.appendTail(sb);
        routes.add(new Route(method, Pattern.compile("/" + sb), names, handler));
    }

    public static StandInServer start(int port, String dataFile) throws IOException {
        StandInServer server = new StandInServer(State.load(dataFile));
        // the live notices (websocket) listen on the HTTP port + 1; with a free port (0) both are
        // tried again until a pair is free
        for (int attempt = 0; ; attempt++) {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            try {
                server.live = Live.start(server.state, server.port() + 1);
                break;
            } catch (IOException e) {
                server.http.stop(0);
                if (port != 0 || attempt >= 20) throw e;
            }
        }
        Live.put(server.state, server.live);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        try {
            live.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String token = ex.getRequestHeaders().getFirst("access-token");
        if (token == null) token = ex.getRequestHeaders().getFirst("token");
        Req req = new Req(ex.getRequestMethod(), path, token);
        parseQuery(ex.getRequestURI().getRawQuery(), req.params);
        String body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !body.isEmpty()) {
            req.json = JsonParser.parseString(body).getAsJsonObject();
        } else {
            parseQuery(body, req.params);
        }
        Object reply;
        int status = 200;
        Route route = find(req);
        JsonObject envelope = new JsonObject();
        if (route == null) {
            status = 404;
            envelope.addProperty("status", 0);
            envelope.addProperty("message", "no such path " + path);
            reply = envelope;
        } else {
            try {
                Object data;
                synchronized (state) {
                    data = route.handler.handle(req);
                }
                if (data instanceof Raw) {
                    reply = data;
                } else {
                    envelope.addProperty("status", 1);
                    envelope.add("data", GSON.toJsonTree(data));
                    reply = envelope;
                }
            } catch (Fail f) {
                envelope.addProperty("status", 0);
                if (f.code != 0) envelope.addProperty("code", f.code);
                envelope.addProperty("message", f.getMessage());
                reply = envelope;
            }
        }
        String out = reply instanceof Raw ? ((Raw) reply).body : GSON.toJson(reply);
        String contentType = reply instanceof Raw ? ((Raw) reply).contentType : "application/json; charset=utf-8";
        System.out.println("[stand-in] " + req.method + " " + path + " " + req.params
                + (req.json != null ? " " + req.json : "") + " -> " + (out.length() > 300 ? out.substring(0, 300) + "..." : out));
        byte[] bytes = reply instanceof Raw && ((Raw) reply).bytes != null ? ((Raw) reply).bytes : out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Route find(Req req) {
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(req.path);
            if (m.matches() && (r.method.equals("*") || r.method.equals(req.method))) {
                for (int i = 0; i < r.names.size(); i++) req.pathParams.put(r.names.get(i), m.group(i + 1));
                return r;
            }
        }
        return null;
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        StandInServer server = start(port, args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("[stand-in] serving on " + server.url());
    }
}
