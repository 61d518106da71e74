// Stand-in for the app's backend (test code): one API call, its body, its caller and views of people.
package com.obleren.wisdom.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The request body (JSON, or the text parts of a multipart body), its file parts, and the user
 * its access token names (null when there is none or it has lapsed). Readers take several names
 * because the app's request classes and repositories name some fields differently.
 */
final class Call {
    final Store st;
    final JsonObject body;
    /** File parts of a multipart body by part name (their path is the part name). */
    final Map<String, Store.StoredFile> files;
    /** Root URL the caller reached this server by, ending with "/". */
    final String base;
    final Store.Session session;
    final JsonObject user;

    Call(Store st, JsonObject body, Map<String, Store.StoredFile> files, String base) {
        this.st = st;
        this.body = body;
        this.files = files;
        this.base = base;
        this.session = st.session(s("accessToken", "token"));
        this.user = session == null ? null : st.user(session.userId);
    }

    // ---- body fields

    String s(String... keys) {
        for (String k : keys) {
            if (body.has(k) && !body.get(k).isJsonNull()) return Store.s(body, k);
        }
        return "";
    }

    long l(String... keys) {
        try {
            return (long) Double.parseDouble(s(keys));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    double d(String... keys) {
        try {
            return Double.parseDouble(s(keys));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    boolean b(String... keys) {
        return Boolean.parseBoolean(s(keys)) || s(keys).equals("1");
    }

    JsonArray arr(String... keys) {
        for (String k : keys) {
            JsonElement v = body.get(k);
            if (v != null && v.isJsonArray()) return v.getAsJsonArray();
        }
        return new JsonArray();
    }

    JsonObject obj(String... keys) {
        for (String k : keys) {
            JsonElement v = body.get(k);
            if (v != null && v.isJsonObject()) return v.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** Required text field: a blank value fails with code 400. */
    String need(String what, String... keys) {
        String v = s(keys).trim();
        if (v.isEmpty()) throw new ApiError(400, what + "不能为空");
        return v;
    }

    int page() {
        long p = l("page", "pageNum", "current");
        return p < 1 ? 1 : (int) p;
    }

    int limit() {
        long n = l("limit", "pageSize", "size");
        return n < 1 ? 10 : (int) n;
    }

    JsonObject page(java.util.List<JsonObject> all, String shape) {
        return Store.page(all, page(), limit(), shape);
    }

    // ---- the caller

    JsonObject me() {
        if (user == null) throw ApiError.expired();
        return user;
    }

    long myId() {
        return user == null ? -1 : Store.id(user);
    }

    boolean mine(JsonObject rec, String key) {
        return user != null && Store.l(rec, key) == myId();
    }

    /** An absolute URL for a stored path; absolute values and blanks are kept as they are. */
    String url(String path) {
        if (path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path;
        return base + path.replaceFirst("^/+", "");
    }

    // ---- views of people

    static JsonObject userItem(JsonObject u) {
        JsonObject o = new JsonObject();
        if (u == null) return Shapes.fill("UserItem", o);
        o.addProperty("accId", Store.s(u, "neteaseAccid"));
        o.addProperty("cellPhone", Store.s(u, "cellPhone"));
        o.addProperty("id", Store.id(u));
        o.addProperty("nickName", Store.s(u, "nickName"));
        o.addProperty("realName", Store.s(u, "realName"));
        return o;
    }

    /** The fields comments, replies, discussions and likes carry about their author. */
    static void author(JsonObject rec, JsonObject u) {
        rec.addProperty("createUser", Store.id(u));
        rec.addProperty("accId", Store.s(u, "neteaseAccid"));
        rec.addProperty("account", Store.s(u, "cellPhone"));
        rec.addProperty("cellPhone", Store.s(u, "cellPhone"));
        rec.addProperty("nickName", Store.s(u, "nickName"));
        rec.addProperty("realName", Store.s(u, "realName"));
        rec.addProperty("avatarPath", Store.s(u, "avatar"));
    }

    /** The app's User: the stored user without its password, with this session's tokens. */
    JsonObject userView(JsonObject u, Store.Session s) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.addProperty("accessToken", s == null ? "" : s.accessToken);
        o.addProperty("refreshToken", s == null ? "" : s.refreshToken);
        if (Store.s(o, "account").isEmpty()) o.addProperty("account", Store.s(u, "cellPhone"));
        for (JsonElement m : o.has("mods") && o.get("mods").isJsonArray() ? o.getAsJsonArray("mods") : new JsonArray()) {
            if (!m.getAsJsonObject().has("userId")) m.getAsJsonObject().addProperty("userId", Store.id(u));
        }
        return Shapes.fill("User", o);
    }
}
