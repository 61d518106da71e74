// Stand-in for the app's backend (test code): home feed, articles and their comments, dictionaries, regions,
// service categories, policies, companies and file uploads.
package com.obleren.wisdom.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.obleren.wisdom.stub.server.Store.id;
import static com.obleren.wisdom.stub.server.Store.l;
import static com.obleren.wisdom.stub.server.Store.s;

final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(BackendServer r) {
        // ---- home
        r.open("activity/list", c -> {
            List<JsonObject> items = c.st.where("banners", b -> (c.s("type").isEmpty() || s(b, "type").equals(c.s("type")))
                    && !s(b, "enable").equals("0"));
            items.sort(Comparator.comparingLong(b -> l(b, "orders")));
            JsonArray out = new JsonArray();
            for (JsonObject b : items.subList(0, Math.min(items.size(), c.l("limit") > 0 ? (int) c.l("limit") : items.size()))) {
                out.add(Shapes.copy("MainItem", b));
            }
            return out;
        });
        r.open("cms/announcement/selectPage", c -> {
            List<JsonObject> items = c.st.col("announcements");
            items.sort(Store.newestFirst("insertTime"));
            return c.page(items, "PublicInfo").get("records");
        });
        r.open("spm/serviceCategory/selectList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject sc : c.st.where("serviceCategories", x -> l(x, "parentId") == c.l("parentId"))) {
                JsonObject o = Shapes.copy("ServiceItem", sc);
                o.addProperty("iconUrl", c.url(s(o, "iconUrl")));
                out.add(o);
            }
            return out;
        });
        r.open("spm/serviceCategory/selectTreeList",
                c -> Shapes.fillAll("ProjectTypeResponse", c.st.treeOf(c.st.col("serviceCategories"), "parentId", "0")));
        r.open("dict/query", c -> {
            String code = c.need("字典编码", "code");
            JsonArray items = c.st.dict(code).deepCopy();
            for (JsonElement e : items) if (!e.getAsJsonObject().has("code")) e.getAsJsonObject().addProperty("code", code);
            JsonObject o = new JsonObject();
            o.add("children", Shapes.fillAll("DictItem", items));
            return o;
        });
        r.open("region/tree", c -> Shapes.fillAll("RegionResponse", c.st.tree("regions").deepCopy()));
        r.open("region/selectRegionTree", c -> Shapes.fillAll("RegionResponse", c.st.tree("regions").deepCopy()));

        // ---- articles
        r.open("article/list", c -> articles(c, false));
        r.open("article/search", c -> articles(c, true));
        r.open("article/articleDetail", c -> {
            JsonObject a = c.st.need("articles", c.need("文章", "articleId", "id"), "文章");
            Store.inc(a, "readingNum", 1);
            JsonObject o = Shapes.copy("ArticleDetail", a);
            o.addProperty("favorite", c.user != null && favorite(c, id(a)) != null);
            o.addProperty("favoriteNum", c.st.count("favorites", f -> l(f, "articleId") == id(a)));
            o.addProperty("commentNum", c.st.count("comments", x -> l(x, "articleId") == id(a)));
            JsonObject group = c.st.first("articleGroups", g -> l(g, "articleId") == id(a));
            o.add("articleGroup", group == null ? null : ChatRoutes.groupView(c, group));
            return o;
        });
        r.auth("favorite/insert", c -> {
            JsonObject a = c.st.need("articles", c.need("文章", "articleId"), "文章");
            if (favorite(c, id(a)) != null) throw new ApiError(2301, "已收藏");
            JsonObject f = new JsonObject();
            f.addProperty("articleId", id(a));
            f.addProperty("userId", c.myId());
            c.st.add("favorites", f);
            Store.inc(a, "favoriteNum", 1);
            return null;
        });
        r.auth("favorite/delete", c -> {
            JsonObject f = favorite(c, c.l("articleId"));
            if (f == null) throw new ApiError(404, "未收藏");
            c.st.col("favorites").remove(f);
            JsonObject a = c.st.find("articles", c.l("articleId"));
            if (a != null) Store.inc(a, "favoriteNum", -1);
            return null;
        });
        r.auth("article/myArticleList", c -> {
            long me = c.myId();
            List<JsonObject> favs = c.st.where("favorites", f -> l(f, "userId") == me);
            favs.sort(Store.newestFirst("insertTime"));
            List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonObject f : favs) {
                JsonObject a = c.st.find("articles", l(f, "articleId"));
                if (a != null) list.add(articleView(c, a));
            }
            return c.page(list, "ArticleRecord");
        });

        // ---- article comments and replies
        r.open("comment/list", c -> comments(c, "comments", "articleId", c.l("articleId"), "replies"));
        r.auth("comment/insert", c -> {
            JsonObject a = c.st.need("articles", c.need("文章", "articleId"), "文章");
            if (s(a, "openingComments").equals("0")) throw new ApiError(2303, "该文章未开放评论");
            JsonObject x = new JsonObject();
            x.addProperty("articleId", id(a));
            x.addProperty("content", c.need("评论内容", "content"));
            Call.author(x, c.me());
            c.st.add("comments", x);
            Store.inc(a, "commentNum", 1);
            return commentView(c, x, "replies");
        });
        r.auth("comment/delete", c -> {
            JsonObject x = own(c, "comments", c.s("commentId", "id"), "评论");
            c.st.col("comments").remove(x);
            c.st.remove("replies", y -> l(y, "commentId") == id(x));
            JsonObject a = c.st.find("articles", l(x, "articleId"));
            if (a != null) Store.inc(a, "commentNum", -1);
            return null;
        });
        r.open("reply/list", c -> replies(c, "replies", c.l("commentId")));
        r.auth("reply/insert", c -> {
            JsonObject parent = c.st.need("comments", c.need("评论", "commentId"), "评论");
            return reply(c, "replies", parent);
        });
        r.auth("reply/delete", c -> {
            JsonObject y = own(c, "replies", c.s("replyId", "id"), "回复");
            c.st.col("replies").remove(y);
            return null;
        });

        // ---- policies
        r.open("cms/policyCategory/selectParentList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject pc : c.st.where("policyCategories", x -> l(x, "parentId") == 0)) {
                JsonObject o = pc.deepCopy();
                o.add("children", new JsonArray());
                out.add(policyCategory(c, o));
            }
            return out;
        });
        r.open("cms/policyCategory/selectTreeList", c -> {
            JsonArray tree = c.st.treeOf(c.st.col("policyCategories"), "parentId", c.s("parentId").isEmpty() ? "0" : c.s("parentId"));
            for (JsonElement e : tree) policyCategory(c, e.getAsJsonObject());
            return tree;
        });
        r.open("cms/policy/selectPage", c -> {
            Set<Long> cats = subtree(c.st, "policyCategories", c.l("categoryId"));
            List<JsonObject> list = c.st.where("policies", p -> c.l("categoryId") == 0 || cats.contains(l(p, "categoryId")));
            String key = c.s("orderBy").isEmpty() ? "publishTime" : c.s("orderBy");
            Comparator<JsonObject> cmp = Comparator.comparing((JsonObject p) -> s(p, key));
            list.sort(c.b("asc") ? cmp : cmp.reversed());
            JsonObject page = c.page(list, "PolicyDetail");
            for (JsonElement e : page.getAsJsonArray("records")) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("htmlUrl", c.url(s(p, "htmlUrl")));
                p.addProperty("fileUrl", c.url(s(p, "fileUrl")));
            }
            return page;
        });

        // ---- companies
        r.open("spm/company/selectPage", c -> {
            Set<Long> cats = subtree(c.st, "serviceCategories", c.l("categoryId"));
            List<JsonObject> list = c.st.where("companies", x -> (c.l("categoryId") == 0 || cats.contains(l(x, "categoryId")))
                    && (!c.s("recommendStatus").equals("1") || s(x, "recommendStatus").equals("1")));
            list.sort(Comparator.comparing((JsonObject x) -> s(x, "vipStatus")).reversed()
                    .thenComparing(x -> s(x, "recommendStatus"), Comparator.reverseOrder()).thenComparingLong(Store::id));
            return c.page(list, "Company");
        });

        // ---- files
        r.auth("file/upload", c -> {
            JsonObject f = upload(c, "upload", c.s("type"));
            JsonObject o = new JsonObject();
            o.addProperty("fileId", id(f));
            o.addProperty("filePath", s(f, "path"));
            o.addProperty("originalName", s(f, "originalName"));
            return o;
        });
        r.auth("file/delete", c -> {
            JsonObject f = own(c, "uploads", c.s("id", "fileId"), "文件");
            c.st.col("uploads").remove(f);
            c.st.files.remove(s(f, "path"));
            return uploadFile(f);
        });
    }

    // ---- articles

    private static JsonObject articles(Call c, boolean search) {
        String type = c.s("type"), sub = c.s("subType", "subTypeCode"), title = c.s("title");
        long province = c.l("provinceId"), city = c.l("cityId");
        List<JsonObject> list = c.st.where("articles", a -> (type.isEmpty() || s(a, "type").equals(type))
                && (search || sub.isEmpty() || s(a, "subType").equals(sub))
                && (title.isEmpty() || s(a, "title").contains(title))
                && (province <= 0 || l(a, "provinceId") == 0 || l(a, "provinceId") == province)
                && (city <= 0 || l(a, "cityId") == 0 || l(a, "cityId") == city));
        list.sort(Comparator.comparing((JsonObject a) -> s(a, "ceilingState")).reversed()
                .thenComparing(Store.newestFirst("publishTime")));
        List<JsonObject> views = new java.util.ArrayList<>();
        for (JsonObject a : list) views.add(articleView(c, a));
        return c.page(views, "ArticleRecord");
    }

    private static JsonObject articleView(Call c, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("imgUrl", c.url(s(a, "imgUrl")));
        o.addProperty("commentNum", c.st.count("comments", x -> l(x, "articleId") == id(a)));
        o.addProperty("favoriteNum", c.st.count("favorites", f -> l(f, "articleId") == id(a)));
        return o;
    }

    private static JsonObject favorite(Call c, long articleId) {
        long me = c.myId();
        return c.st.first("favorites", f -> l(f, "userId") == me && l(f, "articleId") == articleId);
    }

    // ---- comments and replies (articles here, discussions in TopicRoutes)

    /** A stored comment or reply with its author's current name and avatar. */
    static JsonObject withAuthor(Call c, JsonObject rec) {
        JsonObject o = rec.deepCopy();
        JsonObject u = c.st.user(l(rec, "createUser"));
        if (u != null) Call.author(o, u);
        return o;
    }

    /** The comments of {@code col} whose {@code key} is {@code value}, newest first, one page. */
    static JsonObject comments(Call c, String col, String key, long value, String replyCol) {
        List<JsonObject> list = c.st.where(col, x -> l(x, key) == value);
        list.sort(Store.newestFirst("insertTime"));
        JsonObject page = c.page(list, null);
        JsonArray records = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("records")) records.add(commentView(c, e.getAsJsonObject(), replyCol));
        page.add("records", records);
        return page;
    }

    /** A comment with its author and all its replies (from {@code replyCol}), oldest first. */
    static JsonObject commentView(Call c, JsonObject x, String replyCol) {
        JsonObject o = withAuthor(c, x);
        List<JsonObject> rs = c.st.where(replyCol, y -> l(y, "commentId") == id(x));
        rs.sort(Comparator.comparing((JsonObject y) -> s(y, "insertTime")).thenComparingLong(Store::id));
        JsonObject page = Store.page(rs, 1, Math.max(rs.size(), 1), null);
        JsonArray records = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("records")) records.add(replyView(c, e.getAsJsonObject()));
        page.add("records", records);
        o.add("replyPage", page);
        return Shapes.fill("CommentItem", o);
    }

    static JsonObject replies(Call c, String col, long commentId) {
        List<JsonObject> list = c.st.where(col, y -> l(y, "commentId") == commentId);
        list.sort(Comparator.comparing((JsonObject y) -> s(y, "insertTime")).thenComparingLong(Store::id));
        JsonObject page = c.page(list, null);
        JsonArray records = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("records")) records.add(replyView(c, e.getAsJsonObject()));
        page.add("records", records);
        return page;
    }

    static JsonObject replyView(Call c, JsonObject y) {
        JsonObject o = withAuthor(c, y);
        JsonObject to = c.st.user(l(y, "toUserId"));
        if (to != null) {
            o.addProperty("toUserAccId", s(to, "neteaseAccid"));
            o.addProperty("toUserAccount", s(to, "cellPhone"));
            o.addProperty("toUserNickName", s(to, "nickName"));
            o.addProperty("toUserRealName", s(to, "realName"));
            o.addProperty("toAvatarPath", s(to, "avatar"));
        }
        return Shapes.fill("ReplayItem", o);
    }

    /**
     * Stores a reply under {@code parent}. toId names the user answered (the app sends a user id),
     * or else one of the comment's replies, whose author is then the one answered.
     */
    static JsonObject reply(Call c, String col, JsonObject parent) {
        JsonObject y = new JsonObject();
        y.addProperty("commentId", id(parent));
        y.addProperty("content", c.need("回复内容", "content"));
        y.addProperty("toContent", c.s("toContent"));
        y.addProperty("toId", c.l("toId"));
        long toUser = l(parent, "createUser");
        if (c.l("toId") > 0) {
            JsonObject earlier = c.st.find(col, c.l("toId"));
            toUser = c.st.user(c.l("toId")) != null ? c.l("toId")
                    : earlier != null && l(earlier, "commentId") == id(parent) ? l(earlier, "createUser") : toUser;
        }
        y.addProperty("toUserId", toUser);
        Call.author(y, c.me());
        c.st.add(col, y);
        return replyView(c, y);
    }

    /** A record the caller created; another's answers 403, a missing one 404. */
    static JsonObject own(Call c, String col, Object id, String what) {
        JsonObject x = c.st.need(col, id, what);
        if (!c.mine(x, "createUser")) throw new ApiError(403, "无权操作该" + what);
        return x;
    }

    // ---- categories

    private static JsonObject policyCategory(Call c, JsonObject o) {
        Set<Long> cats = subtree(c.st, "policyCategories", id(o));
        o.addProperty("policyCount", c.st.count("policies", p -> cats.contains(l(p, "categoryId"))));
        if (o.has("children")) for (JsonElement e : o.getAsJsonArray("children")) policyCategory(c, e.getAsJsonObject());
        return Shapes.fill("PolicyCategory", o);
    }

    /** The id and every descendant id of a record in a flat collection linked by parentId. */
    static Set<Long> subtree(Store st, String col, long root) {
        Set<Long> ids = new HashSet<>();
        ids.add(root);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject x : st.col(col)) if (ids.contains(l(x, "parentId")) && ids.add(id(x))) grew = true;
        }
        return ids;
    }

    // ---- uploads

    /** Keeps the first file part of a multipart call under {@code folder}; returns its "uploads" record. */
    static JsonObject upload(Call c, String folder, String module) {
        if (c.files.isEmpty()) throw new ApiError(400, "请选择文件");
        Store.StoredFile p = c.files.values().iterator().next();
        Store.StoredFile sf = c.st.putFile(folder, p.name, p.bytes, p.contentType);
        JsonObject f = new JsonObject();
        f.addProperty("path", sf.path);
        f.addProperty("originalName", p.name);
        f.addProperty("fileType", Store.fileType(p.name));
        f.addProperty("fileSize", p.bytes.length);
        f.addProperty("module", module);
        f.addProperty("createUser", c.myId());
        return c.st.add("uploads", f);
    }

    /** An "uploads" record as the app's UploadFile. */
    static JsonObject uploadFile(JsonObject f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(f, "id"));
        o.addProperty("fileId", s(f, "id"));
        o.addProperty("path", s(f, "path"));
        o.addProperty("uriPath", s(f, "path"));
        o.addProperty("originalName", s(f, "originalName"));
        o.addProperty("fileType", s(f, "fileType"));
        o.addProperty("fileSize", l(f, "fileSize"));
        o.addProperty("insertTime", s(f, "insertTime"));
        return Shapes.fill("UploadFile", o);
    }
}
