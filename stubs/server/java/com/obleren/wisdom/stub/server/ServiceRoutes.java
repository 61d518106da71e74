// Stand-in for the app's backend (test code): published projects (spm), data sites, orders and payment,
// income, stamp applications and seals.
package com.obleren.wisdom.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.obleren.wisdom.stub.server.Store.id;
import static com.obleren.wisdom.stub.server.Store.l;
import static com.obleren.wisdom.stub.server.Store.s;

/**
 * Published projects: insert 10 (open), take 20 (taken), giveUp 20 to 10, withdraw 10 to 11,
 * cancel 10/20 to 12. Orders: generate 0 (unpaid), cancel 2; an unpaid order past its expiry
 * reads as 3 (closed); payment calls answer the SDK parameters and leave the order unpaid.
 * Stamp applications: add/update 3 (pending), delete 4 (withdrawn), an approved one (1) past
 * its end time reads as 5, startPrint uses one stamping and a used-up one becomes 6.
 */
final class ServiceRoutes {
    private ServiceRoutes() {
    }

    static void register(BackendServer r) {
        spmProjects(r);
        ordersAndData(r);
        stamps(r);
    }

    // ---- published projects

    private static void spmProjects(BackendServer r) {
        r.auth("sys/ossFile/upload", c -> projectFile(c, ContentRoutes.upload(c, "oss", c.s("fileModule"))));
        r.auth("spm/project/insert", c -> {
            JsonObject p = new JsonObject();
            p.addProperty("createUserId", c.myId());
            p.addProperty("status", "10");
            spmEdit(c, p);
            c.st.add("spmProjects", p);
            return null;
        });
        r.auth("spm/project/update", c -> {
            JsonObject p = spmOwn(c, "10", "11");
            spmEdit(c, p);
            p.addProperty("status", "10");
            return null;
        });
        r.auth("spm/project/selectMyPage", c -> spmPage(c, c.st.where("spmProjects", p -> l(p, "createUserId") == c.myId())));
        r.auth("spm/project/selectTookPage", c -> spmPage(c, c.st.where("spmProjects", p -> l(p, "takeUserId") == c.myId())));
        r.open("spm/project/selectPublicPage", c -> {
            java.util.Set<Long> cats = ContentRoutes.subtree(c.st, "serviceCategories", c.l("categoryId"));
            List<JsonObject> list = c.st.where("spmProjects", p -> s(p, "status").equals("10")
                    && (c.l("categoryId") == 0 || cats.contains(l(p, "categoryId"))));
            String key = c.s("orderBy").isEmpty() ? "insertTime" : c.s("orderBy");
            Comparator<JsonObject> cmp = key.equals("projectPrice")
                    ? Comparator.comparingDouble(p -> Store.d(p, key)) : Comparator.comparing(p -> s(p, key));
            list.sort(c.b("asc") ? cmp : cmp.reversed());
            return spmPage(c, list);
        });
        r.open("spm/project/getDetail", c -> spmView(c, c.st.need("spmProjects", c.need("项目", "id"), "项目")));
        r.auth("spm/project/take", c -> {
            JsonObject p = c.st.need("spmProjects", c.need("项目", "id"), "项目");
            if (l(p, "createUserId") == c.myId()) throw new ApiError(2502, "不能承接自己发布的项目");
            if (!s(p, "status").equals("10")) throw new ApiError(2501, "该项目已被承接或已关闭");
            p.addProperty("takeUserId", c.myId());
            p.addProperty("status", "20");
            p.addProperty("updateTime", Store.now());
            return null;
        });
        r.auth("spm/project/giveUp", c -> {
            JsonObject p = c.st.need("spmProjects", c.need("项目", "id"), "项目");
            if (l(p, "takeUserId") != c.myId() || !s(p, "status").equals("20")) throw new ApiError(2501, "当前状态不能放弃该项目");
            p.remove("takeUserId");
            p.addProperty("status", "10");
            p.addProperty("updateTime", Store.now());
            return null;
        });
        r.auth("spm/project/withdraw", c -> {
            spmOwn(c, "10").addProperty("status", "11");
            return null;
        });
        r.auth("spm/project/cancel", c -> {
            spmOwn(c, "10", "20").addProperty("status", "12");
            return null;
        });
    }

