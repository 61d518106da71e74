// Stand-in for the app's backend (test code): environmental (hp) and safety (ap) assessment projects, their
// appointments, report tasks and groups, the project category tree and the expert team.
package com.obleren.wisdom.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.impl.ImServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.obleren.wisdom.stub.server.Store.id;
import static com.obleren.wisdom.stub.server.Store.l;
import static com.obleren.wisdom.stub.server.Store.s;

/**
 * Projects live in "projects" with "module" "hp" or "ap". Status moves as the app's calls move
 * it: insert 10; approvePrice 20 (or 30 when the contract is skipped) / 11; withdrawProject 12;
 * uploadContract draft ("0") 23, formal ("1") 30; assignTask 50 (40 without a technician, to be
 * grabbed); takingTask 40 to 50; cancelSurvey 50/51 to 30; insertSurvey with publish 60;
 * approveSurvey 70 / 51; uploadReport 80; approveReport 90 / 71. Roles are the caller's mod for
 * the module (enable "1"): 1 customer, 2 technician, 3 service, 4 manager.
 */
final class ProjectRoutes {
    private static final String[] SURVEY_LISTS = {"areaPlanList", "businessLicenceList", "commitmentList", "contractList",
            "emissionList", "envQualityList", "environmentList", "factoryDistList", "geoLocationList", "invoiceList",
            "issuesList", "landCertList", "livePictureList", "materialsList", "otherAttachList", "pollutantList",
            "productList", "propertyCertList", "protectedObjList", "rectPlanList", "wasteList", "workshopList"};
    private static final Map<String, List<String>> MODULE_STATES = Map.of(
            "1", List.of("10"), "2", List.of("20", "21", "22", "23"), "4", List.of("30"), "6", List.of("50", "51"),
            "7", List.of("60"), "8", List.of("70", "71"), "9", List.of("80"), "10", List.of("90"), "11", List.of("70", "71"));
    private static final Set<String> NOT_STORED = new HashSet<>(Arrays.asList("accessToken", "token", "attachInfo", "id",
            "projectId", "status", "createUser"));

    private ProjectRoutes() {
    }

    static void register(BackendServer r) {
        for (String m : new String[]{"hp", "ap"}) module(r, m);
        r.open("hpProject/getProjectCategory", c -> Shapes.fillAll("ProjectCategory", c.st.tree("projectCategories").deepCopy()));
        r.auth("expert/list", c -> c.page(c.st.col("experts"), "ExpertItem"));
        r.auth("expert/detail", c -> Shapes.copy("ExpertItem", c.st.need("experts", c.need("专家", "expertId", "id"), "专家")));
    }

