// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Approval and leave paths. Store: leaves (userId applicant, managerId approver,
 * trainingId, startTime / endTime as sent, content, picId / picUrl, auditStatus 0 pending,
 * 1 passed, 2 refused, managerName / updateTime / opinion once audited); approvers (userId,
 * managerId) names who audits a user's leave. Training fields are read from trainings.
 */
class AuditApi {

    static void register(Map<String, Handler> routes) {
        SEEDS.add("seed-audit.json");
        routes.put("v1/task/getApplyCount", AuditApi::count);
        routes.put("v1/task/auditList", c -> page(c, leaves(c, "managerId", "0")));
        routes.put("v1/task/auditHistoryList", c -> page(c, leaves(c, "managerId", "1", "2")));
        routes.put("v1/task/applyList", c -> page(c, leaves(c, "userId", c.param("auditStatus").split(","))));
        routes.put("v1/task/auditData", c -> entity(view(leave(c.param("id"), c.userId()))));
        routes.put("v1/task/doAudit", AuditApi::audit);
        routes.put("v1/msnInfo/leaveApply", AuditApi::apply);
    }

    /** Leaves waiting for this user's audit, and this user's own leaves still pending. */
    static JsonObject count(Call c) {
        JsonObject num = new JsonObject();
        num.addProperty("auditCount", String.valueOf(leaves(c, "managerId", "0").size()));
        num.addProperty("applyCount", String.valueOf(leaves(c, "userId", "0").size()));
        return entity(num);
    }

    /** This user's leaves as applicant or approver (field) in one of the statuses, newest first. */
    static List<JsonObject> leaves(Call c, String field, String... statuses) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject leave : where("leaves", field, c.userId())) {
            if (Arrays.asList(statuses).contains(str(leave, "auditStatus"))) rows.add(0, view(leave));
        }
        return rows;
    }

    /** The leave with its applicant's name and its training; it can only be viewed once audited. */
    static JsonObject view(JsonObject leave) {
        JsonObject v = leave.deepCopy();
        JsonObject user = find("users", "id", str(leave, "userId"));
        v.addProperty("employeeName", user == null ? "" : str(user, "nickName"));
        JsonObject training = find("trainings", "id", str(leave, "trainingId"));
        if (training != null) {
            v.addProperty("title", str(training, "title"));
            v.addProperty("address", str(training, "address"));
            v.addProperty("trainingStartTime", str(training, "startTime"));
            v.addProperty("trainingEndTime", str(training, "endTime"));
        }
        v.addProperty("canOperate", !str(leave, "auditStatus").equals("0"));
        return v;
    }

    /** The leave, seen by its applicant or its approver only. */
    static JsonObject leave(String id, String userId) {
        JsonObject leave = find("leaves", "id", id);
        if (leave == null || !(str(leave, "userId").equals(userId) || str(leave, "managerId").equals(userId))) {
            throw new Fail(404, "申请不存在");
        }
        return leave;
    }

    static JsonObject audit(Call c) {
        JsonObject user = c.user();
        JsonObject leave = leave(c.param("id"), str(user, "id"));
        if (!str(leave, "managerId").equals(str(user, "id"))) throw new Fail(403, "无权审批");
        if (!str(leave, "auditStatus").equals("0")) throw new Fail(400, "该申请已审批");
        String status = c.param("auditStatus");
        if (!status.equals("1") && !status.equals("2")) throw new Fail(400, "审批结果错误");
        leave.addProperty("auditStatus", status);
        leave.addProperty("opinion", c.param("opinion"));
        leave.addProperty("managerName", str(user, "nickName"));
        leave.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return ok("审批成功");
    }

    /** A leave from a training, sent to the applicant's approver. */
    static JsonObject apply(Call c) {
        String userId = c.userId();
        if (find("trainings", "id", c.param("trainId")) == null) throw new Fail(404, "培训不存在");
        JsonObject approver = find("approvers", "userId", userId);
        if (approver == null) throw new Fail(400, "未设置审批人");
        JsonObject pic = find("files", "id", c.param("picId"));
        JsonObject leave = add(c, "leaves", "content", "picId");
        leave.addProperty("userId", userId);
        leave.addProperty("managerId", str(approver, "managerId"));
        leave.addProperty("trainingId", c.param("trainId"));
        leave.addProperty("startTime", c.param("startTimeStr"));
        leave.addProperty("endTime", c.param("endTimeStr"));
        leave.addProperty("picUrl", pic == null ? "" : str(pic, "fileUrl"));
        leave.addProperty("auditStatus", "0");
        return ok("请假成功");
    }
}
