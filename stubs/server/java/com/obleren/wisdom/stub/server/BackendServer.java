// Stand-in for the app's backend (test code): a plain HTTP server on 127.0.0.1 that answers every path of
// the app's Retrofit interfaces from data it keeps in memory, seeded from a JSON file.
package com.obleren.wisdom.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.impl.ImServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST /api/&lt;path&gt; with a JSON (or multipart) body answers {"code", "msg", "data"}: 200 on
 * success, 1001 when a call that needs a user has no live access token, other codes as the app
 * checks them. GET serves stored and seeded files by path, whatever the Host, and the HTML pages
 * the app builds from the API host (/api/article/{id}/show, showRegAgreement, showPrivacyPolicy).
 */
public final class BackendServer {
    /** One path's work; returns the answer's data (a JsonElement, a String, or null). */
    interface Handler {
        Object handle(Call c);
    }

    private static final class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern ARTICLE_PAGE = Pattern.compile("api/article/(\\d+)/show");

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private Store store;

    private BackendServer(int port, Reader seedJson) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        UserRoutes.register(this);
        ContentRoutes.register(this);
        TopicRoutes.register(this);
        ProjectRoutes.register(this);
        ServiceRoutes.register(this);
        ChatRoutes.register(this);
        store = new Store(seedJson, rootUrl());
        http.start();
    }

    /** Starts a server on 127.0.0.1:{@code port} (0 picks a free port) seeded from {@code seedJson}. */
    public static BackendServer start(int port, Reader seedJson) {
        try {
            return new BackendServer(port, seedJson);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit client takes ("http://127.0.0.1:port/api/"). */
    public String apiUrl() {
        return rootUrl() + "api/";
    }

    private String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Drops all state (records, files, sessions, SMS codes) and loads {@code seedJson}. The seeded
     * groups' IM teams are made with their members, as the backend made them with the groups, where
     * the IM server does not hold them yet.
     */
    public synchronized void reset(Reader seedJson) {
        store = new Store(seedJson, rootUrl());
        for (JsonObject g : store.col("projectGroups")) seedTeam(g, "name", "groupUserList", ProjectRoutes.teamExt(g));
        for (JsonObject g : store.col("articleGroups")) seedTeam(g, "title", "groupUsers", "");
    }

    private static void seedTeam(JsonObject g, String name, String users, String ext) {
        List<String> members = new ArrayList<>();
        for (JsonElement u : g.getAsJsonArray(users)) members.add(Store.s(u.getAsJsonObject(), "accId"));
        ImServer.team(Store.s(g, "teamId"), Store.s(g, name), Store.s(g, "owner"), members, ext);
    }

    /** A copy of the records of one collection as they are stored now (for tests to check). */
    public synchronized String records(String collection) {
        return GSON.toJson(store.col(collection));
    }

    /** The SMS code last sent to {@code phone}, as written to the log; null when none is pending. */
    public synchronized String smsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Args: port, seed file path. Runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Reader seed = args.length > 1 ? Files.newBufferedReader(Paths.get(args[1]), StandardCharsets.UTF_8) : null;
        BackendServer server = start(port, seed);
        System.out.println("backend stand-in: " + server.apiUrl());
    }

    // ---- routes

    /** A path anyone may call; {@link Call#user} is set when the body names a live token. */
    void open(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    /** A path that needs a live access token; others answer 1001. */
    void auth(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    // ---- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceFirst("^/+", "");
            if (ex.getRequestMethod().equals("POST") && path.startsWith("api/")) {
                api(ex, path.substring(4));
            } else if (ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD")) {
                get(ex, path);
            } else {
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        Map<String, Store.StoredFile> files = new HashMap<>();
        if (type.startsWith("multipart/")) {
            Multipart.parse(raw, type, body, files);
        } else if (raw.length > 0) {
            JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        JsonObject answer = new JsonObject();
        synchronized (this) {
            Call call = new Call(store, body, files, host == null ? rootUrl() : "http://" + host + "/");
            Route route = routes.get(path);
            try {
                if (route == null) throw new ApiError(404, "接口不存在: " + path);
                if (route.needsUser && call.user == null) throw ApiError.expired();
                Object data = route.handler.handle(call);
                answer.addProperty("code", 200);
                answer.addProperty("msg", "操作成功");
                answer.add("data", data == null ? JsonNull.INSTANCE
                        : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
                answer.add("data", JsonNull.INSTANCE);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void get(HttpExchange ex, String path) throws IOException {
        String html = null;
        Store.StoredFile file;
        synchronized (this) {
            Matcher m = ARTICLE_PAGE.matcher(path);
            if (m.matches()) {
                JsonObject a = store.find("articles", m.group(1));
                if (a != null) html = Pages.html(Store.s(a, "title"), Store.s(a, "content"));
            } else if (path.equals("api/article/showRegAgreement")) {
                html = Pages.agreement(store, "regAgreement");
            } else if (path.equals("api/article/showPrivacyPolicy")) {
                html = Pages.agreement(store, "privacyPolicy");
            }
            file = store.files.get(path);
            if (file == null && path.startsWith("api/")) file = store.files.get(path.substring(4));
        }
        if (html != null) {
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (file != null) {
            send(ex, 200, file.contentType, file.bytes);
        } else {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: /" + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