    private static void module(BackendServer r, String m) {
        String p = m + "Project/";
        r.auth(p + "insert", c -> {
            role(c, m, "3");
            JsonObject pr = new JsonObject();
            pr.addProperty("module", m);
            pr.addProperty("projectNo", m.toUpperCase() + Store.now().replaceAll("\\D", "").substring(0, 8) + (c.st.nextId() % 10000));
            pr.addProperty("createUser", c.myId());
            pr.addProperty("businessUserId", c.myId());
            JsonObject manager = c.st.first("users", u -> hasRole(u, m, "4"));
            pr.addProperty("managerId", manager == null ? 0 : id(manager));
            edit(c, pr);
            c.st.add("projects", pr);
            move(c, pr, "10", "提交项目预算");
            return budget(m, pr);
        });
        r.auth(p + "update", c -> {
            JsonObject pr = project(c, m, c.need("项目", "id", "projectId"));
            state(pr, "10", "11", "12");
            edit(c, pr);
            move(c, pr, "10", "修改项目预算");
            return budget(m, pr);
        });
        r.auth(p + "detail", c -> detail(c, m, project(c, m, c.need("项目", "projectId", "id"))));
        r.auth(p + "approvePrice", c -> {
            role(c, m, "4");
            JsonObject pr = state(project(c, m, c.s("projectId", "id")), "10");
            boolean ok = c.b("approve", "result");
            String opinion = c.s("remarks", "priceOpinion", "advice");
            pr.addProperty(m.equals("hp") ? "remarks" : "priceOpinion", opinion);
            if (ok) pr.addProperty("guidingPrice", c.d("guidingPrice", "price"));
            move(c, pr, !ok ? "11" : c.b("skipContract", "isCustom") ? "30" : "20", ok ? "报价审核通过" : "报价审核未通过：" + opinion);
            return null;
        });
        r.auth(p + "withdrawProject", c -> {
            JsonObject pr = mine(c, state(project(c, m, c.s("projectId")), "10", "11"));
            move(c, pr, "12", "撤回项目");
            return Shapes.copy("Project", pr);
        });
        r.auth(p + "delete", c -> {
            JsonObject pr = mine(c, state(project(c, m, c.s("projectId")), "10", "11", "12"));
            c.st.col("projects").remove(pr);
            return Shapes.copy("Project", pr);
        });
        r.auth(p + "uploadContract", c -> {
            role(c, m, "3");
            JsonObject pr = project(c, m, c.s("projectId", "id"));
            JsonArray files = files(c, "fileList");
            if (c.s("contractType").equals("0")) {
                state(pr, "20", "21", "22");
                pr.add("draftContractList", files);
                move(c, pr, "23", "上传合同草稿");
            } else {
                state(pr, "20", "23");
                JsonObject customer = c.st.userByPhone(c.s("customerCellPhone"));
                if (customer == null && !c.s("customerAccId").isEmpty()) customer = c.st.userByAccId(c.s("customerAccId"));
                if (customer == null) throw new ApiError(2002, "客户不存在");
                pr.addProperty("customerId", id(customer));
                pr.add("formalContractList", files);
                pr.add("contractList", files.deepCopy());
                pr.addProperty("contractPrice", c.d("contractPrice"));
                move(c, pr, "30", "签署正式合同");
            }
            return new JsonObject();
        });
        r.auth(p + "assignTask", c -> {
            role(c, m, "4");
            JsonObject pr = state(project(c, m, c.s("projectId")), "30");
            for (String k : new String[]{"endDate", "projectPlan", "reportType", "startDate", "techPayment"}) pr.addProperty(k, c.s(k));
            pr.addProperty("expertReview", c.b("expertReview"));
            if (c.s("techUserAccId").isEmpty()) {
                move(c, pr, "40", "项目发布到抢单大厅");
            } else {
                JsonObject tech = c.st.userByAccId(c.s("techUserAccId"));
                if (tech == null) throw new ApiError(2002, "技术人员不存在");
                assign(c, pr, tech, "派单给" + name(tech));
            }
            return null;
        });
        r.auth(p + "takingTask", c -> {
            role(c, m, "2");
            JsonObject pr = state(project(c, m, c.s("projectId")), "40");
            assign(c, pr, c.me(), "抢单成功");
            return null;
        });
        r.auth(p + "cancelSurvey", c -> {
            JsonObject pr = state(project(c, m, c.s("projectId")), "50", "51");
            if (l(pr, "techUserId") != c.myId() && !hasRole(c.me(), m, "4")) throw new ApiError(403, "无权操作该项目");
            pr.addProperty("techUserId", 0);
            move(c, pr, "30", "取消踏勘");
            return Shapes.copy("Project", pr);
        });
        r.auth(p + "insertSurvey", c -> {
            role(c, m, "2", "4");
            JsonObject pr = state(project(c, m, c.s("projectId")), "50", "51");
            JsonObject survey = survey(pr);
            for (String k : SURVEY_LISTS) if (c.body.has(k)) survey.add(k, files(c, k));
            if (c.b("publish")) move(c, pr, "60", "提交踏勘资料");
            return null;
        });
        r.auth(p + "approveSurvey", c -> approve(c, m, "60", "70", "51", "surveyOpinion", "踏勘审核"));
        r.auth(p + "uploadReport", c -> {
            role(c, m, "2", "4");
            JsonObject pr = state(project(c, m, c.s("projectId")), "70", "71");
            pr.add("reportFileList", files(c, "fileList"));
            move(c, pr, "80", "上传报告");
            return null;
        });
        r.auth(p + "approveReport", c -> approve(c, m, "80", "90", "71", "reportOpinion", "报告审核"));
        r.auth(p + "uploadAttachment", c -> {
            JsonObject pr = project(c, m, c.s("projectId"));
            JsonObject attach = c.obj("attachInfo");
            JsonObject survey = survey(pr);
            for (String k : SURVEY_LISTS) if (attach.has(k)) survey.add(k, normalize(attach.get(k)));
            pr.addProperty("updateTime", Store.now());
            return Shapes.copy("UploadAttachmentResponse", pr);
        });
        r.auth(p + "getProjectInfo", c -> {
            List<JsonObject> mine = involved(c, m);
            mine.sort(Store.newestFirst("updateTime"));
            List<JsonObject> progress = new ArrayList<>();
            for (JsonObject pr : mine) {
                for (JsonElement e : pr.has("progress") ? pr.getAsJsonArray("progress") : new JsonArray()) progress.add(e.getAsJsonObject());
            }
            progress.sort(Store.newestFirst("insertTime"));
            JsonObject o = new JsonObject();
            o.add("currentProject", mine.isEmpty() ? null : Shapes.copy("Project", mine.get(0)));
            o.add("progressPage", Store.page(progress, 1, 10, "ProgressItem"));
            o.add("projectPage", c.page(mine, "Project"));
            o.add("publicProjectPage", Store.page(c.st.where("projects", x -> s(x, "module").equals(m) && s(x, "status").equals("40")),
                    1, 10, "Project"));
            return o;
        });
        r.auth(p + "list", c -> {
            String name = c.s("name"), type = c.s("projectType"), status = c.s("status");
            List<JsonObject> list = involved(c, m);
            list.removeIf(x -> !s(x, "name").contains(name) || !type.isEmpty() && !s(x, "projectType").equals(type)
                    || !status.isEmpty() && !status.equals("0") && !s(x, "status").equals(status));
            list.sort(Store.newestFirst("updateTime"));
            return c.page(list, "Project");
        });
        r.auth(p + "listByModule", c -> {
            List<String> states = MODULE_STATES.get(c.s("module"));
            List<JsonObject> list = involved(c, m);
            list.removeIf(x -> states != null && !states.contains(s(x, "status")));
            list.sort(Store.newestFirst("updateTime"));
            return c.page(list, "Project");
        });
        r.auth(p + "listPublic", c -> {
            String region = c.s("regionId"), type = c.s("projectType");
            Set<String> regions = regionIds(c.st, region);
            List<JsonObject> list = c.st.where("projects", x -> s(x, "module").equals(m) && s(x, "status").equals("40")
                    && (region.isEmpty() || region.equals("0") || regions.contains(s(x, "regionId")))
                    && (type.isEmpty() || s(x, "projectType").equals(type)));
            list.sort(Store.newestFirst("updateTime"));
            return c.page(list, "Project");
        });

        // ---- appointments
        r.auth(m + "Appointment/insert", c -> {
            role(c, m, "3");
            JsonObject pr = project(c, m, c.s("projectId", "id"));
            JsonObject a = new JsonObject();
            a.addProperty("projectId", id(pr));
            a.addProperty("phone", c.need("联系电话", "phone", "appCell"));
            a.addProperty("place", c.need("地点", "place", "appAddress"));
            a.addProperty("contractTime", c.need("时间", "contractTime", "appTime"));
            JsonObject customer = c.st.userByAccId(c.s("customerAccId", "appName"));
            a.addProperty("customerId", customer == null ? l(pr, "customerId") : id(customer));
            a.addProperty("userId", c.myId());
            a.addProperty("createUser", c.myId());
            a.addProperty("module", m);
            return Shapes.copy("ResponseAppointment", c.st.add("appointments", a));
        });
        r.auth(m + "Appointment/list", c -> {
            long me = c.myId();
            List<JsonObject> list = c.st.where("appointments", a -> s(a, "module").equals(m)
                    && (l(a, "customerId") == me || l(a, "createUser") == me));
            list.sort(Store.newestFirst("contractTime"));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject a : list) {
                JsonObject o = a.deepCopy();
                o.addProperty("title", s(c.st.find("projects", l(a, "projectId")), "name"));
                o.add("user", Call.userItem(c.st.user(l(a, "customerId"))));
                views.add(o);
            }
            return c.page(views, "Appointment");
        });