    private static void spmEdit(Call c, JsonObject p) {
        String[][] fields = {{"projectName", "项目名称"}, {"projectDesc", "项目描述"}, {"startTime", "开始时间"},
                {"endTime", "结束时间"}, {"projectPrice", "项目预算"}};
        for (String[] f : fields) p.addProperty(f[0], c.need(f[1], f[0]));
        p.addProperty("categoryId", c.l("categoryId"));
        p.addProperty("countyId", c.l("countyId"));
        JsonArray files = new JsonArray();
        for (JsonElement e : c.arr("projectAttachList")) {
            JsonObject ref = e.getAsJsonObject();
            JsonObject f = c.st.need("uploads", s(ref, "fileId").isEmpty() ? s(ref, "id") : s(ref, "fileId"), "文件");
            files.add(id(f));
        }
        p.add("fileIds", files);
        p.addProperty("updateTime", Store.now());
    }

    private static JsonObject spmOwn(Call c, String... states) {
        JsonObject p = c.st.need("spmProjects", c.need("项目", "id"), "项目");
        if (l(p, "createUserId") != c.myId()) throw new ApiError(403, "无权操作该项目");
        if (!java.util.Arrays.asList(states).contains(s(p, "status"))) throw new ApiError(2501, "当前状态不能进行该操作");
        return p;
    }

