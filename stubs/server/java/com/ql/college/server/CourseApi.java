// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Course library and online training paths: course lists by classification, course
 * details with files, chapters, evaluations, video play credentials, favourites and online
 * trainings with their courses.
 */
class CourseApi {

    /** The classification filters a course list request may send. */
    private static final String[] FILTERS = {"categoryId", "stationId", "workId", "workLevelId", "teacherId"};
    private static final String[] SCORES = {"knowledgeScore", "attitudeScore", "proficiencyScore", "interactiveScore",
            "teachScore", "importantScore", "languageScore"};

    static void register(Map<String, Handler> routes) {
        SEEDS.add("seed-course.json");
        routes.put("v1/courseInfo/categoryList", c -> userList(c, "courseCategories"));
        routes.put("v1/courseInfo/stationList", c -> userList(c, "stations"));
        routes.put("v1/courseInfo/workList", CourseApi::workList);
        routes.put("v1/courseInfo/allCourseInfoList", c -> page(c, courses(c, c.param("typeCode"))));
        routes.put("v1/courseInfo/ggCourseList", c -> page(c, courses(c, "GG_KC")));
        routes.put("v1/courseInfo/gwCourseList", c -> page(c, courses(c, "KC_GW")));
        routes.put("v1/courseInfo/jdCourseList", c -> page(c, courses(c, "KC_JD")));
        routes.put("v1/courseInfo/teacherCourseList", c -> page(c, courses(c, "")));
        routes.put("v1/courseInfo/info", CourseApi::info);
        routes.put("v1/courseChapter/queList", c -> {
            c.user();
            return list(where("courseChapters", "courseId", c.param("courseId")));
        });
        routes.put("v1/courseEvaluate/add", CourseApi::evaluate);
        routes.put("v1/aliyun/videoPlayAuth", CourseApi::videoPlayAuth);
        routes.put("v1/myFavorite/favorite", CourseApi::favorite);
        routes.put("v1/onLineTraining/list", CourseApi::trainings);
        routes.put("v1/onLineTraining/content", CourseApi::trainingContent);
        routes.put("v1/onLineTraining/courseList", CourseApi::trainingCourses);
    }

    private static JsonObject userList(Call c, String table) {
        c.user();
        return list(table(table));
    }

    /** BeanAuthList: the work types with the levels. */
    private static JsonObject workList(Call c) {
        c.user();
        JsonObject reply = list(table("workTypes"));
        reply.add("levelList", list(table("workLevels")).get("list"));
        return reply;
    }

    /** The course row with its classification and teacher details laid over it. */
    private static JsonObject course(JsonObject row) {
        JsonObject course = row.deepCopy();
        JsonObject details = find("courseDetails", "courseId", str(row, "id"));
        if (details != null) {
            for (Entry<String, JsonElement> e : details.entrySet()) {
                if (!e.getKey().equals("courseId")) course.add(e.getKey(), e.getValue());
            }
        }
        return course;
    }

    /** Courses of this type code (any when empty) matching the filters sent and the search word. */
    private static List<JsonObject> courses(Call c, String typeCode) {
        c.user();
        List<JsonObject> rows = new ArrayList<>();
        outer:
        for (JsonObject row : table("courses")) {
            JsonObject course = course(row);
            if (!typeCode.isEmpty() && !str(course, "typeCode").equals(typeCode)) continue;
            for (String key : FILTERS) {
                if (!c.param(key).isEmpty() && !str(course, key).equals(c.param(key))) continue outer;
            }
            if (!str(course, "name").contains(c.param("searchWord"))) continue;
            rows.add(course);
        }
        return rows;
    }

    /** BeCourseModel: the course with this user's favourite flag ("0" = favourited), its score and files. */
    private static JsonObject info(Call c) {
        String userId = c.userId();
        JsonObject row = find("courses", "id", c.param("courseId"));
        if (row == null) throw new Fail(404, "课程不存在");
        JsonObject course = course(row);
        String id = str(course, "id");
        List<JsonObject> favorites = favorites("1", id);
        course.addProperty("favoriteNum", String.valueOf(favorites.size()));
        course.addProperty("favoriteFlag", ownedBy(favorites, userId) == null ? "1" : "0");
        course.addProperty("star", String.valueOf(star(id)));
        JsonObject reply = entity(course);
        String[] lists = {"docList", "mp3List", "mp4List"};
        for (int type = 0; type < lists.length; type++) {
            List<JsonObject> files = new ArrayList<>();
            for (JsonObject f : where("courseFiles", "courseId", id)) {
                if (str(f, "fileType").equals(String.valueOf(type))) files.add(f);
            }
            reply.add(lists[type], list(files).get("list"));
        }
        return reply;
    }