        // ---- report tasks
        r.auth(m + "ReportTask/save", c -> {
            role(c, m, "4");
            JsonObject t = c.s("id").isEmpty() || c.s("id").equals("0") ? null : c.st.need("reportTasks", c.s("id"), "任务");
            if (t == null) {
                JsonObject pr = project(c, m, c.need("项目", "projectId"));
                t = new JsonObject();
                t.addProperty("projectId", id(pr));
                t.addProperty("status", "0");
                t.addProperty("createUser", c.myId());
                t.add("reportFileList", new JsonArray());
                c.st.add("reportTasks", t);
            }
            JsonObject tech = c.st.userByAccId(c.s("techUserAccId"));
            if (tech == null) throw new ApiError(2002, "技术人员不存在");
            t.addProperty("techUserId", id(tech));
            t.addProperty("taskName", c.need("任务名称", "taskName"));
            t.addProperty("startTime", c.s("startTime"));
            t.addProperty("endTime", c.s("endTime"));
            t.addProperty("updateTime", Store.now());
            return task(c, t);
        });
        r.auth(m + "ReportTask/delete", c -> {
            role(c, m, "4");
            JsonObject t = c.st.need("reportTasks", c.s("id"), "任务");
            c.st.col("reportTasks").remove(t);
            return task(c, t);
        });
        r.auth(m + "ReportTask/uploadTaskFile", c -> {
            JsonObject t = c.st.need("reportTasks", c.s("reportTaskId"), "任务");
            if (l(t, "techUserId") != c.myId() && !hasRole(c.me(), m, "4")) throw new ApiError(403, "无权操作该任务");
            t.add("reportFileList", files(c, "fileList"));
            t.addProperty("status", "1");
            t.addProperty("updateTime", Store.now());
            return task(c, t);
        });

