/*
 * Stand-in for the app's REST backend (Api.kt), on this machine only: an HTTP server on 127.0.0.1 that answers
 * every endpoint of Api.kt from plain in-memory state (BackendState), plus the few plain pages the app opens
 * (legal documents, the bank-card page and its callback, images). Not the product's server.
 *
 * Login: POST api/v2/signup prints "SMS to +7...: code 1234" on stdout (also lastCode(phone)); POST api/v1/auth with
 * that code returns a token. Later calls carry `Authorization: <token>`, with or without a one-word prefix such as
 * "Bearer "; without it, or with an unknown or revoked token, protected calls get 403 (the app's sign that nobody is
 * logged in: the start screen then routes to the guide or login).
 *
 * Settings (system properties, read at start; tests may also call the setters):
 *   backend.port           port for main() (default 8089; 0 = any free port)
 *   backend.minVersion     lowest app version accepted, e.g. 24.06.25.0.1364 (default: none). A request whose version
 *                          header is missing or lower gets `errorCodes: [426]` (the app then opens its update screen).
 *   backend.versionHeader  name of that header (default X-App-Version, as res/values/strings.xml names it); the
 *                          version is the first dotted number in its value.
 *   backend.maintenance    502 or 503 (or true = 503): every API call answers that HTTP code with `code` in the body.
 */
