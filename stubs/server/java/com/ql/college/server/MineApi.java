// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Mine paths (the FrMy screens): class notes, wrong questions, favourites, points,
 * certificates, scores, study archive, help center, career plan and friends. The profile
 * (info / edit) is in AccountApi; favourite, follow and followed topics in CourseApi / JiXiaApi.
 */
class MineApi {

    static void register(Map<String, Handler> routes) {
        SEEDS.add("seed-mine.json");
        routes.put("v1/trainingUser/notesList", c -> page(c, search(c, mine(c, "classNotes", "trainingType"), "title")));
        routes.put("v1/outLineTraining/getClassNotes", MineApi::getNote);
        routes.put("v1/outLineTraining/addClassNotes", MineApi::saveNote);
        routes.put("v1/myQueErr/list", MineApi::errorGroups);
        routes.put("v1/myQueErr/errorQueList", MineApi::errorQuestions);
        routes.put("v1/myQueErr/delOneQue", MineApi::deleteError);
        routes.put("v1/myFavorite/list", MineApi::favorites);
        routes.put("v1/adminUser/pointList", c -> page(c, mine(c, "pointRecords")));
        routes.put("v1/adminUser/pointRuleList", c -> {
            c.user();
            return list(table("pointRules"));
        });
        routes.put("v1/myCertificate/myList", c -> c.intParam("pageSize", 10) <= 0
                ? pageAll(mine(c, "certificates", "certificateType")) : page(c, mine(c, "certificates", "certificateType")));
        routes.put("v1/myExam/scoreList", c -> page(c, mine(c, "scores")));
        routes.put("v1/myExam/myStudy", MineApi::studyFiles);
        routes.put("v1/myExam/onLineTrainInfo", c -> studyFile(c, "0"));
        routes.put("v1/myExam/outLineTrainInfo", c -> studyFile(c, "1"));
        routes.put("v1/myExam/liveOnlineTrainInfo", c -> studyFile(c, "2"));
        routes.put("v1/helpCenter/list", c -> page(c, search(c, table("helps"), "title", "keywords")));
        routes.put("v1/trainingPromote/list", c -> list(mine(c, "promotes")));
        routes.put("v1/trainingPromote/info", c -> entity(promote(c)));
        routes.put("v1/trainingPromote/courseList", c -> {
            promote(c);
            return list(select(c, "promoteCourses", "promoteId", "stationId"));
        });
        routes.put("v1/trainingPromote/courseTrainingExamInfo", MineApi::courseExams);
        routes.put("v1/adminUser/followList", MineApi::friends);
        SettingApi.register(routes);
    }

