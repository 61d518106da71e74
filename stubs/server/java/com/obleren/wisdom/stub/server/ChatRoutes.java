// Stand-in for the app's backend (test code): article discussion groups and live meeting rooms with their
// members, roles and recordings; the groups' IM teams and the rooms' messages go through the IM server's
// own interface.
package com.obleren.wisdom.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.impl.ImServer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.obleren.wisdom.stub.server.Store.id;
import static com.obleren.wisdom.stub.server.Store.l;
import static com.obleren.wisdom.stub.server.Store.s;

/**
 * Article groups (one per article) keep their members as GroupUser records; joining twice
 * answers 2302. Each group has an IM team, made with its creator, that follows its members;
 * a team the IM server does not hold answers 803. A live room per team: createChatRoom opens it
 * (status "2"), the host's exitRoom closes it ("0"), getRoomInfo of a team that never opened one
 * answers 2607. Members carry userRole ("1" host, "2" on the mic, "0" audience), speakStatus
 * ("-1" muted) and chatType; startRecord/stopRecord keep VideoRecord entries (no media is made).
 * What happens in a room is told to its team as the live messages the meeting screens read.
 */
final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(BackendServer r) {
        // ---- article groups
        r.auth("articleGroup/createTeam", c -> {
            JsonObject a = c.st.need("articles", c.need("文章", "articleId"), "文章");
            if (c.st.first("articleGroups", g -> l(g, "articleId") == id(a)) != null) throw new ApiError(2301, "该文章已创建群聊");
            JsonObject g = new JsonObject();
            g.addProperty("articleId", id(a));
            g.addProperty("title", c.s("title").isEmpty() ? s(a, "title") : c.s("title"));
            g.addProperty("announcement", c.s("announcement"));
            g.addProperty("owner", s(c.me(), "neteaseAccid"));
            g.addProperty("createUser", c.myId());
            g.add("groupUsers", new JsonArray());
            g.addProperty("teamId", ImServer.team(s(g, "title"), s(c.me(), "neteaseAccid"), Collections.emptyList(), ""));
            c.st.add("articleGroups", g);
            join(c, g);
            return Shapes.copy("CreateGroupResponse", g);
        });
        r.auth("articleGroup/joinGroup", c -> {
            JsonObject g = articleGroup(c, c.need("群聊", "groupId", "teamId"));
            if (memberOf(g, s(c.me(), "neteaseAccid")) >= 0) throw new ApiError(2302, "您已在该群聊中");
            im(ImServer.addMember(s(g, "teamId"), s(c.me(), "neteaseAccid")));
            join(c, g);
            return Shapes.copy("CreateGroupResponse", g);
        });
        r.auth("articleGroup/delete", c -> {
            JsonObject g = articleGroup(c, c.need("群聊", "teamId"));
            owner(c, g);
            im(ImServer.dismiss(s(g, "teamId")));
            c.st.col("articleGroups").remove(g);
            return Shapes.fill("ResponseDeleteGroup", strings(g));
        });
        r.auth("groupUser/delete", c -> {
            JsonObject g = articleGroup(c, c.need("群聊", "teamId"));
            owner(c, g);
            return leave(g, c.need("成员", "accId"));
        });
        r.auth("groupUser/quit", c -> leave(articleGroup(c, c.need("群聊", "teamId")), s(c.me(), "neteaseAccid")));

        // ---- live rooms
        r.auth("liveChatRoom/getRoomInfo", c -> roomView(c, room(c)));
        r.auth("liveChatRoom/createChatRoom", c -> {
            String team = c.need("群组", "teamId");
            JsonObject room = c.st.first("liveRooms", x -> s(x, "teamId").equals(team));
            if (room == null) {
                room = new JsonObject();
                room.addProperty("teamId", team);
                c.st.add("liveRooms", room);
                room.addProperty("roomId", String.valueOf(id(room)));
                room.addProperty("channelId", "ch" + id(room));
            }
            room.addProperty("status", "2");
            room.addProperty("accId", s(c.me(), "neteaseAccid"));
            room.addProperty("opeAccId", s(c.me(), "neteaseAccid"));
            room.addProperty("userId", c.myId());
            room.addProperty("orientation", c.s("orientation"));
            room.addProperty("roomName", s(c.me(), "nickName") + "的会议");
            room.addProperty("startTime", Store.now());
            room.addProperty("taskId", Store.token());
            room.addProperty("recordStatus", c.b("record") ? "1" : "0");
            room.add("layout", c.obj("layout"));
            room.add("memberList", new JsonArray());
            String cid = s(room, "channelId");
            JsonObject channel = new JsonObject();
            channel.addProperty("cid", cid);
            channel.addProperty("name", team);
            channel.addProperty("ctime", System.currentTimeMillis());
            // The push and pull addresses are built from the channel id, on a loopback RTMP host
            // and on this server's own base URL, and no streaming channel stands behind them; a
            // live-streaming service instead hands out addresses on its own servers for a channel
            // it has actually created.
            channel.addProperty("pushUrl", "rtmp://127.0.0.1/live/" + cid);
            channel.addProperty("rtmpPullUrl", "rtmp://127.0.0.1/live/" + cid);
            channel.addProperty("httpPullUrl", c.base + "live/" + cid + ".flv");
            channel.addProperty("hlsPullUrl", c.base + "live/" + cid + ".m3u8");
            room.add("channelInfo", channel);
            enter(c, room, "1");
            tell(c, room, 1, s(c.me(), "neteaseAccid"), c.myId());
            return roomView(c, room);
        });
        r.auth("liveChatRoom/joinRoom", c -> {
            JsonObject room = open(c);
            if (member(room, c.myId()) == null) {
                enter(c, room, "0");
                tell(c, room, 2, s(c.me(), "neteaseAccid"), c.myId());
            }
            return roomView(c, room);
        });
        r.auth("liveChatRoom/exitRoom", c -> {
            JsonObject room = room(c);
            JsonArray members = room.getAsJsonArray("memberList");
            for (int i = members.size() - 1; i >= 0; i--) if (l(members.get(i).getAsJsonObject(), "userId") == c.myId()) members.remove(i);
            boolean host = l(room, "userId") == c.myId();
            if (host) {
                room.addProperty("status", "0");
                room.add("memberList", new JsonArray());
            }
            tell(c, room, host ? 4 : 3, s(c.me(), "neteaseAccid"), c.myId());
            return roomView(c, room);
        });
        r.auth("liveChatRoom/updateTask", c -> {
            JsonObject room = open(c);
            room.add("layout", c.obj("layout"));
            room.addProperty("recordStatus", c.b("record") ? "1" : "0");
            return roomView(c, room);
        });
        r.auth("liveChatRoom/setSpeakStatus", c -> {
            JsonObject view = setMember(c, "speakStatus", c.s("speakStatus"));
            JsonObject room = room(c);
            tell(c, room, c.s("speakStatus").equals("-1") ? 8 : 9, s(member(room, c.l("memberUserId")), "accId"), c.l("memberUserId"));
            return view;
        });
        r.auth("liveChatRoom/setChartType", c -> {
            setMember(c, "chatType", c.s("chatType"));
            return null;
        });
        r.auth("liveChatRoom/setUserRole", c -> setMember(c, "userRole", c.s("userRole")));
        r.auth("liveChatRoom/removeUser", c -> {
            JsonObject room = open(c);
            if (l(room, "userId") != c.myId()) throw new ApiError(403, "只有主持人可以移除成员");
            JsonObject m = member(room, c.l("memberUserId"));
            if (m == null) throw new ApiError(404, "该成员不在会议中");
            room.getAsJsonArray("memberList").remove(m);
            tell(c, room, 3, s(m, "accId"), l(m, "userId"));
            JsonObject o = room.deepCopy();
            o.addProperty("cid", s(room, "channelId"));
            o.addProperty("owner", s(room, "accId"));
            o.addProperty("chatType", 0);
            o.addProperty("orientation", l(room, "orientation"));
            return Shapes.fill("ResponseLiveRoomInfo", o);
        });
        r.auth("liveChatRoom/startRecord", c -> {
            JsonObject room = open(c);
            room.addProperty("recordStatus", "1");
            JsonObject v = new JsonObject();
            v.addProperty("teamId", s(room, "teamId"));
            v.addProperty("cid", s(room, "channelId"));
            v.addProperty("owner", s(c.me(), "neteaseAccid"));
            v.addProperty("userId", c.myId());
            v.addProperty("createUser", c.myId());
            v.addProperty("startTime", Store.now());
            v.addProperty("enable", "1");
            c.st.add("videoRecords", v);
            v.addProperty("recordName", s(room, "roomName") + "录制" + id(v));
            v.addProperty("videoId", String.valueOf(id(v)));
            tell(c, room, 10, s(c.me(), "neteaseAccid"), c.myId());
            return Shapes.copy("VideoRecord", v);
        });
        r.auth("liveChatRoom/stopRecord", c -> {
            JsonObject room = room(c);
            room.addProperty("recordStatus", "0");
            JsonObject v = c.st.first("videoRecords", x -> s(x, "teamId").equals(s(room, "teamId"))
                    && l(x, "userId") == c.myId() && s(x, "endTime").isEmpty());
            if (v == null) throw new ApiError(2608, "当前没有进行中的录制");
            v.addProperty("endTime", Store.now());
            v.addProperty("duration", (Store.parseTime(s(v, "endTime")) - Store.parseTime(s(v, "startTime"))) / 1000);
            tell(c, room, 11, s(c.me(), "neteaseAccid"), c.myId());
            return Shapes.copy("VideoRecord", v);
        });
        r.auth("liveChatRoom/selectRecordPage", c -> records(c, false));
        r.auth("liveChatRoom/selectMyRecordPage", c -> records(c, true));
        r.auth("liveChatRoom/getToken", c -> {
            JsonObject o = new JsonObject();
            // The token is whatever Store.token() makes and is not bound to uid or channelName,
            // which are only echoed back; a real-time audio and video service issues its token for
            // a given user and channel.
            o.addProperty("token", Store.token());
            o.addProperty("uid", c.s("uid"));
            o.addProperty("channelName", c.s("channelName"));
            return o;
        });
    }

    // ---- article groups

    private static JsonObject articleGroup(Call c, String teamOrId) {
        JsonObject g = c.st.first("articleGroups", x -> s(x, "teamId").equals(teamOrId) || s(x, "id").equals(teamOrId));
        if (g == null) throw new ApiError(404, "群聊不存在");
        return g;
    }

    private static void owner(Call c, JsonObject g) {
        if (!s(g, "owner").equals(s(c.me(), "neteaseAccid"))) throw new ApiError(403, "只有群主可以进行该操作");
    }

    private static void join(Call c, JsonObject g) {
        JsonObject gu = new JsonObject();
        gu.addProperty("id", c.st.nextId());
        gu.addProperty("accId", s(c.me(), "neteaseAccid"));
        gu.addProperty("groupId", id(g));
        gu.addProperty("createUser", c.myId());
        gu.addProperty("creator", c.myId());
        gu.addProperty("insertTime", Store.now());
        gu.addProperty("updateTime", Store.now());
        g.getAsJsonArray("groupUsers").add(gu);
    }

    private static int memberOf(JsonObject g, String accId) {
        JsonArray users = g.getAsJsonArray("groupUsers");
        for (int i = 0; i < users.size(); i++) if (s(users.get(i).getAsJsonObject(), "accId").equals(accId)) return i;
        return -1;
    }

    private static JsonObject leave(JsonObject g, String accId) {
        int i = memberOf(g, accId);
        if (i < 0) throw new ApiError(404, "该用户不在群聊中");
        im(ImServer.removeMember(s(g, "teamId"), accId));
        return Shapes.fill("ResponseDeleteMember", strings(g.getAsJsonArray("groupUsers").remove(i).getAsJsonObject()));
    }

    /** What the IM server answered for a group's team: one it does not hold fails the call. */
    static void im(boolean done) {
        if (!done) throw new ApiError(803, "群聊不存在");
    }

    static JsonObject groupView(Call c, JsonObject g) {
        JsonObject o = Shapes.copy("ArticleGroup", g);
        o.addProperty("groupUserNum", o.getAsJsonArray("groupUsers").size());
        return o;
    }

    /** The record's plain fields as text (for the app's all-String delete answers). */
    static JsonObject strings(JsonObject rec) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) if (e.getValue().isJsonPrimitive()) o.addProperty(e.getKey(), e.getValue().getAsString());
        return o;
    }

    // ---- live rooms

    private static JsonObject room(Call c) {
        String team = c.need("群组", "teamId");
        JsonObject room = c.st.first("liveRooms", x -> s(x, "teamId").equals(team));
        if (room == null) throw new ApiError(2607, "会议未开启");
        return room;
    }

    private static JsonObject open(Call c) {
        JsonObject room = room(c);
        if (!s(room, "status").equals("2")) throw new ApiError(2607, "会议未开启");
        return room;
    }

    private static JsonObject member(JsonObject room, long userId) {
        for (JsonElement e : room.getAsJsonArray("memberList")) if (l(e.getAsJsonObject(), "userId") == userId) return e.getAsJsonObject();
        return null;
    }

    private static void enter(Call c, JsonObject room, String role) {
        JsonObject m = new JsonObject();
        m.addProperty("id", c.st.nextId());
        m.addProperty("accId", s(c.me(), "neteaseAccid"));
        m.addProperty("userId", c.myId());
        m.addProperty("userRole", role);
        m.addProperty("speakStatus", "0");
        m.addProperty("chatType", "0");
        room.getAsJsonArray("memberList").add(m);
    }

    private static JsonObject setMember(Call c, String key, String value) {
        JsonObject room = open(c);
        JsonObject m = member(room, c.l("memberUserId"));
        if (m == null) throw new ApiError(404, "该成员不在会议中");
        boolean self = c.l("memberUserId") == c.myId();
        if (!self && l(room, "userId") != c.myId()) throw new ApiError(403, "只有主持人可以进行该操作");
        m.addProperty(key, value);
        return roomView(c, room);
    }

    /**
     * Sends the room's team a live message (the app's custom attachment 9) from the caller: 1 the
     * meeting opened, 2 and 3 a member came or went, 4 the host left, 8 and 9 a member was muted or
     * let speak, 10 and 11 a recording started or stopped. Its info names the host (accId), the member
     * it is about (opeAccId, userId) and how many are in the room (total). A room whose team the IM
     * server does not hold (a stamping session's) tells no one.
     */
    private static void tell(Call c, JsonObject room, int action, String accId, long userId) {
        JsonObject info = new JsonObject();
        info.addProperty("accId", s(room, "accId"));
        info.addProperty("opeAccId", accId);
        info.addProperty("userId", userId);
        info.addProperty("total", room.getAsJsonArray("memberList").size());
        JsonObject data = new JsonObject();
        data.addProperty("action", action);
        data.add("info", info);
        JsonObject message = new JsonObject();
        message.addProperty("type", 9);
        message.add("data", data);
        ImServer.sendToTeam(s(c.me(), "neteaseAccid"), s(room, "teamId"), message.toString());
    }

    private static JsonObject roomView(Call c, JsonObject room) {
        JsonObject o = Shapes.copy("ResponseRoomInfo", room);
        o.addProperty("total", o.getAsJsonArray("memberList").size());
        if (!s(room, "startTime").isEmpty() && s(room, "status").equals("2")) {
            o.addProperty("chatTime", (System.currentTimeMillis() - Store.parseTime(s(room, "startTime"))) / 1000);
        }
        o.remove("layout");
        return o;
    }

    private static JsonObject records(Call c, boolean mine) {
        String team = c.s("teamId");
        List<JsonObject> list = c.st.where("videoRecords", v -> (team.isEmpty() || s(v, "teamId").equals(team))
                && !s(v, "endTime").isEmpty() && (!mine || l(v, "userId") == c.myId()));
        list.sort(Store.newestFirst("startTime"));
        return c.page(list, "VideoRecord");
    }
}
