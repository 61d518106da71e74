// Stand-in for the app's backend (test code): topics, discussions, likes, discussion comments and replies,
// and the "comments on my posts" feed built from them.
package com.obleren.wisdom.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.obleren.wisdom.stub.server.ContentRoutes.own;
import static com.obleren.wisdom.stub.server.Store.id;
import static com.obleren.wisdom.stub.server.Store.l;
import static com.obleren.wisdom.stub.server.Store.s;

final class TopicRoutes {
    private TopicRoutes() {
    }

    static void register(BackendServer r) {
        r.open("topic/topicList", c -> {
            String type = c.s("type"), title = c.s("title");
            List<JsonObject> list = c.st.where("topics", t -> !s(t, "auditStatus").equals("0")
                    && (type.isEmpty() || s(t, "type").equals(type)) && (title.isEmpty() || s(t, "title").contains(title)));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject t : list) views.add(topicView(c, t));
            views.sort(Comparator.comparingLong((JsonObject t) -> l(t, "partNum")).reversed()
                    .thenComparing(Store.newestFirst("insertTime")));
            return c.page(views, "TopicItem");
        });
        r.auth("topic/insert", c -> {
            JsonObject t = new JsonObject();
            t.addProperty("title", c.need("话题标题", "title"));
            t.addProperty("type", c.need("话题类型", "type"));
            t.addProperty("introduction", c.s("introduction").isEmpty() ? c.s("content") : c.s("introduction"));
            t.addProperty("createUser", c.myId());
            boolean review = c.st.settings.has("topicReview") && c.st.settings.get("topicReview").getAsBoolean();
            if (review) t.addProperty("auditStatus", "0");
            c.st.add("topics", t);
            JsonObject d = discussion(c, id(t));
            if (review) throw new ApiError(2405, "话题已提交，请等待审核");
            return Shapes.fill("TopicPublishResponse", d.deepCopy());
        });
        r.auth("topicDiscussion/insert", c -> {
            JsonObject t = c.st.need("topics", c.need("话题", "topicId"), "话题");
            return discussionView(c, discussion(c, id(t)));
        });
        r.open("topicDiscussion/list", c -> {
            String topic = c.s("topicId"), text = c.s("content");
            List<JsonObject> list = c.st.where("discussions", d -> (topic.isEmpty() || s(d, "topicId").equals(topic))
                    && (text.isEmpty() || s(d, "content").contains(text)));
            return discussions(c, list);
        });
        r.auth("topicDiscussion/myDiscussionList", c -> {
            long me = c.myId();
            return discussions(c, c.st.where("discussions", d -> l(d, "createUser") == me));
        });
        r.open("topicDiscussion/detail", c -> discussionView(c, c.st.need("discussions", c.need("讨论", "discussionId"), "讨论")));
        r.auth("topicDiscussion/delete", c -> {
            JsonObject d = own(c, "discussions", c.s("discussionId"), "讨论");
            JsonObject out = discussionView(c, d);
            c.st.col("discussions").remove(d);
            Set<Long> comments = new HashSet<>();
            for (JsonObject x : c.st.where("topicComments", x -> l(x, "discussionId") == id(d))) comments.add(id(x));
            c.st.remove("topicComments", x -> comments.contains(id(x)));
            c.st.remove("topicReplies", y -> comments.contains(l(y, "commentId")));
            c.st.remove("praises", p -> l(p, "discussionId") == id(d));
            return out;
        });

