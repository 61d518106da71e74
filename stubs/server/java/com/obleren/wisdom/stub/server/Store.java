// Stand-in for the app's backend (test code): the in-memory data that the seed fills and the calls change.
package com.obleren.wisdom.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Named collections of JSON records (the seed's top-level arrays), the seed's other maps
 * ("dicts": code to items, "wxCodes": WeChat code to openId, "settings"), stored files, sessions
 * and SMS codes. Every record gets a numeric "id" unique across collections.
 *
 * <p>Seed format: {"collection": [records as the app's response shapes], ...} plus
 * "dicts" {code: [DictItem]}, "wxCodes" {code: openId}, "files" [{path, contentType, base64 | text}]
 * and "settings" {tokenTtlSeconds, orderExpireMinutes, regAgreement, privacyPolicy, topicReview,
 * oaUrl, wxAppId, wxPartnerId, aliAppId}. "{base}" in any string becomes the server's root URL.
 * Fields the shapes lack: users carry password, mods, deptId, oaAccount, wxOpenId and may carry
 * accessToken/refreshToken (a session that never lapses); notices receiveUserId (0 = everyone);
 * replies/topicReplies toUserId; discussions topicId and filePathList; projects module ("hp"/"ap"),
 * businessUserId, customerId, managerId, techUserId, progress, surveyData; spmProjects
 * createUserId, takeUserId, fileIds; orders and incomes userId; stampApplications createUser and
 * files; dataSites ossKey and fileName (the bought report); customerServices companyId (0 = the
 * platform's); questions keywords; departments, serviceCategories and policyCategories are flat
 * with parentId; regions and projectCategories are trees with children.
 */
final class Store {
    /** A stored or seeded file served back by its path, or a multipart file part (its path is the part name). */
    static final class StoredFile {
        final String path;
        final String name;
        final String contentType;
        final byte[] bytes;

        StoredFile(String path, String name, String contentType, byte[] bytes) {
            this.path = path;
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One login: the access token lapses after the TTL, the refresh token does not. */
    static final class Session {
        final long userId;
        String accessToken;
        final String refreshToken;
        long expiresAt;

        Session(long userId, String accessToken, String refreshToken, long expiresAt) {
            this.userId = userId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, List<JsonObject>> cols = new LinkedHashMap<>();
    JsonObject dicts = new JsonObject();
    JsonObject wxCodes = new JsonObject();
    JsonObject settings = new JsonObject();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<String, Session> byAccess = new HashMap<>();
    final Map<String, Session> byRefresh = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final String base;
    private long seq = 1000;

    /** @param base the server's own root URL ("http://127.0.0.1:port/"), put for "{base}" in seed strings */
    Store(Reader seedJson, String base) {
        this.base = base;
        JsonObject seed = seedJson == null ? new JsonObject()
                : JsonParser.parseString(readAll(seedJson).replace("{base}", base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            switch (e.getKey()) {
                case "dicts": dicts = e.getValue().getAsJsonObject(); break;
                case "wxCodes": wxCodes = e.getValue().getAsJsonObject(); break;
                case "settings": settings = e.getValue().getAsJsonObject(); break;
                case "files": for (JsonElement f : e.getValue().getAsJsonArray()) seedFile(f.getAsJsonObject()); break;
                default:
                    List<JsonObject> list = col(e.getKey());
                    for (JsonElement r : e.getValue().getAsJsonArray()) list.add(r.getAsJsonObject());
            }
        }
        cols.values().forEach(l -> l.forEach(this::noteIds));
        for (JsonObject u : col("users")) {
            if (!s(u, "accessToken").isEmpty()) {
                Session session = new Session(id(u), s(u, "accessToken"),
                        s(u, "refreshToken").isEmpty() ? token() : s(u, "refreshToken"), Long.MAX_VALUE);
                byAccess.put(session.accessToken, session);
                byRefresh.put(session.refreshToken, session);
            }
            u.remove("accessToken");
            u.remove("refreshToken");
        }
    }

    private static String readAll(Reader r) {
        try {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[8192];
            for (int n; (n = r.read(buf)) > 0; ) sb.append(buf, 0, n);
            return sb.toString();
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void seedFile(JsonObject f) {
        String path = s(f, "path").replaceFirst("^/+", "");
        byte[] bytes = f.has("base64") ? Base64.getDecoder().decode(s(f, "base64"))
                : s(f, "text").getBytes(StandardCharsets.UTF_8);
        String name = path.substring(path.lastIndexOf('/') + 1);
        files.put(path, new StoredFile(path, name, f.has("contentType") ? s(f, "contentType") : guessType(name), bytes));
    }

    private void noteIds(JsonObject rec) {
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            JsonElement v = e.getValue();
            if (e.getKey().equals("id") && v.isJsonPrimitive()) {
                try {
                    seq = Math.max(seq, Long.parseLong(v.getAsString()));
                } catch (NumberFormatException ignored) {
                    // text ids take no part in the sequence
                }
            } else if (v.isJsonObject()) {
                noteIds(v.getAsJsonObject());
            } else if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) if (x.isJsonObject()) noteIds(x.getAsJsonObject());
            }
        }
    }

    // ---- collections

    List<JsonObject> col(String name) {
        return cols.computeIfAbsent(name, k -> new ArrayList<>());
    }

    long nextId() {
        return ++seq;
    }

    /** Adds {@code rec} with a new id and insert/update times. */
    JsonObject add(String col, JsonObject rec) {
        if (!rec.has("id")) rec.addProperty("id", nextId());
        String now = now();
        if (!rec.has("insertTime")) rec.addProperty("insertTime", now);
        rec.addProperty("updateTime", now);
        col(col).add(rec);
        return rec;
    }

    JsonObject find(String col, Object id) {
        String key = String.valueOf(id);
        for (JsonObject r : col(col)) if (key.equals(s(r, "id"))) return r;
        return null;
    }

    JsonObject need(String col, Object id, String what) {
        JsonObject r = find(col, id);
        if (r == null) throw new ApiError(404, what + "不存在");
        return r;
    }

    List<JsonObject> where(String col, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : col(col)) if (p.test(r)) out.add(r);
        return out;
    }

    JsonObject first(String col, Predicate<JsonObject> p) {
        for (JsonObject r : col(col)) if (p.test(r)) return r;
        return null;
    }

    int count(String col, Predicate<JsonObject> p) {
        return where(col, p).size();
    }

    boolean remove(String col, Predicate<JsonObject> p) {
        return col(col).removeIf(p);
    }

    // ---- users and sessions

    JsonObject user(long id) {
        return find("users", id);
    }

    JsonObject userByPhone(String phone) {
        return first("users", u -> s(u, "cellPhone").equals(phone));
    }

    JsonObject userByAccId(String accId) {
        return first("users", u -> s(u, "neteaseAccid").equals(accId));
    }

    Session login(JsonObject user) {
        Session s = new Session(id(user), token(), token(), System.currentTimeMillis() + ttlMillis());
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    Session refresh(String refreshToken) {
        Session s = byRefresh.get(refreshToken);
        if (s == null || user(s.userId) == null) return null;
        byAccess.remove(s.accessToken);
        s.accessToken = token();
        s.expiresAt = System.currentTimeMillis() + ttlMillis();
        byAccess.put(s.accessToken, s);
        return s;
    }

    /** The session of a live access token, or null when it is unknown or has lapsed. */
    Session session(String accessToken) {
        Session s = accessToken == null ? null : byAccess.get(accessToken);
        if (s == null || s.expiresAt < System.currentTimeMillis() || user(s.userId) == null) return null;
        return s;
    }

    void logoutAll(long userId) {
        byAccess.values().removeIf(s -> s.userId == userId);
        byRefresh.values().removeIf(s -> s.userId == userId);
    }

    private long ttlMillis() {
        return settings.has("tokenTtlSeconds") ? settings.get("tokenTtlSeconds").getAsLong() * 1000 : 2 * 3600 * 1000L;
    }

    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String smsCode() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    // ---- files

    StoredFile putFile(String folder, String name, byte[] bytes, String contentType) {
        String safe = name.replaceAll("[^\\w.\\-]", "_");
        String path = folder + "/" + nextId() + "/" + (safe.isEmpty() ? "file" : safe);
        StoredFile f = new StoredFile(path, name, contentType == null || contentType.isEmpty()
                || contentType.startsWith("multipart") || contentType.equals("application/octet-stream")
                ? guessType(name) : contentType, bytes);
        files.put(path, f);
        return f;
    }

    static String guessType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "mp4": return "video/mp4";
            case "pdf": return "application/pdf";
            case "html": case "htm": return "text/html; charset=utf-8";
            case "txt": return "text/plain; charset=utf-8";
            case "apk": return "application/vnd.android.package-archive";
            default: return "application/octet-stream";
        }
    }

    static String fileType(String name) {
        return name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
    }

    // ---- dictionaries and trees

    JsonArray dict(String code) {
        return dicts.has(code) ? dicts.getAsJsonArray(code) : new JsonArray();
    }

    /** The label of {@code val} in dictionary {@code code}, or "" when it is not there. */
    String dictLabel(String code, String val) {
        JsonObject item = findIn(dict(code), "val", val);
        return item == null ? "" : s(item, "label");
    }

    /** Depth-first search of a tree (records with "children") for a record whose {@code key} is {@code value}. */
    static JsonObject findIn(JsonArray tree, String key, String value) {
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, key).equals(value)) return o;
            if (o.has("children") && o.get("children").isJsonArray()) {
                JsonObject hit = findIn(o.getAsJsonArray("children"), key, value);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    JsonArray tree(String col) {
        JsonArray a = new JsonArray();
        col(col).forEach(a::add);
        return a;
    }

    /** Builds a tree from a flat collection whose records carry {@code parentKey}. */
    JsonArray treeOf(List<JsonObject> flat, String parentKey, String root) {
        JsonArray out = new JsonArray();
        for (JsonObject r : flat) {
            String parent = s(r, parentKey);
            if (!(parent.isEmpty() ? "0" : parent).equals(root)) continue;
            JsonObject node = r.deepCopy();
            node.add("children", treeOf(flat, parentKey, s(r, "id")));
            out.add(node);
        }
        return out;
    }

    // ---- paging and time

    /** One page in the backend's page shape: current, orders, pages, records, searchCount, size, total. */
    static JsonObject page(List<JsonObject> all, int page, int size, String shape) {
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            records.add(shape == null ? all.get(i).deepCopy() : Shapes.copy(shape, all.get(i)));
        }
        JsonObject p = new JsonObject();
        p.addProperty("current", page);
        p.add("orders", new JsonArray());
        p.addProperty("pages", (all.size() + size - 1) / size);
        p.add("records", records);
        p.addProperty("searchCount", true);
        p.addProperty("size", size);
        p.addProperty("total", all.size());
        return p;
    }

    static Comparator<JsonObject> newestFirst(String key) {
        return Comparator.comparing((JsonObject r) -> s(r, key)).reversed()
                .thenComparing(Comparator.comparingLong(Store::id).reversed());
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static long parseTime(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    // ---- field access

    static String s(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static long l(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long id(JsonObject o) {
        return l(o, "id");
    }

    static void inc(JsonObject o, String key, int by) {
        o.addProperty(key, Math.max(0, l(o, key) + by));
    }
}
