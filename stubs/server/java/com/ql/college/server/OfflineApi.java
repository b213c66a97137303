// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Offline training paths: the class list and favourites, arrangement details,
 * sign-up, course materials, notice and safety plan, team info, QR attendance and check-in
 * records and class leave. Store conventions: a training (table trainings) is also its class,
 * class id == training id; trainingType 0 online, 1 offline, 2 live (the TrainDetails _type);
 * trainingUsers rows (trainingId, userId, joinFlag 0 to 5 as in BeCourseItem) are memberships.
 * Favourites (resType 0) are toggled by CourseApi's v1/myFavorite/favorite in table favorites.
 */
class OfflineApi {

    /** What a QR code of each qrcodeType records. */
    private static final String[] SCANS = {"报到", "签到", "点名", "签退"};
    private static final long DAY = 24 * 3600 * 1000L;

    static void register(Map<String, Handler> routes) {
        SEEDS.add("seed-offline.json");
        routes.put("v1/outLineTraining/page", c -> {
            String userId = c.userId();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : table("trainings")) if (!str(t, "trainingType").matches("[02]")) rows.add(view(t, userId));
            return page(c, rows);
        });
        routes.put("v1/outLineTraining/courseInfo", OfflineApi::courseInfo);
        routes.put("v1/msnInfo/pass", OfflineApi::pass);
        routes.put("v1/outLineTraining/courseware", c -> {
            c.user();
            return list(where("coursewares", "courseId", c.param("courseId")));
        });
        routes.put("v1/outLineTraining/userInfo", OfflineApi::team);
        routes.put("v1/outLineTraining/notes", c -> contents(c, "notes"));
        routes.put("v1/outLineTraining/preparedness", c -> contents(c, "preparedness"));
        routes.put("v1/qrcodeScanRecord/register", c -> scan(c, true));
        routes.put("v1/qrcodeScanRecord/signInOrOut", c -> scan(c, false));
        routes.put("v1/qrcodeScanRecord/list", c -> page(c, newestFirst(mine(c, "scanRecords", "name", "trainingId", "recordFlag"))));
        routes.put("v1/trainingLeave/list", c -> list(newestFirst(mine(c, "trainingLeaves", null, "trainId"))));
        routes.put("v1/trainingLeave/apply", OfflineApi::leave);
    }

    /** Rows of the table matching every field / value pair. */
    static List<JsonObject> rows(String table, String... pairs) {
        List<JsonObject> rows = new ArrayList<>();
        outer:
        for (JsonObject row : table(table)) {
            for (int i = 0; i < pairs.length; i += 2) if (!str(row, pairs[i]).equals(pairs[i + 1])) continue outer;
            rows.add(row);
        }
        return rows;
    }

    static JsonObject first(String table, String... pairs) {
        List<JsonObject> rows = rows(table, pairs);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** This user's rows filtered by the ids sent, and by searchWord on the search field if given. */
    private static List<JsonObject> mine(Call c, String table, String search, String... keys) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : select(c, table, keys)) {
            if (str(row, "userId").equals(userId) && (search == null || str(row, search).contains(c.param("searchWord")))) rows.add(row);
        }
        return rows;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        Collections.reverse(rows);
        return rows;
    }

    /** The training named by the param, or 404. */
    private static JsonObject training(Call c, String param) {
        JsonObject training = find("trainings", "id", c.param(param));
        if (training == null) throw new Fail(404, "培训不存在");
        return training;
    }

    /** A time field in epoch milliseconds; a training without it has no such limit. */
    private static long time(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsLong() : Long.MAX_VALUE;
    }

    /** A training as this user sees it: join and favourite state, status by the clock. */
    static JsonObject view(JsonObject training, String userId) {
        JsonObject t = training.deepCopy();
        String id = str(training, "id");
        JsonObject join = first("trainingUsers", "trainingId", id, "userId", userId);
        long now = System.currentTimeMillis();
        long start = time(training, "startTime");
        t.addProperty("trainingId", id);
        t.addProperty("joinFlag", join == null ? "0" : str(join, "joinFlag"));
        t.addProperty("favoriteFlag", first("favorites", "userId", userId, "resType", "0", "resId", id) == null ? "0" : "1");
        t.addProperty("trainingStatus", now < start ? "0" : now < time(training, "endTime") ? "1" : "2");
        t.addProperty("startTimeStr", (start - now + DAY - 1) / DAY + "天");
        return t;
    }

    /** BeTrainDetails / BeCourseDetails: the training of the trainingType sent with its course arrangement. */
    static JsonObject courseInfo(Call c) {
        String type = c.param("trainingType");
        if (type.equals("0")) return entity(online(c, "onlineTrainings"));
        if (type.equals("2")) return entity(online(c, "lives"));
        JsonObject t = view(training(c, "trainingId"), c.userId());
        JsonArray courses = new JsonArray();
        for (JsonObject course : where("trainingCourses", "trainingId", str(t, "id"))) {
            JsonObject item = course.deepCopy();
            item.addProperty("courseId", str(course, "id"));
            courses.add(item);
        }
        t.add("list", courses);
        return entity(t);
    }

    /** An online training (CourseApi's) or a live (LiveApi's) with its courses, which last as long as it does. */
    private static JsonObject online(Call c, String table) {
        c.user();
        JsonObject row = find(table, "id", c.param("trainingId"));
        if (row == null) throw new Fail(404, "培训不存在");
        JsonObject t = row.deepCopy();
        JsonArray courses = new JsonArray();
        for (JsonObject tc : where("onlineTrainingCourses", "trainId", str(row, "id"))) {
            JsonObject item = find("courses", "id", str(tc, "courseId")).deepCopy();
            item.addProperty("courseId", str(item, "id"));
            item.add("startTime", row.get("startTime"));
            item.add("endTime", row.get("endTime"));
            courses.add(item);
        }
        t.add("list", courses);
        return t;
    }

    /** flag 1 signs up (before the join deadline of a voluntary training), flag 2 cancels. */
    static JsonObject pass(Call c) {
        String userId = c.userId();
        JsonObject training = training(c, "trainId");
        String id = str(training, "id");
        boolean apply = c.intParam("flag", 0) == 1;
        long now = System.currentTimeMillis();
        if (apply && str(training, "joinType").equals("0") && now > time(training, "joinEndTime")) {
            throw new Fail(400, "报名已截止");
        }
        JsonObject join = first("trainingUsers", "trainingId", id, "userId", userId);
        if (join == null) {
            join = new JsonObject();
            join.addProperty("id", newId());
            join.addProperty("trainingId", id);
            join.addProperty("userId", userId);
            join.addProperty("groupId", "");
            join.addProperty("leaderFlag", "0");
            table("trainingUsers").add(join);
        }
        join.addProperty("joinFlag", apply ? "1" : "2");
        join.addProperty("joinTime", now);
        return ok(apply ? "报名成功" : "报名取消");
    }

    /** BeOfflineClass: monitor, study rep and the joined members, by group when grouped. */
    static JsonObject team(Call c) {
        c.user();
        JsonObject training = training(c, "trainingId");
        String id = str(training, "id");
        List<JsonObject> members = rows("trainingUsers", "trainingId", id, "joinFlag", "1");
        JsonObject team = new JsonObject();
        team.addProperty("id", id);
        team.addProperty("title", str(training, "title"));
        team.addProperty("joinNum", String.valueOf(members.size()));
        team.addProperty("isGroup", str(training, "isGroup"));
        team.add("monitor", staff(str(training, "monitorId"), "0"));
        team.add("study", staff(str(training, "studyId"), "0"));
        JsonArray users = new JsonArray();
        for (JsonObject m : members) users.add(staff(str(m, "userId"), str(m, "leaderFlag")));
        JsonArray groups = new JsonArray();
        for (JsonObject g : where("trainingGroups", "trainingId", id)) {
            JsonArray groupUsers = new JsonArray();
            for (JsonObject m : members) {
                if (str(m, "groupId").equals(str(g, "id"))) groupUsers.add(staff(str(m, "userId"), str(m, "leaderFlag")));
            }
            JsonObject group = new JsonObject();
            group.addProperty("id", str(g, "id"));
            group.addProperty("name", str(g, "name"));
            group.add("userList", groupUsers);
            groups.add(group);
        }
        team.add("userList", users);
        team.add("groupList", groups);
        return entity(team);
    }

    /** BeOfflineStaff of a user; an empty card when there is no such user. */
    private static JsonObject staff(String userId, String leaderFlag) {
        JsonObject staff = new JsonObject();
        JsonObject user = find("users", "id", userId);
        if (user == null) return staff;
        staff.addProperty("name", str(user, "nickName"));
        staff.addProperty("nickName", str(user, "nickName"));
        staff.addProperty("avatorUrl", str(user, "avatorUrl"));
        staff.addProperty("leaderFlag", leaderFlag);
        return staff;
    }

    /** BaseContent rows (text / img) of the class notice or safety plan. */
    private static JsonObject contents(Call c, String kind) {
        c.user();
        return list(rows("trainingContents", "trainingId", c.param("classId"), "kind", kind));
    }

    /**
     * Records a scanned attendance code: the code must belong to the training and course sent,
     * be of the kind of this path (register is type 0 only), be scanned once, by a member.
     */
    static JsonObject scan(Call c, boolean register) {
        String userId = c.userId();
        JsonObject code = find("trainingQrcodes", "id", c.param("trainingQrcodeId"));
        if (code == null || !str(code, "trainingId").equals(c.param("trainingId"))
                || !str(code, "trainingCourseId").equals(c.param("trainingCourseId"))) {
            throw new Fail(400, "二维码无效");
        }
        int type = Integer.parseInt(str(code, "qrcodeType"));
        if (register != (type == 0)) throw new Fail(400, "请扫描对应的考勤二维码");
        if (first("trainingUsers", "trainingId", str(code, "trainingId"), "userId", userId, "joinFlag", "1") == null) {
            throw new Fail(400, "您未报名该培训");
        }
        if (first("scanRecords", "trainingQrcodeId", str(code, "id"), "userId", userId) != null) {
            throw new Fail(400, "您已" + SCANS[type] + "，请勿重复扫码");
        }
        JsonObject course = find("trainingCourses", "id", str(code, "trainingCourseId"));
        JsonObject record = add(c, "scanRecords", "trainingId", "trainingCourseId", "trainingQrcodeId", "roomNum", "lat", "lng", "address");
        record.addProperty("userId", userId);
        record.addProperty("recordFlag", String.valueOf(type));
        record.addProperty("name", (course == null ? "" : str(course, "name")) + SCANS[type]);
        return ok(SCANS[type] + "成功");
    }

    /** A leave request in the class, waiting for approval. */
    static JsonObject leave(Call c) {
        String userId = c.userId();
        training(c, "trainId");
        JsonObject leave = add(c, "trainingLeaves", "trainId", "leaveReason", "startTime", "endTime");
        leave.addProperty("userId", userId);
        leave.addProperty("approvalComment", "");
        leave.addProperty("status", "0");
        return ok("提交成功");
    }
}
