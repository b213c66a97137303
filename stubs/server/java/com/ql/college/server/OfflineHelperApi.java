// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Offline training helper paths: interaction topics and class show, assessments,
 * after-class tracking (quantitative test, practical operation, experience), my training records
 * and external training records. Trainings and their members (trainingUsers) are OfflineApi's; a
 * class id is its training id.
 */
class OfflineHelperApi {

    static void register(Map<String, Handler> routes) {
        SEEDS.add("seed-offline-helper.json");
        // interaction / brainstorm topics and class show
        routes.put("v1/trainingTopic/list", c -> {
            c.user();
            return page(c, select(c, "trainingTopics", "trainingId", "topicType"));
        });
        routes.put("v1/trainingTopic/info", c -> {
            c.user();
            return detail("trainingTopics", c.param("trainingTopicId"));
        });
        routes.put("v1/trainingTopic/detailList", c -> replies(c, "trainingTopicDetails", "trainingTopicId"));
        routes.put("v1/trainingTopic/addDetail", c -> reply(c, "trainingTopics", "trainingTopicDetails", "trainingTopicId"));
        routes.put("v1/trainingWorksDetail/courseList", c -> {
            c.user();
            return list(select(c, "worksCourses", "trainingId"));
        });
        routes.put("v1/trainingWorksDetail/info", c -> {
            c.user();
            return detail("worksCourses", c.param("trainingCourseId"));
        });
        routes.put("v1/trainingWorksDetail/list", c -> replies(c, "worksDetails", "trainingCourseId"));
        routes.put("v1/trainingWorksDetail/addDetail", c -> reply(c, "worksCourses", "worksDetails", "trainingCourseId"));
        // assessment
        routes.put("v1/trainingEvaluate/list", OfflineHelperApi::evaluateList);
        routes.put("v1/trainingEvaluate/info", OfflineHelperApi::evaluateInfo);
        routes.put("v1/trainingEvaluate/detailList", OfflineHelperApi::evaluateQuestions);
        routes.put("v1/myEvaluate/addEvaluate", OfflineHelperApi::addEvaluate);
        routes.put("v1/myEvaluate/list", OfflineHelperApi::evaluateRecords);
        // after-class tracking
        routes.put("v1/outLineTraining/afterClass", OfflineHelperApi::afterClass);
        routes.put("v1/outLineTraining/join", OfflineHelperApi::joinPaper);
        routes.put("v1/outLineTraining/submitOutLinePaper", OfflineHelperApi::submitPaper);
        routes.put("v1/paper/doQuestion", OfflineHelperApi::doQuestion);
        routes.put("v1/paper/remainTime", OfflineHelperApi::remainTime);
        routes.put("v1/trainingOperation/operationInfo", c -> trackingInfo(c, "trainingOperations", "operation", "fileList"));
        routes.put("v1/trainingOperation/addOperation", c -> addTracking(c, "trainingOperations", "operation"));
        routes.put("v1/trainingEffect/effectInfo", c -> trackingInfo(c, "trainingEffects", "effect", "fileMapList"));
        routes.put("v1/trainingEffect/addEffect", c -> addTracking(c, "trainingEffects", "effect"));
        routes.put("v1/outLineTraining/afterClassList", OfflineHelperApi::trackingRecords);
        routes.put("v1/trainingUser/list", OfflineHelperApi::trainRecords);
        // external training
        routes.put("v1/userOuterTrain/typeList", c -> list(table("outerTrainTypes")));
        routes.put("v1/teacherLevel/list", c -> list(table("teacherLevels")));
        routes.put("v1/userOuterTrain/list", OfflineHelperApi::outerTrains);
        routes.put("v1/userOuterTrain/info", c -> entity(outerTrain(find("outerTrains", "id", c.param("trainId")))));
        routes.put("v1/userOuterTrain/addOrUpdate", OfflineHelperApi::saveOuterTrain);
    }

    // ---------------------------------------------------------------- shared

    /** True when the named search param is empty or contained in the row's field. */
    private static boolean matches(Call c, String param, JsonObject row, String field) {
        return str(row, field).contains(c.param(param));
    }