    /** The course's score: the mean of all its evaluations' scores, rounded; 0 without any. */
    private static long star(String courseId) {
        List<JsonObject> evaluations = where("courseEvaluations", "courseId", courseId);
        if (evaluations.isEmpty()) return 0;
        double sum = 0;
        for (JsonObject e : evaluations) {
            for (String key : SCORES) sum += e.get(key).getAsDouble();
        }
        return Math.round(sum / (evaluations.size() * SCORES.length));
    }

    /** A JSON body (BeOnlinCoureseEvaluate) carrying its own tokenCode. */
    private static JsonObject evaluate(Call c) {
        for (Entry<String, JsonElement> e : c.json.getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonNull()) c.params.put(e.getKey(), e.getValue().getAsString());
        }
        String userId = c.userId();
        if (find("courses", "id", c.param("courseId")) == null) throw new Fail(404, "课程不存在");
        if (c.param("content").isEmpty()) throw new Fail(500, "请输入评价内容");
        JsonObject row = add(c, "courseEvaluations", "courseId", "trainingCourseId", "teacherId", "content");
        row.addProperty("userId", userId);
        row.addProperty("anonymousFlag", c.intParam("anonymousFlag", 0));
        for (String key : SCORES) row.addProperty(key, c.intParam(key, 5));
        return ok("评价成功");
    }

    /** A play credential for a video that some stored row names. */
    private static JsonObject videoPlayAuth(Call c) {
        c.user();
        String videoId = c.param("videoId");
        for (List<JsonObject> rows : store.values()) {
            for (JsonObject row : rows) {
                if (!videoId.isEmpty() && str(row, "videoId").equals(videoId)) {
                    JsonObject auth = new JsonObject();
                    auth.addProperty("videoId", videoId);
                    auth.addProperty("playAuth", newToken());
                    return entity(auth);
                }
            }
        }
        throw new Fail(404, "视频不存在");
    }

    private static List<JsonObject> favorites(String resType, String resId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : where("favorites", "resId", resId)) if (str(f, "resType").equals(resType)) rows.add(f);
        return rows;
    }

    private static JsonObject ownedBy(List<JsonObject> rows, String userId) {
        for (JsonObject row : rows) if (str(row, "userId").equals(userId)) return row;
        return null;
    }

    /** Toggles this user's favourite of the resource (resType 0 training, 1 course). */
    private static JsonObject favorite(Call c) {
        String userId = c.userId();
        JsonObject mine = ownedBy(favorites(c.param("resType"), c.param("resId")), userId);
        if (mine != null) {
            remove("favorites", str(mine, "id"));
            return ok("取消收藏成功");
        }
        add(c, "favorites", "resType", "resId").addProperty("userId", userId);
        return ok("收藏成功");
    }

    /** A page of online trainings, each with this user's favourite flag ("1" = favourited). */
    private static JsonObject trainings(Call c) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table("onlineTrainings")) {
            JsonObject t = row.deepCopy();
            t.addProperty("favoriteFlag", ownedBy(favorites("0", str(row, "id")), userId) == null ? "0" : "1");
            rows.add(t);
        }
        return page(c, rows);
    }

    private static JsonObject training(Call c) {
        c.user();
        JsonObject training = find("onlineTrainings", "id", c.param("trainId"));
        if (training == null) throw new Fail(404, "培训不存在");
        return training;
    }

    private static JsonObject trainingContent(Call c) {
        JsonObject training = training(c);
        JsonObject content = new JsonObject();
        content.addProperty("id", str(training, "id"));
        content.addProperty("name", str(training, "title"));
        content.addProperty("content", str(training, "content"));
        return entity(content);
    }

    /** The training's courses: course id and name with the training course id. */
    private static JsonObject trainingCourses(Call c) {
        JsonObject training = training(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject tc : where("onlineTrainingCourses", "trainId", str(training, "id"))) {
            JsonObject course = find("courses", "id", str(tc, "courseId"));
            if (course == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(course, "id"));
            row.addProperty("name", str(course, "name"));
            row.addProperty("trainingCourseId", str(tc, "id"));
            rows.add(row);
        }
        return list(rows);
    }
}