        // ---- likes
        r.auth("topicPraise/insert", c -> {
            JsonObject d = c.st.need("discussions", c.need("讨论", "discussionId"), "讨论");
            if (praise(c, id(d)) != null) throw new ApiError(2401, "已点赞");
            JsonObject p = new JsonObject();
            p.addProperty("discussionId", id(d));
            p.addProperty("createUser", c.myId());
            c.st.add("praises", p);
            return null;
        });
        r.auth("topicPraise/delete", c -> {
            JsonObject p = praise(c, c.l("discussionId"));
            if (p == null) throw new ApiError(404, "未点赞");
            c.st.col("praises").remove(p);
            return null;
        });
        r.open("topicPraise/list", c -> {
            List<JsonObject> list = c.st.where("praises", p -> l(p, "discussionId") == c.l("discussionId"));
            list.sort(Store.newestFirst("insertTime"));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject p : list) {
                JsonObject o = ContentRoutes.withAuthor(c, p);
                o.addProperty("avatar", s(o, "avatarPath"));
                views.add(o);
            }
            return c.page(views, "GoodItem");
        });

        // ---- comments and replies
        r.open("topicComment/list",
                c -> ContentRoutes.comments(c, "topicComments", "discussionId", c.l("discussionId"), "topicReplies"));
        r.auth("topicComment/insert", c -> {
            JsonObject d = c.st.need("discussions", c.need("讨论", "discussionId"), "讨论");
            JsonObject x = new JsonObject();
            x.addProperty("discussionId", id(d));
            x.addProperty("content", c.need("评论内容", "content"));
            Call.author(x, c.me());
            c.st.add("topicComments", x);
            return ContentRoutes.commentView(c, x, "topicReplies");
        });
        r.auth("topicComment/delete", c -> {
            JsonObject x = own(c, "topicComments", c.s("commentId"), "评论");
            c.st.col("topicComments").remove(x);
            c.st.remove("topicReplies", y -> l(y, "commentId") == id(x));
            return Shapes.copy("ResponseDelComment", x);
        });
        r.open("topicReply/list", c -> ContentRoutes.replies(c, "topicReplies", c.l("commentId")));
        r.auth("topicReply/insert",
                c -> ContentRoutes.reply(c, "topicReplies", c.st.need("topicComments", c.need("评论", "commentId"), "评论")));
        r.auth("topicReply/delete", c -> {
            JsonObject y = own(c, "topicReplies", c.s("replyId"), "回复");
            c.st.col("topicReplies").remove(y);
            return Shapes.copy("ResponseDelReply", y);
        });
    }

    private static JsonObject topicView(Call c, JsonObject t) {
        JsonObject o = t.deepCopy();
        Set<Long> people = new HashSet<>();
        for (JsonObject d : c.st.where("discussions", d -> l(d, "topicId") == id(t))) people.add(l(d, "createUser"));
        o.addProperty("partNum", people.size());
        JsonObject u = c.st.user(l(t, "createUser"));
        if (u != null) o.addProperty("createUserName", s(u, "nickName").isEmpty() ? s(u, "realName") : s(u, "nickName"));
        return o;
    }

    /** Stores the caller's discussion in {@code topicId} with the uploaded files the body lists. */
    private static JsonObject discussion(Call c, long topicId) {
        JsonObject d = new JsonObject();
        d.addProperty("topicId", topicId);
        d.addProperty("content", c.need("内容", "content"));
        JsonArray paths = new JsonArray();
        for (JsonElement e : c.arr("fileIdList")) {
            JsonObject f = c.st.need("uploads", e.getAsString(), "文件");
            paths.add(s(f, "path"));
        }
        d.addProperty("fileType", paths.size() == 0 ? "" : c.s("fileType"));
        d.add("filePathList", paths);
        Call.author(d, c.me());
        return c.st.add("discussions", d);
    }

    private static JsonObject discussions(Call c, List<JsonObject> list) {
        list.sort(Store.newestFirst("insertTime"));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject d : list) views.add(discussionView(c, d));
        return c.page(views, "DiscussItem");
    }

    private static JsonObject discussionView(Call c, JsonObject d) {
        JsonObject o = ContentRoutes.withAuthor(c, d);
        o.addProperty("commentNum", c.st.count("topicComments", x -> l(x, "discussionId") == id(d)));
        o.addProperty("praiseNum", c.st.count("praises", p -> l(p, "discussionId") == id(d)));
        o.addProperty("praiseStatus", c.user != null && praise(c, id(d)) != null ? 1 : 0);
        return Shapes.fill("DiscussItem", o);
    }

    private static JsonObject praise(Call c, long discussionId) {
        long me = c.myId();
        return c.st.first("praises", p -> l(p, "discussionId") == discussionId && l(p, "createUser") == me);
    }

    /**
     * What others did to the caller's posts, as the app's MyCommentItem: 1 commented on my
     * discussion, 2 liked it, 4 replied to me under a discussion, 5 replied to me under an
     * article, 6 posted in a topic I started.
     */
    static List<JsonObject> interactions(Call c) {
        long me = c.myId();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : c.st.where("discussions", d -> l(d, "createUser") == me)) {
            for (JsonObject x : c.st.where("topicComments", x -> l(x, "discussionId") == id(d) && l(x, "createUser") != me)) {
                out.add(interaction(c, 1, x, id(x), d, null));
            }
            for (JsonObject p : c.st.where("praises", p -> l(p, "discussionId") == id(d) && l(p, "createUser") != me)) {
                out.add(interaction(c, 2, p, 0, d, null));
            }
        }
        for (JsonObject y : c.st.where("topicReplies", y -> l(y, "toUserId") == me && l(y, "createUser") != me)) {
            JsonObject x = c.st.find("topicComments", l(y, "commentId"));
            JsonObject d = x == null ? null : c.st.find("discussions", l(x, "discussionId"));
            if (d != null) out.add(interaction(c, 4, y, id(x), d, null));
        }
        for (JsonObject y : c.st.where("replies", y -> l(y, "toUserId") == me && l(y, "createUser") != me)) {
            JsonObject x = c.st.find("comments", l(y, "commentId"));
            JsonObject a = x == null ? null : c.st.find("articles", l(x, "articleId"));
            if (a != null) out.add(interaction(c, 5, y, id(x), null, a));
        }
        for (JsonObject t : c.st.where("topics", t -> l(t, "createUser") == me)) {
            for (JsonObject d : c.st.where("discussions", d -> l(d, "topicId") == id(t) && l(d, "createUser") != me)) {
                out.add(interaction(c, 6, d, 0, d, null));
            }
        }
        return out;
    }

    private static JsonObject interaction(Call c, int type, JsonObject act, long commentId, JsonObject discussion, JsonObject article) {
        JsonObject who = ContentRoutes.withAuthor(c, act);
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("userId", l(act, "createUser"));
        for (String k : new String[]{"account", "cellPhone", "nickName", "realName", "insertTime"}) o.addProperty(k, s(who, k));
        o.addProperty("uriPath", s(who, "avatarPath"));
        JsonObject comment = ContentRoutes.replyView(c, act);
        comment.addProperty("commentId", commentId);
        o.add("comment", Shapes.fill("MyComment", comment));
        if (discussion != null) {
            JsonObject topic = new JsonObject();
            JsonObject t = c.st.find("topics", l(discussion, "topicId"));
            topic.addProperty("title", s(t, "title"));
            topic.addProperty("topicId", l(discussion, "topicId"));
            topic.addProperty("discussId", id(discussion));
            topic.addProperty("content", s(discussion, "content"));
            topic.addProperty("fileType", s(discussion, "fileType"));
            JsonArray files = new JsonArray();
            for (JsonElement p : discussion.has("filePathList") ? discussion.getAsJsonArray("filePathList") : new JsonArray()) {
                JsonObject f = new JsonObject();
                f.addProperty("discussUriPath", p.getAsString());
                f.addProperty("discussInsertTime", s(discussion, "insertTime"));
                files.add(f);
            }
            topic.add("filePathList", files);
            o.add("topic", topic);
        }
        if (article != null) {
            JsonObject a = new JsonObject();
            a.addProperty("artId", id(article));
            a.addProperty("title", s(article, "title"));
            a.addProperty("content", s(article, "content"));
            a.addProperty("url", s(article, "imgPath"));
            o.add("article", a);
        }
        return o;
    }
}