        // ---- project groups
        r.auth(m + "Group/joinGroup", c -> {
            JsonObject g = group(c, m, c.need("项目组", "groupId", "teamId"));
            ChatRoutes.im(ImServer.addMember(s(g, "teamId"), s(c.me(), "neteaseAccid")));
            if (!member(g, c.me())) addMember(c.st, g, c.me());
            return null;
        });
        r.auth(m + "Group/detail", c -> groupView(c, group(c, m, c.need("项目组", "teamId", "groupId"))));
        r.auth(m + "Group/delete", c -> {
            JsonObject g = group(c, m, c.need("项目组", "teamId"));
            if (!s(g, "owner").equals(s(c.me(), "neteaseAccid"))) throw new ApiError(403, "只有群主可以解散项目组");
            ChatRoutes.im(ImServer.dismiss(s(g, "teamId")));
            c.st.col("projectGroups").remove(g);
            return Shapes.fill("ResponseDeleteGroup", ChatRoutes.strings(g));
        });
        r.auth(m + "GroupUser/delete", c -> {
            JsonObject g = group(c, m, c.need("项目组", "teamId"));
            if (!s(g, "owner").equals(s(c.me(), "neteaseAccid"))) throw new ApiError(403, "只有群主可以移除成员");
            return removeMember(c, g, c.need("成员", "accId"));
        });
        r.auth(m + "GroupUser/quit", c -> removeMember(c, group(c, m, c.need("项目组", "teamId")), s(c.me(), "neteaseAccid")));
    }

    // ---- projects

    private static JsonObject project(Call c, String m, Object id) {
        JsonObject pr = c.st.need("projects", id, "项目");
        if (!s(pr, "module").equals(m)) throw new ApiError(404, "项目不存在");
        return pr;
    }

    private static JsonObject state(JsonObject pr, String... allowed) {
        if (!Arrays.asList(allowed).contains(s(pr, "status"))) throw new ApiError(2501, "项目当前状态不能进行该操作");
        return pr;
    }

    private static JsonObject mine(Call c, JsonObject pr) {
        if (l(pr, "createUser") != c.myId()) throw new ApiError(403, "无权操作该项目");
        return pr;
    }

    /** Copies the body's plain fields (the budget form) onto the project, and its materials. */
    private static void edit(Call c, JsonObject pr) {
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            if (!NOT_STORED.contains(e.getKey()) && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) {
                pr.add(e.getKey(), e.getValue());
            }
        }
        if (c.body.has("evaluation") && !c.body.has("evaluationType")) pr.add("evaluationType", c.body.get("evaluation"));
        JsonObject attach = c.obj("attachInfo");
        JsonObject survey = survey(pr);
        for (String k : SURVEY_LISTS) if (attach.has(k)) survey.add(k, normalize(attach.get(k)));
        pr.addProperty("updateTime", Store.now());
    }

    private static JsonObject survey(JsonObject pr) {
        if (!pr.has("surveyData") || !pr.get("surveyData").isJsonObject()) pr.add("surveyData", new JsonObject());
        return pr.getAsJsonObject("surveyData");
    }

    /** The body's UploadFile list, each filled, with uriPath taken from its upload when missing. */
    private static JsonArray files(Call c, String key) {
        JsonArray out = normalize(c.body.get(key));
        for (JsonElement e : out) {
            JsonObject f = e.getAsJsonObject();
            JsonObject up = c.st.find("uploads", s(f, "id"));
            if (s(f, "uriPath").isEmpty() && up != null) f.addProperty("uriPath", s(up, "path"));
        }
        return out;
    }

    private static JsonArray normalize(JsonElement list) {
        JsonArray out = new JsonArray();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) if (e.isJsonObject()) out.add(Shapes.copy("UploadFile", e.getAsJsonObject()));
        }
        return out;
    }

    /** Sets the status and adds a progress entry by the caller. */
    private static void move(Call c, JsonObject pr, String status, String description) {
        pr.addProperty("status", status);
        pr.addProperty("updateTime", Store.now());
        JsonArray progress = pr.has("progress") ? pr.getAsJsonArray("progress") : new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("projectId", id(pr));
        item.addProperty("description", description);
        item.addProperty("insertTime", Store.now());
        item.addProperty("nickName", s(c.me(), "nickName"));
        item.addProperty("realName", s(c.me(), "realName"));
        progress.add(item);
        pr.add("progress", progress);
    }

    private static Object approve(Call c, String m, String from, String pass, String fail, String opinionKey, String what) {
        role(c, m, "4");
        JsonObject pr = state(project(c, m, c.s("projectId")), from);
        boolean ok = c.b("approve", "result");
        String opinion = c.s(opinionKey, "advice");
        pr.addProperty(opinionKey, opinion);
        move(c, pr, ok ? pass : fail, what + (ok ? "通过" : "未通过：" + opinion));
        return null;
    }

    /**
     * Gives the project to a technician (status 50) and makes its group, and the group's IM team
     * (teamType 1 for 环评, 2 for 安评), with the people on it.
     */
    private static void assign(Call c, JsonObject pr, JsonObject tech, String description) {
        pr.addProperty("techUserId", id(tech));
        move(c, pr, "50", description);
        if (c.st.first("projectGroups", g -> l(g, "projectId") == id(pr)) == null) {
            JsonObject g = new JsonObject();
            JsonObject owner = c.st.user(l(pr, "managerId"));
            g.addProperty("projectId", id(pr));
            g.addProperty("module", s(pr, "module"));
            g.addProperty("name", s(pr, "name") + "项目组");
            g.addProperty("owner", s(owner == null ? c.me() : owner, "neteaseAccid"));
            g.addProperty("createUser", c.myId());
            g.add("groupUserList", new JsonArray());
            c.st.add("projectGroups", g);
            List<String> people = new ArrayList<>();
            for (String k : new String[]{"managerId", "businessUserId", "customerId", "techUserId"}) {
                JsonObject u = c.st.user(l(pr, k));
                if (u != null && !member(g, u)) {
                    addMember(c.st, g, u);
                    people.add(s(u, "neteaseAccid"));
                }
            }
            g.addProperty("teamId", ImServer.team(s(g, "name"), s(g, "owner"), people, teamExt(g)));
        }
    }

    /** The server extension of a project group's IM team: teamType 1 for 环评, 2 for 安评. */
    static String teamExt(JsonObject g) {
        return "{\"teamType\":" + (s(g, "module").equals("hp") ? 1 : 2) + "}";
    }

    /** Projects of the module the caller takes part in; a manager of the module sees all. */
    private static List<JsonObject> involved(Call c, String m) {
        long me = c.myId();
        boolean manager = hasRole(c.me(), m, "4");
        return c.st.where("projects", x -> s(x, "module").equals(m) && (manager || l(x, "createUser") == me
                || l(x, "businessUserId") == me || l(x, "customerId") == me || l(x, "techUserId") == me || l(x, "managerId") == me));
    }

    /** The region and the regions inside it (a city holds its districts). */
    private static Set<String> regionIds(Store st, String region) {
        Set<String> ids = new HashSet<>();
        ids.add(region);
        JsonObject node = Store.findIn(st.tree("regions"), "id", region);
        if (node != null) collect(node, ids);
        return ids;
    }

    private static void collect(JsonObject node, Set<String> ids) {
        ids.add(s(node, "id"));
        if (node.has("children")) for (JsonElement e : node.getAsJsonArray("children")) collect(e.getAsJsonObject(), ids);
    }

    private static JsonObject budget(String m, JsonObject pr) {
        return Shapes.copy(m.equals("hp") ? "Project" : "SafetyProjectBudgetResponse", pr);
    }

    private static JsonObject detail(Call c, String m, JsonObject pr) {
        JsonObject vo = pr.deepCopy();
        Store st = c.st;
        vo.add("businessUser", Call.userItem(st.user(l(pr, "businessUserId"))));
        vo.add("customerUser", Call.userItem(st.user(l(pr, "customerId"))));
        vo.add("managerUser", Call.userItem(st.user(l(pr, "managerId"))));
        JsonObject tech = st.user(l(pr, "techUserId"));
        vo.add("techUser", tech == null ? null : Call.userItem(tech));
        vo.addProperty("buildNatureLabel", st.dictLabel(m + "_build_nature", s(pr, "buildNature")));
        vo.addProperty("industryLabel", st.dictLabel("industry_type", s(pr, "industryType")));
        vo.addProperty("reportTypeLabel", st.dictLabel("hp_proj_reporting_type", s(pr, "reportType")));
        vo.addProperty("evaluationLabel", st.dictLabel("ap_evaluation_type", s(pr, "evaluationType")));
        vo.addProperty("riskFactorLabel", st.dictLabel("ap_risk_factor", s(pr, "riskFactor")));
        JsonObject category = Store.findIn(st.tree("projectCategories"), "id", s(pr, "projectType"));
        vo.addProperty("projectTypeLabel", category != null ? s(category, "name") : st.dictLabel(m + "_proj_type", s(pr, "projectType")));
        JsonObject region = Store.findIn(st.tree("regions"), "id", s(pr, "regionId"));
        vo.addProperty("regionLabel", region == null ? "" : s(region, "mername").isEmpty() ? s(region, "name") : s(region, "mername"));
        JsonObject dept = st.find("departments", s(pr, "deptId"));
        vo.addProperty("deptLabel", s(dept, "deptName"));
        if (m.equals("ap")) vo.add("dept", dept == null ? new JsonObject() : dept.deepCopy());
        JsonArray attachments = new JsonArray();
        JsonObject survey = survey(pr.deepCopy());
        for (String k : SURVEY_LISTS) if (survey.has(k) && !k.equals("contractList")) attachments.addAll(survey.getAsJsonArray(k));
        vo.add("attachmentList", attachments);
        JsonObject group = st.first("projectGroups", g -> l(g, "projectId") == id(pr));
        vo.add("projectGroup", group == null ? null : groupView(c, group));
        vo.remove("progress");
        vo.remove("surveyData");
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject t : st.where("reportTasks", t -> l(t, "projectId") == id(pr))) tasks.add(task(c, t));
        JsonObject o = new JsonObject();
        o.add(m + "ProgressList", Shapes.fillAll("ProgressItem", pr.has("progress") ? pr.getAsJsonArray("progress").deepCopy() : new JsonArray()));
        o.add(m + "ProjectVo", Shapes.fill(m.equals("hp") ? "HpProjectVo" : "ApProjectVo", vo));
        o.add("reportFileList", pr.has("reportFileList") ? pr.get("reportFileList").deepCopy() : new JsonArray());
        JsonArray taskArray = new JsonArray();
        tasks.forEach(taskArray::add);
        o.add("reportTaskList", taskArray);
        o.add("surveyData", Shapes.fill("SurveyData", survey));
        return o;
    }

    private static JsonObject task(Call c, JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonObject tech = c.st.user(l(t, "techUserId"));
        o.add("techUser", tech == null ? null : Call.userItem(tech));
        return Shapes.fill("ReportTask", o);
    }

    // ---- roles

    static boolean hasRole(JsonObject u, String module, String... majorTypes) {
        if (u == null || !u.has("mods") || !u.get("mods").isJsonArray()) return false;
        for (JsonElement e : u.getAsJsonArray("mods")) {
            JsonObject mod = e.getAsJsonObject();
            if (s(mod, "modular").equals(module) && s(mod, "enable").equals("1")
                    && Arrays.asList(majorTypes).contains(s(mod, "majorType"))) return true;
        }
        return false;
    }

    private static void role(Call c, String m, String... majorTypes) {
        if (!hasRole(c.me(), m, majorTypes)) throw new ApiError(403, "当前账号无此操作权限");
    }

    private static String name(JsonObject u) {
        return s(u, "realName").isEmpty() ? s(u, "nickName") : s(u, "realName");
    }

    // ---- groups

    private static JsonObject group(Call c, String m, String teamId) {
        JsonObject g = c.st.first("projectGroups", x -> s(x, "module").equals(m) && (s(x, "teamId").equals(teamId) || s(x, "id").equals(teamId)));
        if (g == null) throw new ApiError(404, "项目组不存在");
        return g;
    }

    private static boolean member(JsonObject g, JsonObject u) {
        for (JsonElement e : g.getAsJsonArray("groupUserList")) {
            if (s(e.getAsJsonObject(), "accId").equals(s(u, "neteaseAccid"))) return true;
        }
        return false;
    }

    private static void addMember(Store st, JsonObject g, JsonObject u) {
        JsonObject gu = new JsonObject();
        gu.addProperty("id", st.nextId());
        gu.addProperty("accId", s(u, "neteaseAccid"));
        gu.addProperty("groupId", id(g));
        gu.addProperty("createUser", id(u));
        gu.addProperty("insertTime", Store.now());
        gu.addProperty("updateTime", Store.now());
        g.getAsJsonArray("groupUserList").add(gu);
    }

    private static JsonObject removeMember(Call c, JsonObject g, String accId) {
        JsonArray list = g.getAsJsonArray("groupUserList");
        for (int i = 0; i < list.size(); i++) {
            JsonObject gu = list.get(i).getAsJsonObject();
            if (s(gu, "accId").equals(accId)) {
                ChatRoutes.im(ImServer.removeMember(s(g, "teamId"), accId));
                list.remove(i);
                JsonObject o = ChatRoutes.strings(gu);
                o.addProperty("creator", s(gu, "createUser"));
                return Shapes.fill("ResponseDeleteMember", o);
            }
        }
        throw new ApiError(404, "该用户不在项目组中");
    }

    private static JsonObject groupView(Call c, JsonObject g) {
        return Shapes.copy("ProjectGroup", g);
    }
}
