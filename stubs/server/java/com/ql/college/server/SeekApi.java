// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home search over trainings, general courses, documents and topics, 20 a page.
 * Trainings are the online ones (CourseApi) and the offline ones (OfflineApi) as this user sees
 * them; the favourite toggle is the shared v1/myFavorite/favorite.
 */
class SeekApi {

    static void register(Map<String, Handler> routes) {
        routes.put("v1/index/search", SeekApi::search);
    }

    static JsonObject search(Call c) {
        String userId = c.userId();
        String word = c.param("searchWord");
        List<JsonObject> rows = new ArrayList<>();
        switch (c.param("searchType")) {
            case "0":
                for (JsonObject t : titled(table("onlineTrainings"), "title", word)) rows.add(training(t, "0", userId));
                for (JsonObject t : titled(table("trainings"), "title", word)) rows.add(training(t, "1", userId));
                break;
            case "1":
                // general courses: the public ones (GG_KC) of the course library
                for (JsonObject course : titled(table("courses"), "name", word)) {
                    JsonObject details = find("courseDetails", "courseId", str(course, "id"));
                    if (details != null && str(details, "typeCode").equals("GG_KC")) rows.add(course);
                }
                break;
            case "2":
                rows = titled(table("documents"), "name", word);
                break;
            case "3":
                rows = titled(table("topics"), "title", word);
                break;
            default:
                throw new Fail(400, "搜索类型错误");
        }
        return page(c, rows);
    }

    static List<JsonObject> titled(List<JsonObject> rows, String field, String word) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) if (str(row, field).contains(word)) out.add(row);
        return out;
    }

    /** BeSeekCourse: an online (0) or offline (1) training with this user's join and favourite flags. */
    static JsonObject training(JsonObject row, String type, String userId) {
        String id = str(row, "id");
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("title", str(row, "title"));
        t.addProperty("trainingType", type);
        t.addProperty("teacherNames", str(row, "teacherNames"));
        t.add("startTime", row.get("startTime"));
        t.add("endTime", row.get("endTime"));
        boolean joined = false;
        for (JsonObject join : where("trainingUsers", "trainingId", id)) {
            joined |= str(join, "userId").equals(userId) && str(join, "joinFlag").equals("1");
        }
        t.addProperty("joinType", type.equals("1") && joined ? "1" : "0");
        // an offline class opens on its first course
        List<JsonObject> courses = where("trainingCourses", "trainingId", id);
        t.addProperty("referenceId", courses.isEmpty() ? "" : str(courses.get(0), "id"));
        t.addProperty("favoriteFlag", favorite(userId, id) ? "1" : "0");
        return t;
    }

    /** Whether this user keeps the training (resType 0) among the favourites. */
    static boolean favorite(String userId, String resId) {
        for (JsonObject f : where("favorites", "userId", userId)) {
            if (str(f, "resType").equals("0") && str(f, "resId").equals(resId)) return true;
        }
        return false;
    }
}
