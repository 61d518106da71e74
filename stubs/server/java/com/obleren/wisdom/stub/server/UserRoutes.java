// Stand-in for the app's backend (test code): accounts, sessions, profile, notices, consult, organisation.
package com.obleren.wisdom.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.obleren.wisdom.stub.server.Store.id;
import static com.obleren.wisdom.stub.server.Store.l;
import static com.obleren.wisdom.stub.server.Store.s;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register(BackendServer r) {
        // ---- sign-up, sign-in, tokens
        r.open("auth/sms", c -> {
            String phone = phone(c);
            int type = (int) c.l("type");
            boolean exists = c.st.userByPhone(phone) != null;
            if (type == 0 && exists) throw new ApiError(2001, "该手机号已注册");
            if (type == 1 && !exists) throw new ApiError(2002, "该手机号未注册");
            String code = Store.smsCode();
            c.st.smsCodes.put(phone, code);
            System.out.println("[backend stand-in] SMS to " + phone + " (type " + type + "): " + code);
            return null;
        });
        r.open("auth/register", c -> {
            String phone = phone(c);
            if (c.st.userByPhone(phone) != null) throw new ApiError(2001, "该手机号已注册");
            checkSms(c, phone);
            JsonObject u = newUser(c.st, phone, c.need("密码", "password"));
            return c.userView(u, c.st.login(u));
        });
        r.open("auth/login", c -> {
            JsonObject u = c.st.userByPhone(phone(c));
            if (u == null || !s(u, "password").equals(c.s("password"))) throw new ApiError(2004, "手机号或密码错误");
            return c.userView(u, c.st.login(u));
        });
        r.open("auth/appWxAuth", c -> {
            String openId = openId(c);
            JsonObject u = c.st.first("users", x -> s(x, "wxOpenId").equals(openId));
            if (u == null) throw new ApiError(2011, openId);
            return c.userView(u, c.st.login(u));
        });
        r.open("auth/appWxRegister", c -> {
            String openId = c.need("微信", "wxOpenId");
            String phone = phone(c);
            checkSms(c, phone);
            if (c.st.first("users", x -> s(x, "wxOpenId").equals(openId)) != null) {
                throw new ApiError(2012, "该微信已绑定其他账号");
            }
            JsonObject u = c.st.userByPhone(phone);
            if (u == null) u = newUser(c.st, phone, c.need("密码", "password"));
            u.addProperty("wxOpenId", openId);
            return c.userView(u, c.st.login(u));
        });
        r.auth("user/appBindWx", c -> {
            String openId = openId(c);
            JsonObject other = c.st.first("users", x -> s(x, "wxOpenId").equals(openId));
            if (other != null && other != c.me()) throw new ApiError(2012, "该微信已绑定其他账号");
            c.me().addProperty("wxOpenId", openId);
            return null;
        });
        r.open("auth/resetPwd", c -> {
            String phone = phone(c);
            JsonObject u = c.st.userByPhone(phone);
            if (u == null) throw new ApiError(2002, "该手机号未注册");
            checkSms(c, phone);
            u.addProperty("password", c.need("密码", "password"));
            return null;
        });
        r.open("auth/refreshToken", c -> {
            Store.Session s = c.st.refresh(c.s("refreshToken"));
            if (s == null) throw new ApiError(1001, "身份已过期");
            return c.userView(c.st.user(s.userId), s);
        });

        // ---- profile
        r.auth("user/info", c -> c.userView(c.me(), c.session));
        r.auth("user/update", c -> {
            JsonObject u = c.me();
            for (String k : new String[]{"nickName", "realName", "company"}) {
                if (!c.s(k).isEmpty()) u.addProperty(k, c.s(k));
            }
            if (!c.s("industry").isEmpty()) u.add("industry", industry(c.st, c.s("industry")));
            if (!c.s("regionId").isEmpty()) u.add("region", region(c.st, c.s("regionId")));
            if (!c.s("deptId").isEmpty()) u.addProperty("deptId", c.l("deptId"));
            if (!c.s("avatarFileId").isEmpty()) {
                JsonObject f = c.st.need("uploads", c.s("avatarFileId"), "文件");
                u.addProperty("avatar", s(f, "path"));
            }
            u.addProperty("updateTime", Store.now());
            return null;
        });
        r.auth("user/improve", c -> {
            JsonObject u = c.me();
            String modular = c.need("模块", "modular");
            for (String k : new String[]{"realName", "nickName", "company", "idCardNo"}) {
                if (!c.s(k).isEmpty()) u.addProperty(k, c.s(k));
            }
            if (!c.s("industry").isEmpty()) u.add("industry", industry(c.st, c.s("industry")));
            if (c.l("regionId") > 0) u.add("region", region(c.st, c.s("regionId")));
            if (!c.s("enterpriseId").isEmpty()) u.addProperty("enterpriseId", c.s("enterpriseId"));
            for (String k : new String[]{"facePic", "idCardFontPic", "idCardBackPic"}) {
                JsonObject f = c.st.find("uploads", c.s(k));
                if (f != null) u.addProperty(k, s(f, "path"));
            }
            JsonArray mods = u.has("mods") && u.get("mods").isJsonArray() ? u.getAsJsonArray("mods") : new JsonArray();
            JsonArray kept = new JsonArray();
            for (JsonElement m : mods) if (!s(m.getAsJsonObject(), "modular").equals(modular)) kept.add(m);
            JsonObject mod = new JsonObject();
            mod.addProperty("id", c.st.nextId());
            mod.addProperty("modular", modular);
            mod.addProperty("majorType", c.s("majorType"));
            mod.addProperty("enable", "0");
            mod.addProperty("msg", "");
            mod.addProperty("area", c.l("regionId"));
            mod.add("licenseList", c.arr("licenseList"));
            mod.addProperty("userId", id(u));
            mod.addProperty("createUser", id(u));
            mod.addProperty("insertTime", Store.now());
            mod.addProperty("updateTime", Store.now());
            kept.add(mod);
            u.add("mods", kept);
            return c.userView(u, c.session);
        });
        r.auth("spm/enterprise/selectList", c -> {
            String name = c.s("entName");
            return Shapes.copyAll("CompanyInfo", c.st.where("enterprises", x -> s(x, "entName").contains(name)));
        });
        r.auth("user/logOff", c -> {
            long me = c.myId();
            c.st.remove("users", u -> id(u) == me);
            c.st.logoutAll(me);
            return null;
        });
        r.auth("user/searchUserByPhone", c -> {
            JsonObject u = c.st.userByPhone(c.need("手机号", "cellPhone"));
            if (u == null) throw new ApiError(2002, "用户不存在");
            JsonObject o = new JsonObject();
            for (String k : new String[]{"cellPhone", "nickName", "realName"}) o.addProperty(k, s(u, k));
            o.addProperty("accId", s(u, "neteaseAccid"));
            o.addProperty("avatarPath", s(u, "avatar"));
            o.add("region", u.get("region"));
            return Shapes.fill("SearchResponse", o);
        });
        // the app sends this one without its token (NoArgRequest()), so a caller it cannot name gets zeros
        r.open("user/census", c -> {
            long me = c.myId();
            JsonObject o = new JsonObject();
            o.addProperty("userArticleCount", c.st.count("favorites", f -> l(f, "userId") == me));
            o.addProperty("userDiscussionCount", c.st.count("discussions", d -> l(d, "createUser") == me));
            o.addProperty("userProjectCount", c.st.count("spmProjects", p -> l(p, "createUserId") == me));
            o.addProperty("userUnreadNotice", c.user == null ? 0 : (int) myNotices(c).stream().filter(n -> !read(n, me)).count());
            return o;
        });
        r.auth("sysUserComplain/insert", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("complainType", c.need("举报类型", "complainType"));
            o.addProperty("destAccId", c.s("destAccId"));
            o.addProperty("destUserId", c.s("destUserId"));
            o.addProperty("createUser", c.myId());
            c.st.add("complaints", o);
            return null;
        });
        r.auth("oa/bindAccount", c -> {
            c.me().addProperty("oaAccount", c.need("OA账号", "oaAccount"));
            c.me().addProperty("bindOAStatus", "1");
            return oaInfo(c);
        });
        r.auth("oa/getOAUrl", c -> {
            if (s(c.me(), "oaAccount").isEmpty()) throw new ApiError(2101, "请先绑定OA账号");
            return oaInfo(c);
        });

        // ---- notices and interactions
        r.auth("notice/list", c -> {
            long me = c.myId();
            List<JsonObject> mine = myNotices(c);
            mine.sort(Store.newestFirst("insertTime"));
            JsonObject page = c.page(mine, "Notification");
            for (JsonElement e : page.getAsJsonArray("records")) {
                JsonObject n = e.getAsJsonObject();
                n.addProperty("readStatus", read(c.st.find("notices", id(n)), me) ? "1" : "0");
                n.remove("readBy");
            }
            return page;
        });
        r.auth("notice/noticeDetail", c -> {
            long me = c.myId();
            JsonObject n = c.st.need("notices", c.s("noticeId", "id"), "通知");
            if (l(n, "receiveUserId") != 0 && l(n, "receiveUserId") != me) throw new ApiError(404, "通知不存在");
            JsonArray readBy = n.has("readBy") ? n.getAsJsonArray("readBy") : new JsonArray();
            if (!read(n, me)) readBy.add(me);
            n.add("readBy", readBy);
            JsonObject out = Shapes.copy("Notification", n);
            out.addProperty("readStatus", "1");
            out.remove("readBy");
            return out;
        });
        r.auth("notice/topicCommentList", c -> {
            List<JsonObject> items = TopicRoutes.interactions(c);
            items.sort(Comparator.comparing((JsonObject o) -> s(o, "insertTime")).reversed());
            return c.page(items, "MyCommentItem");
        });

        // ---- app-wide
        r.open("appUpgrade/checkVersion", c -> {
            JsonObject best = null;
            for (JsonObject v : c.st.where("appVersions", v -> s(v, "enable").equals("1")
                    && (c.s("clientType").isEmpty() || s(v, "clientType").equals(c.s("clientType")))
                    && (c.s("environment").isEmpty() || s(v, "environment").equals(c.s("environment"))))) {
                if (best == null || compareVersions(s(v, "version"), s(best, "version")) > 0) best = v;
            }
            if (best == null || compareVersions(s(best, "version"), c.s("version")) <= 0) return null;
            JsonObject out = Shapes.copy("AppUpdateInfo", best);
            out.addProperty("downloadUrl", c.url(s(best, "downloadUrl")));
            return out;
        });
        r.open("cms/advert/getAdvert", c -> {
            String location = c.s("location").isEmpty() ? "1" : c.s("location");
            List<JsonObject> ads = c.st.where("adverts", a -> (s(a, "location").isEmpty() ? "1" : s(a, "location")).equals(location)
                    && (c.l("categoryId") == 0 || l(a, "categoryId") == c.l("categoryId"))
                    && !s(a, "enable").equals("0"));
            if (ads.isEmpty()) throw new ApiError(404, "暂无广告");
            ads.sort(Store.newestFirst("publishTime"));
            JsonObject out = Shapes.copy("WelcomeAdvertisingResponse", ads.get(0));
            out.addProperty("imgUrl", c.url(s(out, "imgUrl")));
            return out;
        });

        // ---- consult and customer service
        r.auth("consult/search", c -> {
            String key = c.need("问题", "keyWord").toLowerCase();
            JsonArray hits = new JsonArray();
            for (JsonObject q : c.st.col("questions")) {
                String text = (s(q, "question") + " " + s(q, "keywords")).toLowerCase();
                boolean hit = text.contains(key);
                for (String w : s(q, "keywords").toLowerCase().split("[,，\\s]+")) hit |= !w.isEmpty() && key.contains(w);
                if (hit) hits.add(Shapes.copy("Question", q));
            }
            JsonObject o = new JsonObject();
            o.add("dataList", hits);
            o.addProperty("type", hits.size() > 0 ? "1" : "0");
            return o;
        });
        r.auth("consult/getCustomService", c -> serviceOf(c, 0, 404, "暂无在线客服"));
        r.auth("spm/customerService/getCustomerService",
                c -> serviceOf(c, c.l("companyId"), 6101, "该企业暂无专属客服"));
        r.auth("consult/sendCustomMsg", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("comUserAccId", c.need("客服", "comUserAccId"));
            o.addProperty("createUser", c.myId());
            c.st.add("serviceMessages", o);
            return null;
        });

        // ---- organisation
        r.auth("dept/treeList", c -> departments(c.st, "0"));
        r.auth("dept/listDeptUser", c -> {
            String dept = c.s("deptId");
            JsonObject o = new JsonObject();
            o.add("deptList", departments(c.st, dept.isEmpty() ? "0" : dept));
            o.add("userPage", dept.isEmpty() ? null : deptUsers(c, dept));
            return o;
        });
        r.auth("dept/selectUserPageByDept", c -> deptUsers(c, c.need("部门", "deptId")));
    }

    // ---- helpers

    private static String phone(Call c) {
        String phone = c.need("手机号", "cellPhone", "phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "手机号格式错误");
        return phone;
    }

    private static void checkSms(Call c, String phone) {
        String code = c.st.smsCodes.get(phone);
        if (code == null || !code.equals(c.s("smsCode", "code"))) throw new ApiError(2003, "验证码错误");
        c.st.smsCodes.remove(phone);
    }

    private static String openId(Call c) {
        String code = c.need("微信授权码", "code");
        return c.st.wxCodes.has(code) ? s(c.st.wxCodes, code) : "wx-" + code;
    }

    private static JsonObject newUser(Store st, String phone, String password) {
        JsonObject u = new JsonObject();
        long id = st.nextId();
        u.addProperty("id", id);
        u.addProperty("cellPhone", phone);
        u.addProperty("account", phone);
        u.addProperty("password", password);
        u.addProperty("nickName", "");
        u.addProperty("realName", "");
        u.addProperty("avatar", "");
        u.addProperty("neteaseAccid", "im" + id);
        u.addProperty("neteaseToken", Store.token());
        u.addProperty("userPermission", "");
        u.addProperty("bindOAStatus", "0");
        u.add("mods", new JsonArray());
        return st.add("users", u);
    }

    private static JsonElement industry(Store st, String val) {
        JsonObject item = Store.findIn(st.dict("industry_type"), "val", val);
        return item == null ? null : Shapes.copy("Industry", item);
    }

    static JsonElement region(Store st, String regionId) {
        JsonObject r = Store.findIn(st.tree("regions"), "id", regionId);
        if (r == null) return null;
        JsonObject o = r.deepCopy();
        o.add("children", new JsonArray());
        return Shapes.fill("Region", o);
    }

    private static List<JsonObject> myNotices(Call c) {
        long me = c.myId();
        return c.st.where("notices", n -> l(n, "receiveUserId") == 0 || l(n, "receiveUserId") == me);
    }

    private static boolean read(JsonObject n, long me) {
        if (l(n, "receiveUserId") == me && s(n, "readStatus").equals("1")) return true;
        if (n.has("readBy")) for (JsonElement e : n.getAsJsonArray("readBy")) if (e.getAsLong() == me) return true;
        return false;
    }

    private static JsonObject oaInfo(Call c) {
        String base = s(c.st.settings, "oaUrl").isEmpty() ? c.base + "oa/home" : s(c.st.settings, "oaUrl");
        JsonObject o = new JsonObject();
        o.addProperty("url", base + "?account=" + s(c.me(), "oaAccount"));
        o.addProperty("oaAccount", s(c.me(), "oaAccount"));
        return o;
    }

    private static JsonObject serviceOf(Call c, long companyId, int code, String msg) {
        JsonObject svc = c.st.first("customerServices", x -> l(x, "companyId") == companyId);
        if (svc == null) throw new ApiError(code, msg);
        JsonObject o = new JsonObject();
        o.addProperty("accId", s(svc, "accId"));
        o.addProperty("nickname", s(svc, "nickname"));
        return o;
    }

    private static JsonArray departments(Store st, String parent) {
        JsonArray tree = st.treeOf(st.col("departments"), "parentId", parent);
        return Shapes.fillAll("Department", tree);
    }

    private static JsonObject deptUsers(Call c, String dept) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject u : c.st.where("users", u -> s(u, "deptId").equals(dept))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id(u));
            o.addProperty("accId", s(u, "neteaseAccid"));
            for (String k : new String[]{"cellPhone", "nickName", "realName"}) o.addProperty(k, s(u, k));
            if (!s(u, "avatar").isEmpty()) {
                JsonObject avatar = new JsonObject();
                avatar.addProperty("uriPath", s(u, "avatar"));
                o.add("avatarFile", avatar);
            }
            JsonObject d = c.st.find("departments", dept);
            o.add("dept", d == null ? null : Shapes.copy("Department", d));
            o.add("userModList", u.has("mods") ? u.get("mods").deepCopy() : new JsonArray());
            users.add(o);
        }
        return c.page(users, "OrganizationUser");
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