    private static JsonObject spmPage(Call c, List<JsonObject> list) {
        String name = c.s("projectName"), status = c.s("status");
        list.removeIf(p -> !s(p, "projectName").contains(name) || !status.isEmpty() && !s(p, "status").equals(status));
        if (!c.body.has("orderBy")) list.sort(Store.newestFirst("insertTime"));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject p : list) views.add(spmView(c, p));
        return c.page(views, "SpmRecord");
    }

    private static JsonObject spmView(Call c, JsonObject p) {
        JsonObject o = p.deepCopy();
        o.add("createUser", person(c, c.st.user(l(p, "createUserId"))));
        o.add("takeUser", person(c, c.st.user(l(p, "takeUserId"))));
        JsonObject cat = c.st.find("serviceCategories", l(p, "categoryId"));
        o.addProperty("categoryLabel", s(cat, "name"));
        JsonObject region = Store.findIn(c.st.tree("regions"), "id", s(p, "countyId"));
        o.addProperty("regionLabel", region == null ? "" : s(region, "mername").isEmpty() ? s(region, "name") : s(region, "mername"));
        JsonArray files = new JsonArray();
        for (JsonElement e : p.has("fileIds") ? p.getAsJsonArray("fileIds") : new JsonArray()) {
            JsonObject f = c.st.find("uploads", e.getAsLong());
            if (f != null) files.add(projectFile(c, f));
        }
        o.add("projectAttachList", files);
        o.remove("fileIds");
        return Shapes.fill("SpmRecord", o);
    }

    private static JsonObject person(Call c, JsonObject u) {
        JsonObject o = new JsonObject();
        if (u != null) {
            o.addProperty("accId", s(u, "neteaseAccid"));
            o.addProperty("avatarUrl", s(u, "avatar").isEmpty() ? "" : c.url(s(u, "avatar")));
            for (String k : new String[]{"cellPhone", "nickName", "realName"}) o.addProperty(k, s(u, k));
        }
        return Shapes.fill("SpmCreateUser", o);
    }

    /** An upload as the app's ProjectFilesUploadResponse / ProjectUploadedFile (absolute ossKey and fileUrl). */
    private static JsonObject projectFile(Call c, JsonObject f) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "createUser", "fileSize", "fileType", "insertTime", "originalName", "updateTime"}) o.add(k, f.get(k));
        o.addProperty("fileId", id(f));
        o.addProperty("ossKey", c.url(s(f, "path")));
        o.addProperty("fileUrl", c.url(s(f, "path")));
        return Shapes.fill("ProjectUploadedFile", o);
    }

    // ---- data sites, orders, payment, income

    private static void ordersAndData(BackendServer r) {
        r.auth("etsDetectInfo/selectListByLng", c -> {
            double lng = c.d("longitude"), lat = c.d("latitude");
            String type = c.s("detectType");
            List<JsonObject> list = c.st.where("dataSites", x -> !s(x, "enableStatus").equals("0") && (type.isEmpty()
                    || s(x, "detectType").equals(type) || x.toString().contains("\"detectType\":\"" + type + "\"")));
            list.sort(Comparator.comparingDouble(x -> Math.hypot(Store.d(x, "longitude") - lng, Store.d(x, "latitude") - lat)));
            return Shapes.copyAll("DataSiteItem", list);
        });
        r.auth("etsDetectInfo/getDetail", c -> Shapes.copy("DataSiteItem", site(c)));
        r.auth("etsDetectInfo/getFile", c -> {
            JsonObject site = site(c);
            long me = c.myId();
            if (c.st.first("orders", o -> l(o, "userId") == me && l(o, "detectInfoId") == id(site) && s(o, "orderStatus").equals("1")) == null) {
                throw new ApiError(2702, "请先购买该数据");
            }
            JsonObject o = new JsonObject();
            String path = s(site, "ossKey");
            o.addProperty("fileName", s(site, "fileName").isEmpty() ? path.substring(path.lastIndexOf('/') + 1) : s(site, "fileName"));
            o.addProperty("fileUrl", c.url(path));
            return o;
        });
        r.auth("pmsOrder/generate", c -> {
            JsonObject site = c.st.need("dataSites", c.need("数据", "detectInfoId"), "数据");
            JsonObject o = new JsonObject();
            long now = System.currentTimeMillis();
            long minutes = c.st.settings.has("orderExpireMinutes") ? c.st.settings.get("orderExpireMinutes").getAsLong() : 30;
            o.addProperty("orderNo", "DD" + Store.now().replaceAll("\\D", "") + (c.st.nextId() % 1000));
            o.addProperty("orderName", s(site, "projectName"));
            o.addProperty("orderStatus", "0");
            o.addProperty("orderType", "1");
            o.addProperty("clientType", c.s("clientType"));
            o.addProperty("detectInfoId", id(site));
            o.addProperty("totalAmount", Store.d(site, "payAmount"));
            o.addProperty("userId", c.myId());
            o.addProperty("expireTime", Store.time(now + minutes * 60_000));
            return orderView(c.st.add("orders", o));
        });
        r.auth("pmsOrder/selectPage", c -> {
            String status = c.s("orderStatus");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : c.st.where("orders", o -> l(o, "userId") == c.myId())) {
                JsonObject v = orderView(o);
                if (status.isEmpty() || s(v, "orderStatus").equals(status)) list.add(v);
            }
            list.sort(Store.newestFirst("insertTime"));
            return c.page(list, "Order");
        });
        r.auth("pmsOrder/getDetail", c -> orderView(order(c)));
        r.auth("pmsOrder/cancel", c -> {
            JsonObject o = unpaid(c);
            o.addProperty("orderStatus", "2");
            o.addProperty("updateTime", Store.now());
            return null;
        });
        r.auth("pmsOrder/delete", c -> {
            JsonObject o = order(c);
            if (s(orderView(o), "orderStatus").equals("0")) throw new ApiError(2701, "请先取消订单");
            c.st.col("orders").remove(o);
            return null;
        });
        r.auth("pmsOrder/wxPay", c -> {
            JsonObject o = unpaid(c);
            Map<String, String> p = new TreeMap<>();
            p.put("appid", s(c.st.settings, "wxAppId").isEmpty() ? "wx0000000000000000" : s(c.st.settings, "wxAppId"));
            p.put("partnerid", s(c.st.settings, "wxPartnerId").isEmpty() ? "1900000000" : s(c.st.settings, "wxPartnerId"));
            // The prepay id is a random token made locally, whereas WeChat Pay issues the prepay
            // id from a prior unified-order request.
            p.put("prepayid", "wx" + Store.token());
            p.put("package", "Sign=WXPay");
            p.put("noncestr", Store.token());
            p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            JsonObject w = new JsonObject();
            p.forEach(w::addProperty);
            w.addProperty("timestamp", Long.parseLong(p.get("timestamp")));
            // The sign is an uppercase MD5 of the sorted parameters with the order number after
            // "&key=". WeChat Pay's MD5 signing for app payment puts the merchant's API key there
            // instead, so this sign does not match one that WeChat Pay would check.
            w.addProperty("sign", md5(join(p, false) + "&key=" + s(o, "orderNo")).toUpperCase());
            w.addProperty("expireTime", s(o, "expireTime"));
            o.addProperty("payMod", "1");
            return w;
        });
        r.auth("pmsOrder/aliPayByApp", c -> {
            JsonObject o = unpaid(c);
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", s(o, "orderNo"));
            biz.addProperty("total_amount", String.format("%.2f", Store.d(o, "totalAmount")));
            biz.addProperty("subject", s(o, "orderName"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            biz.addProperty("timeout_express", "30m");
            Map<String, String> p = new TreeMap<>();
            p.put("app_id", s(c.st.settings, "aliAppId").isEmpty() ? "2021000000000000" : s(c.st.settings, "aliAppId"));
            p.put("biz_content", biz.toString());
            p.put("charset", "utf-8");
            p.put("method", "alipay.trade.app.pay");
            p.put("sign_type", "RSA2");
            p.put("timestamp", Store.now());
            p.put("version", "1.0");
            o.addProperty("payMod", "2");
            // sign_type says RSA2, but the sign is an MD5 hex digest of the sorted, unencoded
            // parameters. Alipay's RSA2 sign is a base64 SHA256withRSA signature made with the
            // merchant's private key.
            return join(p, true) + "&sign=" + URLEncoder.encode(md5(join(p, false)), StandardCharsets.UTF_8);
        });
        r.auth("userIncome/totalAmount", c -> {
            long me = c.myId();
            double total = 0;
            for (JsonObject x : c.st.where("incomes", x -> l(x, "userId") == me)) total += Store.d(x, "incomeAmount");
            JsonObject o = new JsonObject();
            o.addProperty("userId", me);
            o.addProperty("totalAmount", total);
            o.addProperty("incomeAmount", total);
            o.addProperty("insertTime", Store.now());
            return Shapes.fill("TotalIncomeResponse", o);
        });
        r.auth("userIncome/list", c -> {
            long me = c.myId();
            String from = c.s("startTime"), to = c.s("endTime"), name = c.s("incomeName");
            List<JsonObject> list = c.st.where("incomes", x -> l(x, "userId") == me && s(x, "incomeName").contains(name)
                    && (from.isEmpty() || s(x, "insertTime").compareTo(from) >= 0)
                    && (to.isEmpty() || s(x, "insertTime").substring(0, Math.min(to.length(), s(x, "insertTime").length())).compareTo(to) <= 0));
            list.sort(Store.newestFirst("insertTime"));
            return c.page(list, "IncomeRecord");
        });
    }

    private static JsonObject site(Call c) {
        return c.st.need("dataSites", c.need("数据", "id", "dataId"), "数据");
    }

    private static JsonObject order(Call c) {
        JsonObject o = c.st.need("orders", c.need("订单", "id", "orderInfoId"), "订单");
        if (l(o, "userId") != c.myId()) throw new ApiError(404, "订单不存在");
        return o;
    }

    private static JsonObject unpaid(Call c) {
        JsonObject o = order(c);
        if (!s(orderView(o), "orderStatus").equals("0")) throw new ApiError(2701, "订单不是待付款状态");
        return o;
    }

    /** The order as the app sees it now: an unpaid one past its expiry is closed. */
    private static JsonObject orderView(JsonObject o) {
        JsonObject v = Shapes.copy("Order", o);
        if (s(o, "orderStatus").equals("0") && Store.parseTime(s(o, "expireTime")) < System.currentTimeMillis()) {
            o.addProperty("orderStatus", "3");
            v.addProperty("orderStatus", "3");
        }
        v.addProperty("currentTime", Store.now());
        return v;
    }

    private static String join(Map<String, String> p, boolean encode) {
        StringBuilder sb = new StringBuilder();
        p.forEach((k, v) -> sb.append(sb.length() == 0 ? "" : "&").append(k).append('=')
                .append(encode ? URLEncoder.encode(v, StandardCharsets.UTF_8) : v));
        return sb.toString();
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- stamps

    private static void stamps(BackendServer r) {
        r.auth("machine/upload", c -> {
            JsonObject f = ContentRoutes.upload(c, "stamp", c.s("type", "fileType"));
            JsonObject o = new JsonObject();
            o.addProperty("fileId", id(f));
            o.addProperty("url", c.url(s(f, "path")));
            o.addProperty("fileName", s(f, "originalName"));
            o.addProperty("id", "");
            return o;
        });
        r.auth("machine/add", c -> {
            JsonObject a = new JsonObject();
            a.addProperty("createUser", c.myId());
            stampEdit(c, a);
            c.st.add("stampApplications", a);
            a.addProperty("teamId", "stamp-" + id(a));
            return null;
        });
        r.auth("machine/update", c -> {
            JsonObject a = stampOwn(c, "2", "3", "4", "5");
            stampEdit(c, a);
            return null;
        });
        r.auth("machine/delete", c -> {
            stampOwn(c, "2", "3").addProperty("auditState", "4");
            return null;
        });
        r.auth("machine/delFile", c -> {
            String url = c.s("url", "fileIds");
            JsonObject a = c.s("id").isEmpty() ? null : c.st.find("stampApplications", c.s("id"));
            if (a != null) {
                JsonArray files = a.getAsJsonArray("files");
                for (int i = files.size() - 1; i >= 0; i--) {
                    JsonObject f = files.get(i).getAsJsonObject();
                    if (s(f, "url").equals(url) || s(f, "fileId").equals(url)) files.remove(i);
                }
            }
            JsonObject up = c.st.first("uploads", f -> s(f, "id").equals(url) || c.url(s(f, "path")).equals(url));
            if (up != null && l(up, "createUser") == c.myId()) {
                c.st.col("uploads").remove(up);
                c.st.files.remove(s(up, "path"));
            }
            return null;
        });
        r.auth("machine/list", c -> {
            long me = c.myId();
            String name = c.s("paojectName", "projectName"), state = c.s("auditState");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : c.st.where("stampApplications", a -> l(a, "createUser") == me || l(a, "auditerId") == me)) {
                JsonObject v = stampView(c, a, "ApplicationRecord");
                if (s(v, "paojectName").contains(name) && (state.isEmpty() || s(v, "auditState").equals(state))) list.add(v);
            }
            list.sort(Store.newestFirst("createTime"));
            return c.page(list, "ApplicationRecord");
        });
        r.auth("machine/query", c -> stampView(c, c.st.need("stampApplications", c.need("申请", "id"), "申请"), "ApplicationDetail"));
        r.auth("sealInfo/querySealList", c -> {
            String name = c.s("saleName");
            return c.page(c.st.where("seals", x -> s(x, "saleName").contains(name)), "SealRecord");
        });
        r.auth("sealInfo/sealfindbyid", c -> {
            JsonObject seal = c.st.first("seals", x -> s(x, "saleId").equals(c.s("saleId")));
            if (seal == null) throw new ApiError(404, "印章设备不存在");
            JsonObject o = new JsonObject();
            o.addProperty("name", s(seal, "facilityName"));
            o.addProperty("deviceCode", s(seal, "deviceCode").isEmpty() ? s(seal, "facilityId") : s(seal, "deviceCode"));
            return o;
        });
        r.auth("sealInfo/startPrint", c -> {
            JsonObject a = c.st.need("stampApplications", c.need("申请", "appId", "applyId"), "申请");
            JsonObject v = stampView(c, a, "ApplicationRecord");
            if (!s(v, "auditState").equals("1")) throw new ApiError(2601, "该申请未通过审批或已过期");
            if (!s(a, "saleId").equals(c.s("saleId"))) throw new ApiError(2602, "印章与申请不符");
            Store.inc(a, "residueNum", -1);
            if (l(a, "residueNum") == 0) a.addProperty("auditState", "6");
            a.addProperty("updateTime", Store.now());
            return null;
        });
    }

    private static void stampEdit(Call c, JsonObject a) {
        JsonObject seal = c.st.first("seals", x -> s(x, "saleId").equals(c.s("deviceId")) || s(x, "facilityId").equals(c.s("deviceId")));
        for (String k : new String[]{"deviceId", "fileType", "paojectName", "saleStartTime", "saleEndTime", "remark", "applyer",
                "auditer", "saleName"}) {
            a.addProperty(k, c.s(k));
        }
        if (s(a, "paojectName").isEmpty()) a.addProperty("paojectName", c.need("项目名称", "projectName"));
        a.addProperty("userid", String.valueOf(c.myId()));
        a.addProperty("auditerId", c.l("auditerId"));
        a.addProperty("useSaleNum", c.l("useSaleNum"));
        a.addProperty("residueNum", c.l("useSaleNum"));
        a.addProperty("auditState", "3");
        a.addProperty("createTime", Store.now());
        if (seal != null) {
            for (String k : new String[]{"saleId", "facilityId", "facilityName", "facilityTypeNmu"}) a.addProperty(k, s(seal, k));
            if (s(a, "saleName").isEmpty()) a.addProperty("saleName", s(seal, "saleName"));
        }
        JsonArray files = new JsonArray();
        for (JsonElement e : c.arr("fileId", "fileIds")) {
            JsonObject ref = e.getAsJsonObject();
            JsonObject f = new JsonObject();
            f.addProperty("id", c.st.nextId());
            f.addProperty("fileId", s(ref, "fileId"));
            f.addProperty("url", s(ref, "url"));
            f.addProperty("fileName", s(ref, "fileName"));
            f.addProperty("fileType", Store.fileType(s(ref, "fileName")));
            files.add(f);
        }
        a.add("files", files);
        a.addProperty("updateTime", Store.now());
    }

    private static JsonObject stampOwn(Call c, String... states) {
        JsonObject a = c.st.need("stampApplications", c.need("申请", "id"), "申请");
        if (l(a, "createUser") != c.myId()) throw new ApiError(403, "无权操作该申请");
        if (!java.util.Arrays.asList(states).contains(s(a, "auditState"))) throw new ApiError(2601, "当前状态不能进行该操作");
        return a;
    }

    private static JsonObject stampView(Call c, JsonObject a, String shape) {
        JsonObject v = a.deepCopy();
        if (s(a, "auditState").equals("1") && !s(a, "saleEndTime").isEmpty()
                && s(a, "saleEndTime").compareTo(Store.now().substring(0, Math.min(s(a, "saleEndTime").length(), 19))) < 0) {
            v.addProperty("auditState", "5");
        }
        JsonObject applicant = c.st.user(l(a, "createUser"));
        v.addProperty("avatarUrl", applicant == null || s(applicant, "avatar").isEmpty() ? "" : c.url(s(applicant, "avatar")));
        JsonArray urls = new JsonArray();
        JsonArray files = a.has("files") ? a.getAsJsonArray("files").deepCopy() : new JsonArray();
        for (JsonElement e : files) {
            JsonObject f = e.getAsJsonObject();
            f.addProperty("applyId", id(a));
            urls.add(s(f, "url"));
        }
        v.add("files", files);
        v.add("urls", urls);
        v.addProperty("fileId", files.size() == 0 ? "" : s(files.get(0).getAsJsonObject(), "fileId"));
        return Shapes.fill(shape, v);
    }
}