    /** This user's rows of the table, filtered by the named params that were sent. */
    static List<JsonObject> mine(Call c, String table, String... keys) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : select(c, table, keys)) if (str(row, "userId").equals(userId)) rows.add(row);
        return rows;
    }

    /** Rows whose field contains the searchWord (or the named param) when one was sent. */
    static List<JsonObject> search(Call c, List<JsonObject> rows, String field, String... param) {
        String word = c.param(param.length > 0 ? param[0] : "searchWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) if (str(row, field).contains(word)) out.add(row);
        return out;
    }

    /** BasePageItems holding every row (a pageSize of 0 asks for all). */
    static JsonObject pageAll(List<JsonObject> rows) {
        Call all = new Call();
        all.params.put("pageSize", String.valueOf(Math.max(1, rows.size())));
        return page(all, rows);
    }

    static JsonObject mineOne(Call c, String table, String field, String value) {
        for (JsonObject row : mine(c, table)) if (str(row, field).equals(value)) return row;
        return null;
    }

    // ---------------------------------------------------------------- class notes

    static JsonObject getNote(Call c) {
        JsonObject note = mineOne(c, "classNotes", "trainId", c.param("trainId"));
        JsonObject entity = new JsonObject();
        entity.addProperty("classNotes", note == null ? "" : str(note, "classNotes"));
        return entity(entity);
    }

    /**
     * One note per user and training: the first save adds it, named after the training, of
     * trainingType 1 for an offline training or 2 for a live one.
     */
    static JsonObject saveNote(Call c) {
        String trainId = c.param("trainId");
        JsonObject note = mineOne(c, "classNotes", "trainId", trainId);
        if (note == null) {
            JsonObject training = find("trainings", "id", trainId);
            JsonObject live = find("lives", "id", trainId);
            if (training == null && live == null) throw new Fail(404, "培训不存在");
            note = add(c, "classNotes", "trainId");
            note.addProperty("userId", c.userId());
            note.addProperty("title", str(training == null ? live : training, "title"));
            note.addProperty("trainingType", training == null ? "2" : "1");
        }
        note.addProperty("classNotes", c.param("classNotes"));
        note.addProperty("addTime", System.currentTimeMillis());
        return ok("保存成功");
    }

    // ---------------------------------------------------------------- wrong questions

    /** This user's wrong questions of the source type (and course type), with sourceId sent. */
    static List<JsonObject> errors(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : mine(c, "wrongQuestions", "sourceType", "sourceId")) {
            if (c.param("sourceType").equals("1") && !c.param("typeCode").isEmpty()
                    && !str(row, "typeCode").equals(c.param("typeCode"))) continue;
            rows.add(row);
        }
        return rows;
    }

    /** One group per source (training or course) with its number of wrong questions. */
    static JsonObject errorGroups(Call c) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject row : search(c, errors(c), "sourceName")) {
            JsonObject group = null;
            for (JsonObject g : groups) if (str(g, "trainingId").equals(str(row, "sourceId"))) group = g;
            if (group == null) {
                group = new JsonObject();
                group.addProperty("trainingId", str(row, "sourceId"));
                group.addProperty("name", str(row, "sourceName"));
                group.addProperty("errNum", 0);
                groups.add(group);
            }
            group.addProperty("errNum", group.get("errNum").getAsInt() + 1);
        }
        return page(c, groups);
    }

    static JsonObject errorQuestions(Call c) {
        List<JsonObject> rows = errors(c);
        JsonArray questions = new JsonArray();
        for (JsonObject row : rows) questions.add(row);
        JsonObject entity = new JsonObject();
        entity.addProperty("paperName", rows.isEmpty() ? "错题本" : str(rows.get(0), "sourceName"));
        entity.add("list", questions);
        return entity(entity);
    }

    static JsonObject deleteError(Call c) {
        String questionId = c.param("questionId");
        for (JsonObject row : errors(c)) {
            if (str(row, "questionId").equals(questionId)) {
                remove("wrongQuestions", str(row, "id"));
                return ok("删除成功");
            }
        }
        throw new Fail(404, "错题不存在");
    }

    // ---------------------------------------------------------------- favourites

    private static final List<String> KC_TYPES = java.util.Arrays.asList("KC_GW", "KC_JD", "GG_KC");

    /**
     * Favourites of the resType, each as BaseDefault id / name / type: resType 1 is a course,
     * filtered by kcType (its type code KC_GW, KC_JD or GG_KC), 0 a training of any kind.
     */
    static JsonObject favorites(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : mine(c, "favorites", "resType")) {
            String resId = str(row, "resId");
            JsonObject res = null;
            if (str(row, "resType").equals("1")) {
                JsonObject detail = find("courseDetails", "courseId", resId);
                if (detail == null || KC_TYPES.indexOf(str(detail, "typeCode")) != c.intParam("kcType", 0)) continue;
                res = find("courses", "id", resId);
            } else {
                for (String table : new String[]{"trainings", "onlineTrainings"}) if (res == null) res = find(table, "id", resId);
            }
            if (res == null) continue;
            String name = res.has("name") ? str(res, "name") : str(res, "title");
            if (!name.contains(c.param("searchWord"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", resId);
            item.addProperty("name", name);
            item.addProperty("type", true);
            out.add(item);
        }
        return page(c, out);
    }

    // ---------------------------------------------------------------- study archive

    /** Archive entries by keyword and month ("yyyy-M" of the start time). */
    static JsonObject studyFiles(Call c) {
        List<JsonObject> out = new ArrayList<>();
        java.text.SimpleDateFormat month = new java.text.SimpleDateFormat("yyyy-M");
        for (JsonObject row : mine(c, "studyRecords")) {
            if (!str(row, "title").contains(c.param("searchWorld"))) continue;
            String date = month.format(new java.util.Date(row.get("startTime").getAsLong()));
            if (!c.param("dateStr").isEmpty() && !date.equals(c.param("dateStr"))) continue;
            out.add(row);
        }
        return page(c, out);
    }

    static JsonObject studyFile(Call c, String trainingType) {
        JsonObject row = mineOne(c, "studyRecords", "id", c.param("trainId"));
        if (row == null || !str(row, "trainingType").equals(trainingType)) throw new Fail(404, "档案不存在");
        return entity(row);
    }

    // ---------------------------------------------------------------- career plan

    static JsonObject promote(Call c) {
        JsonObject promote = mineOne(c, "promotes", "id", c.param("promoteId"));
        if (promote == null) throw new Fail(404, "职业规划不存在");
        return promote;
    }

    /** The courses and exams of one promotion course; an exam's state follows the clock. */
    static JsonObject courseExams(Call c) {
        promote(c);
        JsonObject plan = null;
        for (JsonObject row : select(c, "promoteCourses", "promoteId", "stationId", "courseNo")) plan = row;
        if (plan == null) throw new Fail(404, "课程不存在");
        JsonObject entity = new JsonObject();
        JsonArray courses = new JsonArray();
        for (JsonElement id : plan.getAsJsonArray("courseIds")) {
            JsonObject course = find("courses", "id", id.getAsString());
            if (course != null) courses.add(course);
        }
        long now = System.currentTimeMillis();
        JsonArray exams = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("exams")) {
            JsonObject exam = e.getAsJsonObject().deepCopy();
            long start = exam.get("startTime").getAsLong();
            long end = exam.get("endTime").getAsLong();
            exam.addProperty("startStatus", now < start ? "0" : now > end ? "2" : "1");
            exams.add(exam);
        }
        entity.add("courseInfoList", courses);
        entity.add("examInfoList", exams);
        return entity(entity);
    }

    // ---------------------------------------------------------------- friends and topics

    static boolean follows(String userId, String followId) {
        for (JsonObject f : where("follows", "userId", userId)) if (str(f, "followId").equals(followId)) return true;
        return false;
    }

    /** type 0: my fans, type 1: the people I follow; allFollowFlag 1 when both follow. */
    static JsonObject friends(Call c) {
        String me = c.userId();
        boolean fans = c.intParam("type", 0) == 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : where("follows", fans ? "followId" : "userId", me)) {
            JsonObject user = find("users", "id", str(f, fans ? "userId" : "followId"));
            if (user == null) continue;
            JsonObject friend = new JsonObject();
            for (String key : new String[]{"id", "nickName", "userName", "companyName", "avatorUrl"}) {
                friend.addProperty(key, str(user, key));
            }
            friend.addProperty("allFollowFlag", follows(me, str(user, "id")) && follows(str(user, "id"), me) ? 1 : 0);
            out.add(friend);
        }
        return page(c, out);
    }
}