package io.dalnorio.rightcar.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Which requests must carry a token: none, optional (used when present) or required (401 without). */
    enum Auth { NONE, OPTIONAL, REQUIRED }

    /** Endpoint handler: returns a Map/List (JSON, HTTP 200) or a Resp. */
    interface Handler { Object handle(Req r) throws ApiError; }

    record Route(Auth auth, boolean api, Handler handler) { }

    /** A file part of a multipart body (only its size is kept). */
    record Part(String name, String filename, String contentType, int size) { }

    /** An HTTP error answered as Yii does: {name, message, code, status}; the app reads it as ErrorResponse. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status, code; final String name;
        ApiError(int status, String name, String message) { this(status, name, message, 0); }
        ApiError(int status, String name, String message, int code) { super(message); this.status = status; this.name = name; this.code = code; }
    }

    static final class Resp {
        int status = 200; String type; byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        static Resp html(String html) { Resp r = new Resp(); r.type = "text/html; charset=utf-8"; r.body = html.getBytes(StandardCharsets.UTF_8); return r; }
        static Resp redirect(String url) { Resp r = new Resp(); r.status = 302; r.headers.put("Location", url); r.body = new byte[0]; return r; }
    }

    static final class Req {
        String method, path, baseUrl; Headers headers; BackendState.User user;
        final Map<String, List<String>> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        String f(String k) { List<String> v = form.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> fAll(String k) { return form.getOrDefault(k, List.of()); }
        /** A form field, else the query parameter of that name. */
        String p(String k) { String v = f(k); return v != null ? v : q(k); }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern VERSION = Pattern.compile("\\d+(?:\\.\\d+)+|\\d+");

    private final HttpServer http;
    private final ExecutorService executor;
    final BackendState state = new BackendState();
    private final Map<String, Route> routes = new HashMap<>();
    private final String baseUrl;
    private volatile int maintenance;
    private volatile String minVersion;
    private volatile String versionHeader;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String m = System.getProperty("backend.maintenance", "");
        maintenance = m.equals("true") ? 503 : m.matches("50[23]") ? Integer.parseInt(m) : 0;
        minVersion = blankToNull(System.getProperty("backend.minVersion"));
        versionHeader = System.getProperty("backend.versionHeader", "X-App-Version");
        new BackendApi(this).register();
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts a fresh stand-in (its own state) on 127.0.0.1:port; port 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public void stop() { http.stop(0); executor.shutdownNow(); }

    public int port() { return http.getAddress().getPort(); }

    /** e.g. http://127.0.0.1:8089/ — the app's base URL; every Api.kt path is relative to it. */
    public String baseUrl() { return baseUrl; }

    /** 502 or 503 turns maintenance on, 0 off. */
    public void setMaintenance(int httpCode) { maintenance = httpCode; }

    /** Lowest accepted app version, null for none. */
    public void setMinVersion(String version) { minVersion = blankToNull(version); }

    public void setVersionHeader(String name) { versionHeader = name; }

    /** Moves this server's clock forward, so rents and reserves last longer without waiting. */
    public void advanceClock(long seconds) { synchronized (state) { state.clockOffsetMs += seconds * 1000; } }

    /** The last login code sent to the phone (as printed on stdout), or null. */
    public String lastCode(String phone) {
        synchronized (state) { return state.lastCodes.get(BackendState.normalizePhone(phone)); }
    }

    void route(String method, String path, Auth auth, Handler h) { routes.put(method + " " + path, new Route(auth, true, h)); }

    void page(String method, String path, Handler h) { routes.put(method + " " + path, new Route(Auth.NONE, false, h)); }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8089"));
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        System.out.flush();
    }

    // ---- dispatch -----------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        Resp out;
        try {
            Req r = parse(ex);
            Route rt = routes.get(r.method + " " + r.path);
            if (rt == null) rt = routes.get(r.method + " " + r.path.replaceAll("[^/]+$", "*"));
            if (rt == null) throw routes.keySet().stream().anyMatch(k -> k.endsWith(" " + r.path))
                    ? new ApiError(405, "Method Not Allowed", "Method Not Allowed.") : new ApiError(404, "Not Found", "Page not found.");
            synchronized (state) { out = dispatch(rt, r); }
        } catch (ApiError e) {
            out = json(e.status, BackendApi.map("name", e.name, "message", e.getMessage(), "code", e.code, "status", e.status));
        } catch (Exception e) {
            e.printStackTrace();
            out = json(500, BackendApi.map("name", "Internal Server Error", "message", String.valueOf(e), "code", 0, "status", 500));
        }
        for (Map.Entry<String, String> h : out.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        if (out.type != null) ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out.body); }
    }

    private Resp dispatch(Route rt, Req r) throws ApiError {
        if (rt.api()) {
            if (maintenance != 0)
                throw new ApiError(maintenance, maintenance == 502 ? "Bad Gateway" : "Service Unavailable",
                        "Технические работы. Попробуйте позже.", maintenance);
            if (minVersion != null && compareVersions(version(r.headers.getFirst(versionHeader)), minVersion) < 0)
                return json(200, BackendApi.map("success", false, "message", "Обновите приложение",
                        "errorCodes", List.of(426), "errorMessages", List.of("Эта версия приложения устарела. Обновите приложение.")));
        }
        String token = token(r.headers);
        if (rt.auth() != Auth.NONE) {
            if (token == null && rt.auth() == Auth.REQUIRED)
                throw new ApiError(403, "Forbidden", "Войдите в приложение.", 403);
            if (token != null && (r.user = state.userByToken(token)) == null)
                throw new ApiError(403, "Forbidden", "Токен недействителен. Войдите снова.", 403);
        }
        Object o = rt.handler().handle(r);
        return o instanceof Resp resp ? resp : json(200, o);
    }

    static Resp json(int status, Object body) {
        Resp r = new Resp(); r.status = status; r.type = "application/json; charset=utf-8";
        r.body = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    /** The token from Authorization / Auth-Token / Bearer; any prefix word ("Bearer ") is dropped. */
    static String token(Headers h) {
        for (String name : new String[]{"Authorization", "Auth-Token", "Bearer"}) {
            String v = h.getFirst(name);
            if (v != null && !v.isBlank()) { String[] parts = v.trim().split("\\s+"); return parts[parts.length - 1]; }
        }
        return null;
    }

    static String version(String header) {
        if (header == null) return null;
        Matcher m = VERSION.matcher(header);
        return m.find() ? m.group() : null;
    }

    /** Dotted numeric comparison; a missing version is lower than any. */
    static int compareVersions(String a, String b) {
        if (a == null) return -1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? parseLong(x[i]) : 0, q = i < y.length ? parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private static long parseLong(String s) { try { return Long.parseLong(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; } }

    private static String blankToNull(String s) { return s == null || s.isBlank() ? null : s.trim(); }

    // ---- request parsing ----------------------------------------------------------------------------------------

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
        r.headers = ex.getRequestHeaders();
        r.baseUrl = baseUrl;
        decodeInto(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(r.headers.getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) decodeInto(new String(body, StandardCharsets.UTF_8), r.form);
        else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(r.headers.getFirst("Content-Type"));
            if (m.find()) parseMultipart(body, m.group(1), r);
        }
        return r;
    }

    static void decodeInto(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    /** Text parts go to the form map (repeated names keep every value), file parts to the file list. */
    static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start), hdrEnd = indexOf(body, blank, start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String hdrs = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            int dataStart = hdrEnd + 4, dataEnd = Math.max(dataStart, next - 2);
            Matcher name = NAME.matcher(hdrs), file = FILENAME.matcher(hdrs), ct = PART_TYPE.matcher(hdrs);
            String n = name.find() ? name.group(1) : "";
            if (file.find()) r.files.add(new Part(n, file.group(1), ct.find() ? ct.group(1) : null, dataEnd - dataStart));
            else r.form.computeIfAbsent(n, x -> new ArrayList<>()).add(new String(body, dataStart, dataEnd - dataStart, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