    private static JsonObject found(String table, String id) {
        JsonObject row = find(table, "id", id);
        if (row == null) throw new Fail(404, "数据不存在");
        return row;
    }

    /** A page of replies to one topic or course, newest first, each with its author's name and avatar. */
    private static JsonObject replies(Call c, String table, String key) {
        c.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : where(table, key, c.param(key))) {
            JsonObject r = row.deepCopy();
            JsonObject author = find("users", "id", str(row, "userId"));
            r.addProperty("nickName", author == null ? "" : str(author, "nickName"));
            r.addProperty("avatorUrl", author == null ? "" : str(author, "avatorUrl"));
            rows.add(0, r);
        }
        return page(c, rows);
    }

    /** Adds the user's text (contentType 0) or image url (1) to a topic or course. */
    private static JsonObject reply(Call c, String parents, String table, String key) {
        String userId = c.userId();
        found(parents, c.param(key));
        add(c, table, key, "contentType", "content").addProperty("userId", userId);
        return ok("");
    }

    // ---------------------------------------------------------------- assessment

    /** The user's own record of one evaluate map, or null. */
    private static JsonObject myEvaluate(String userId, String mapId) {
        for (JsonObject row : where("myEvaluates", "evaluateMapId", mapId)) {
            if (str(row, "userId").equals(userId)) return row;
        }
        return null;
    }

    /** Evaluations of a training for one target type that the user has not finished yet. */
    private static JsonObject evaluateList(Call c) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject map : where("evaluateMaps", "trainingId", c.param("trainId"))) {
            JsonObject mine = myEvaluate(userId, str(map, "id"));
            if (!str(map, "evalType").equals(c.param("evalType")) || mine != null && !str(mine, "finishedTime").isEmpty()) continue;
            JsonObject item = map.deepCopy();
            item.addProperty("id", str(map, "evaluateId"));
            item.addProperty("evaluateMapId", str(map, "id"));
            item.addProperty("name", str(map, "projectName"));
            item.addProperty("trainingCourseName", str(map, "courseName"));
            rows.add(item);
        }
        return page(c, rows);
    }

    /** The score sheet of an evaluate map, with the user's record (made on first opening). */
    private static JsonObject evaluateInfo(Call c) {
        String userId = c.userId();
        JsonObject map = found("evaluateMaps", c.param("evaluateMapId"));
        JsonObject sheet = found("evaluates", str(map, "evaluateId"));
        JsonObject mine = myEvaluate(userId, str(map, "id"));
        if (mine == null) {
            mine = add(c, "myEvaluates");
            mine.addProperty("userId", userId);
            mine.addProperty("evaluateMapId", str(map, "id"));
            mine.addProperty("finishedTime", "");
        }
        JsonObject info = map.deepCopy();
        for (Map.Entry<String, JsonElement> e : sheet.entrySet()) info.add(e.getKey(), e.getValue());
        info.addProperty("trainingEvaluateId", str(sheet, "id"));
        info.addProperty("myEvaluateId", str(mine, "id"));
        return entity(info);
    }

    /** A page of questions of one sheet, with the answers stored under the user's record. */
    private static JsonObject evaluateQuestions(Call c) {
        c.user();
        JsonObject mine = find("myEvaluates", "id", c.param("myEvaluateId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : where("evaluateDetails", "evaluateId", c.param("evaluateId"))) {
            JsonObject row = q.deepCopy();
            JsonElement answer = mine == null || !mine.has("answers") ? null : mine.getAsJsonObject("answers").get(str(q, "id"));
            if (answer != null) {
                row.addProperty("score", str(answer.getAsJsonObject(), "score"));
                row.addProperty("answer", str(answer.getAsJsonObject(), "content"));
            }
            rows.add(row);
        }
        return page(c, rows);
    }

    /** JSON body BeAssessSubmin: stores every answer, the total score and the finishing time. */
    private static JsonObject addEvaluate(Call c) {
        JsonObject body = c.json.getAsJsonObject();
        c.params.put("tokenCode", str(body, "tokenCode"));
        String userId = c.userId();
        JsonObject mine = find("myEvaluates", "id", str(body, "id"));
        if (mine == null || !str(mine, "userId").equals(userId)) throw new Fail(404, "评估不存在");
        if (!str(mine, "finishedTime").isEmpty()) throw new Fail(500, "已经评估过了");
        JsonObject answers = new JsonObject();
        int total = 0;
        for (JsonElement e : body.getAsJsonArray("detailList")) {
            JsonObject item = e.getAsJsonObject();
            answers.add(str(item, "evaluateDetailId"), item);
            if (str(item, "detailType").equals("0")) total += Integer.parseInt(str(item, "score"));
        }
        mine.add("answers", answers);
        mine.addProperty("totalScore", total);
        mine.addProperty("anonymousFlag", str(body, "anonymousFlag"));
        mine.addProperty("finishedTime", System.currentTimeMillis());
        return ok("");
    }

    /** The user's finished assessments of a training, searched by training, teacher or course name. */
    private static JsonObject evaluateRecords(Call c) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mine : where("myEvaluates", "userId", userId)) {
            JsonObject map = find("evaluateMaps", "id", str(mine, "evaluateMapId"));
            if (str(mine, "finishedTime").isEmpty() || !str(map, "trainingId").equals(c.param("trainId"))) continue;
            if (!matches(c, "searchWorld", map, "projectName") && !matches(c, "searchWorld", map, "teacherName")
                    && !matches(c, "searchWorld", map, "courseName")) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(mine, "id"));
            row.addProperty("anonymousFlag", str(mine, "anonymousFlag"));
            row.addProperty("finishedTime", str(mine, "finishedTime"));
            row.addProperty("trainingName", str(map, "projectName"));
            row.addProperty("teacherName", str(map, "teacherName"));
            row.addProperty("trainingCourseName", str(map, "courseName"));
            row.addProperty("evalType", str(map, "evalType"));
            rows.add(0, row);
        }
        return page(c, rows);
    }

    // ---------------------------------------------------------------- after-class tracking

    /** The user's quantitative exam of a paper, or null. */
    private static JsonObject myExam(String userId, String paperId) {
        for (JsonObject exam : where("trackingExams", "paperId", paperId)) {
            if (str(exam, "userId").equals(userId)) return exam;
        }
        return null;
    }

    /** BeTracking of a class: which tracking kinds it has, and its paper with the user's flags. */
    private static JsonObject afterClass(Call c) {
        String userId = c.userId();
        JsonObject tracking = find("afterClasses", "classId", c.param("classId"));
        if (tracking == null) throw new Fail(404, "数据不存在");
        JsonObject reply = tracking.deepCopy();
        JsonObject paper = find("trackingPapers", "id", str(tracking, "paperId"));
        if (paper != null) {
            JsonObject exam = myExam(userId, str(paper, "id"));
            JsonObject p = paper.deepCopy();
            p.addProperty("joinFlag", exam == null ? "0" : "1");
            p.addProperty("submitFlag", exam == null ? "0" : str(exam, "submitFlag"));
            reply.add("paper", p);
        }
        return entity(reply);
    }

    /** Starts or continues the user's exam of the training's tracking paper (id is the training id). */
    private static JsonObject joinPaper(Call c) {
        String userId = c.userId();
        JsonObject paper = find("trackingPapers", "trainingId", c.param("id"));
        if (paper == null) throw new Fail(404, "数据不存在");
        JsonObject exam = myExam(userId, str(paper, "id"));
        if (exam == null) {
            exam = add(c, "trackingExams");
            exam.addProperty("userId", userId);
            exam.addProperty("paperId", str(paper, "id"));
            exam.addProperty("trainingId", str(paper, "trainingId"));
            exam.addProperty("remainTime", str(paper, "duration"));
            exam.addProperty("submitFlag", "0");
            exam.add("answers", new JsonObject());
        } else if (str(exam, "submitFlag").equals("1")) {
            throw new Fail(500, "已经参加过量化跟踪");
        }
        JsonArray questions = new JsonArray();
        for (JsonObject q : where("trackingQuestions", "paperId", str(paper, "id"))) {
            JsonObject row = q.deepCopy();
            row.remove("answer");
            row.remove("score");
            JsonElement mine = exam.getAsJsonObject("answers").get(str(q, "id"));
            row.addProperty("myAnswer", mine == null ? "" : mine.getAsString());
            questions.add(row);
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("examId", str(exam, "id"));
        entity.addProperty("paperName", str(paper, "name"));
        entity.addProperty("timingType", str(paper, "timingType"));
        entity.addProperty("remainTime", str(exam, "remainTime"));
        entity.add("list", questions);
        return entity(entity);
    }

    /** The user's open exam of this id; a handed-in one takes no more answers. */
    private static JsonObject openExam(Call c, String param) {
        JsonObject exam = find("trackingExams", "id", c.param(param));
        if (exam == null || !str(exam, "userId").equals(c.userId())) throw new Fail(404, "考试不存在");
        if (str(exam, "submitFlag").equals("1")) throw new Fail(500, "试卷已提交");
        return exam;
    }

    private static JsonObject doQuestion(Call c) {
        JsonObject exam = openExam(c, "examId");
        exam.getAsJsonObject("answers").addProperty(c.param("paperQueId"), c.param("answer"));
        JsonObject reply = ok("");
        reply.addProperty("status", "1");
        return reply;
    }

    private static JsonObject remainTime(Call c) {
        openExam(c, "examId").addProperty("remainTime", c.param("remainTime"));
        return ok("");
    }

    /** Hands the exam in: each answer equal to its question's key earns that question's score. */
    private static JsonObject submitPaper(Call c) {
        JsonObject exam = openExam(c, "myExamId");
        JsonObject answers = exam.getAsJsonObject("answers");
        int score = 0;
        for (JsonObject q : where("trackingQuestions", "paperId", str(exam, "paperId"))) {
            JsonElement mine = answers.get(str(q, "id"));
            if (mine != null && mine.getAsString().equals(str(q, "answer"))) score += Integer.parseInt(str(q, "score"));
        }
        exam.addProperty("score", score);
        exam.addProperty("submitFlag", "1");
        exam.addProperty("submitTime", System.currentTimeMillis());
        JsonObject reply = ok("");
        reply.addProperty("status", "1");
        reply.addProperty("content", String.valueOf(score));
        return reply;
    }

    /** The user's operation or experience of a training with its pictures, or no entity. */
    private static JsonObject trackingInfo(Call c, String table, String textField, String filesField) {
        String userId = c.userId();
        for (JsonObject row : where(table, "trainingId", c.param("trainingId"))) {
            if (!str(row, "userId").equals(userId)) continue;
            JsonObject info = new JsonObject();
            info.addProperty("id", str(row, "id"));
            info.addProperty(textField, str(row, textField));
            JsonArray files = new JsonArray();
            for (String id : str(row, "picIds").split(",")) {
                JsonObject file = find("files", "id", id);
                if (file != null) files.add(file);
            }
            info.add(filesField, files);
            return entity(info);
        }
        return ok("");
    }

    /** Stores the user's one operation or experience: text and uploaded picture ids. */
    private static JsonObject addTracking(Call c, String table, String textField) {
        String userId = c.userId();
        for (JsonObject row : where(table, "trainingId", c.param("trainingId"))) {
            if (str(row, "userId").equals(userId)) throw new Fail(500, "已经提交过了");
        }
        add(c, table, "trainingId", "picIds", textField).addProperty("userId", userId);
        return ok("");
    }

    /** The user's quantitative exams, operations and experiences of a training, newest first. */
    private static JsonObject trackingRecords(Call c) {
        String userId = c.userId();
        String trainingId = c.param("trainId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject exam : where("trackingExams", "trainingId", trainingId)) {
            if (str(exam, "userId").equals(userId) && str(exam, "submitFlag").equals("1")) {
                JsonObject paper = find("trackingPapers", "id", str(exam, "paperId"));
                rows.add(record(exam, "1", str(paper, "name"), str(exam, "submitTime")));
            }
        }
        String[][] kinds = {{"trainingOperations", "2", "实操验证"}, {"trainingEffects", "3", "心得体会"}};
        JsonObject training = find("trainings", "id", trainingId);
        String title = training == null ? "" : str(training, "title");
        for (String[] kind : kinds) {
            for (JsonObject row : where(kind[0], "trainingId", trainingId)) {
                if (str(row, "userId").equals(userId)) rows.add(record(row, kind[1], title + kind[2], str(row, "addTime")));
            }
        }
        rows.removeIf(row -> !matches(c, "searchWord", row, "name"));
        rows.sort((a, b) -> Long.compare(Long.parseLong(str(b, "addTime")), Long.parseLong(str(a, "addTime"))));
        return page(c, rows);
    }

    private static JsonObject record(JsonObject row, String type, String name, String time) {
        JsonObject record = new JsonObject();
        record.addProperty("id", str(row, "id"));
        record.addProperty("type", type);
        record.addProperty("name", name);
        record.addProperty("addTime", time);
        return record;
    }

    // ---------------------------------------------------------------- my training records

    /**
     * Trainings the user joined (trainingType 1: offline, any type but 0 online and 2 live as in
     * v1/outLineTraining/page; 0: online), newest first, by title.
     */
    private static JsonObject trainRecords(Call c) {
        String userId = c.userId();
        boolean offline = c.param("trainingType").equals("1");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject join : where("trainingUsers", "userId", userId)) {
            JsonObject training = find("trainings", "id", str(join, "trainingId"));
            if (training == null || !str(join, "joinFlag").equals("1")) continue;
            if (str(training, "trainingType").matches("[02]") == offline) continue;
            trainRecord(c, rows, str(join, "id"), training, join.get("joinTime"));
        }
        // Online trainings are CourseApi's: the user took part in those that the study archive holds.
        for (JsonObject study : where("studyRecords", "userId", userId)) {
            if (offline || !str(study, "trainingType").equals("0")) continue;
            JsonObject training = find("onlineTrainings", "id", str(study, "id"));
            if (training != null) trainRecord(c, rows, str(study, "id"), training, study.get("startTime"));
        }
        rows.sort((a, b) -> Long.compare(b.get("joinTime").getAsLong(), a.get("joinTime").getAsLong()));
        return page(c, rows);
    }

    /** Adds the record of a training that the user joined when its title matches the search. */
    private static void trainRecord(Call c, List<JsonObject> rows, String id, JsonObject training, JsonElement joinTime) {
        if (!matches(c, "searchWord", training, "title")) return;
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("title", str(training, "title"));
        record.add("joinTime", joinTime);
        rows.add(record);
    }

    // ---------------------------------------------------------------- external training

    /** A stored external training with its type name (BeTrain / BeCourseItem). */
    private static JsonObject outerTrain(JsonObject row) {
        if (row == null) throw new Fail(404, "数据不存在");
        JsonObject train = row.deepCopy();
        JsonObject type = find("outerTrainTypes", "id", str(row, "typeId"));
        train.addProperty("typeName", type == null ? "" : str(type, "name"));
        return train;
    }

    /** The user's external trainings of one type, searched by project name. */
    private static JsonObject outerTrains(Call c) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : select(c, "outerTrains", "typeId")) {
            if (str(row, "userId").equals(userId) && matches(c, "searchWord", row, "projectName")) rows.add(outerTrain(row));
        }
        return page(c, rows);
    }

    private static final String[] OUTER_FIELDS = {"typeId", "projectName", "startTimeStr", "endTimeStr", "scheduling",
            "teacherNames", "address", "levelId", "levelName", "content", "score"};

    /** Adds an external training, or updates the user's own one when trainId is sent. */
    private static JsonObject saveOuterTrain(Call c) {
        String userId = c.userId();
        JsonObject row;
        if (c.param("trainId").isEmpty()) {
            row = add(c, "outerTrains", OUTER_FIELDS);
            row.addProperty("userId", userId);
        } else {
            row = found("outerTrains", c.param("trainId"));
            if (!str(row, "userId").equals(userId)) throw new Fail(404, "数据不存在");
            update(c, "outerTrains", c.param("trainId"), OUTER_FIELDS);
        }
        row.addProperty("startTime", millis(str(row, "startTimeStr")));
        row.addProperty("endTime", millis(str(row, "endTimeStr")));
        return ok("");
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new Fail(500, "时间格式错误");
        }
    }
}
