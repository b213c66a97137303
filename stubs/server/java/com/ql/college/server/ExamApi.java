// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Exam, chapter practice and survey paths. A user's sitting of an exam, chapter
 * or survey is a row of OfflineHelperApi's trackingExams table (userId, submitFlag, answers,
 * remainTime), so the shared v1/paper/doQuestion and v1/paper/remainTime save its answers; here it
 * also carries kind (exam, chapter or survey) and refId. Exam and chapter questions hold their
 * answer keys, which grade the paper on hand-in.
 */
class ExamApi {

    private static final String SITTINGS = "trackingExams";

    static void register(Map<String, Handler> routes) {
        SEEDS.add("seed-exam.json");
        routes.put("v1/trainingExam/examList", ExamApi::examList);
        routes.put("v1/trainingExam/info", c -> {
            c.user();
            return detail("exams", c.param("id"));
        });
        routes.put("v1/trainingExam/join", ExamApi::joinExam);
        routes.put("v1/trainingExam/submitPaper", ExamApi::submitExam);
        routes.put("v1/trainingExam/trainingList", ExamApi::examRecords);
        routes.put("v1/trainingExam/examReportData", c -> entity(report(sitting(c, "myExamId", false))));
        routes.put("v1/courseInfo/joinChapterTest", ExamApi::joinChapter);
        routes.put("v1/courseInfo/submitPaper", ExamApi::submitChapter);
        routes.put("v1/courseInfo/getTestReport", ExamApi::chapterReport);
        routes.put("v1/investigationInfo/list", ExamApi::surveyList);
        routes.put("v1/investigationPlayer/read", ExamApi::surveyRead);
        routes.put("v1/investigationInfo/join", ExamApi::joinSurvey);
        routes.put("v1/investigationInfo/submitInvestigationInfo", ExamApi::submitSurvey);
        routes.put("v1/investigationInfo/hisList", ExamApi::surveyRecords);
    }

    // ---------------------------------------------------------------- exams

    /** Exams of the training, of one examType when it is sent. */
    private static List<JsonObject> exams(String trainId, String examType) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject exam : where("exams", "trainId", trainId)) {
            if (examType.isEmpty() || examType.equals(str(exam, "examType"))) rows.add(exam);
        }
        return rows;
    }

    /** A page of the training's exams, each with its state now and this user's handed-in count. */
    private static JsonObject examList(Call c) {
        String userId = c.userId();
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject exam : exams(c.param("trainId"), c.param("examType"))) {
            JsonObject row = exam.deepCopy();
            int times = sittings(userId, "exam", str(exam, "id"), "1").size();
            row.addProperty("examTimes", String.valueOf(times));
            row.addProperty("joinFlag", times > 0 ? "1" : "0");
            row.addProperty("startStatus", now < Long.parseLong(str(exam, "startTime")) ? "0"
                    : now > Long.parseLong(str(exam, "endTime")) ? "2" : "1");
            rows.add(row);
        }
        return page(c, rows);
    }

    /** Starts, or continues, the user's sitting of the exam with the identity photo picId. */
    private static JsonObject joinExam(Call c) {
        String userId = c.userId();
        JsonObject exam = find("exams", "id", c.param("id"));
        if (exam == null) throw new Fail(404, "考试不存在");
        long now = System.currentTimeMillis();
        if (now < Long.parseLong(str(exam, "startTime"))) throw new Fail(500, "考试还未开始");
        if (now > Long.parseLong(str(exam, "endTime"))) throw new Fail(500, "考试已结束");
        List<JsonObject> open = sittings(userId, "exam", str(exam, "id"), "0");
        JsonObject sitting;
        if (!open.isEmpty()) {
            sitting = open.get(0);
        } else {
            if (str(exam, "limitType").equals("1")
                    && sittings(userId, "exam", str(exam, "id"), "1").size() >= Integer.parseInt(str(exam, "joinLimit"))) {
                throw new Fail(500, "您已参加过考试！");
            }
            sitting = newSitting(c, userId, "exam", exam);
        }
        sitting.addProperty("picId", c.param("picId"));
        JsonObject reply = paper(sitting, str(exam, "name"), exam, where("examQuestions", "examId", str(exam, "id")));
        JsonObject photo = find("files", "id", c.param("picId"));
        reply.addProperty("picUrl", photo == null ? "" : str(photo, "fileUrl"));
        return reply;
    }

    /** Hands the exam in with the hand-in photo and grades it from the answer keys. */
    private static JsonObject submitExam(Call c) {
        JsonObject sitting = sitting(c, "myExamId", true);
        JsonObject exam = find("exams", "id", str(sitting, "refId"));
        sitting.addProperty("handInPicId", c.param("picId"));
        handIn(sitting);
        grade(sitting);
        JsonObject result = new JsonObject();
        result.addProperty("score", str(sitting, "score"));
        result.addProperty("myExamId", str(sitting, "id"));
        result.addProperty("examId", str(exam, "id"));
        result.addProperty("showResultFlag", str(exam, "showResultFlag"));
        result.addProperty("showAnswerFlag", str(exam, "showAnswerFlag"));
        return entity(result);
    }

    /** A page of the user's handed-in exams of the training, newest first. */
    private static JsonObject examRecords(Call c) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject exam : exams(c.param("trainId"), c.param("examType").equals("0") ? "0" : "")) {
            for (JsonObject sitting : sittings(userId, "exam", str(exam, "id"), "1")) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(sitting, "id"));
                row.addProperty("name", str(exam, "name"));
                row.addProperty("score", str(sitting, "score"));
                row.addProperty("submitFlag", "1");
                row.addProperty("showResultFlag", str(exam, "showResultFlag"));
                row.addProperty("showAnswerFlag", str(exam, "showAnswerFlag"));
                row.addProperty("addTime", str(sitting, "addTime"));
                row.addProperty("finishedTime", str(sitting, "finishedTime"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(Long.parseLong(str(b, "finishedTime")), Long.parseLong(str(a, "finishedTime"))));
        return page(c, rows);
    }

    /** BeExamReportEntity of a handed-in exam or chapter: score report and every question with both answers. */
    static JsonObject report(JsonObject sitting) {
        boolean chapter = str(sitting, "kind").equals("chapter");
        JsonObject exam = find(chapter ? "courseChapters" : "exams", "id", str(sitting, "refId"));
        if (exam == null || !str(sitting, "submitFlag").equals("1")) throw new Fail(404, "考试报告不存在");
        JsonArray list = new JsonArray();
        for (JsonObject q : questions(sitting)) {
            JsonObject row = q.deepCopy();
            row.addProperty("myAnswer", answer(sitting, q));
            row.addProperty("status", status(sitting, q));
            if (str(q, "questionTypeCode").equals("JD")) {
                JsonArray rich = new JsonArray();
                JsonObject text = new JsonObject();
                text.addProperty("content", str(q, "answer"));
                text.addProperty("type", 0);
                rich.add(text);
                row.add("richAnswer", rich);
            }
            list.add(row);
        }
        long used = (Long.parseLong(str(sitting, "finishedTime")) - Long.parseLong(str(sitting, "addTime"))) / 1000;
        JsonObject report = new JsonObject();
        report.addProperty("score", str(sitting, "score"));
        report.addProperty("objectiveScore", str(sitting, "score"));
        report.addProperty("subjectiveScore", "0");
        report.addProperty("totalNum", str(sitting, "totalNum"));
        report.addProperty("rightNum", str(sitting, "rightNum"));
        report.addProperty("unAnswerNum", str(sitting, "unAnswerNum"));
        report.addProperty("usedTime", String.valueOf(used));
        report.addProperty("finishedTime", str(sitting, "finishedTime"));
        report.addProperty("submitFlag", "1");
        JsonObject userExam = new JsonObject();
        userExam.addProperty("redoFlag", str(exam, "redoFlag"));
        JsonObject user = find("users", "id", str(sitting, "userId"));
        JsonObject employee = new JsonObject();
        employee.addProperty("employeeId", str(user, "id"));
        employee.addProperty("employeeName", str(user, "nickName"));
        employee.addProperty("avatorUrl", str(user, "avatorUrl"));
        JsonObject entity = new JsonObject();
        entity.addProperty("examId", str(exam, "id"));
        entity.addProperty("paperName", str(exam, chapter ? "chapterName" : "name"));
        entity.addProperty("timingType", str(exam, "timingType"));
        entity.addProperty("totalTime", str(exam, "totalTime"));
        entity.addProperty("remainTime", str(sitting, "remainTime"));
        entity.addProperty("totalScore", str(exam, "totalScore"));
        entity.add("report", report);
        entity.add("userExam", userExam);
        entity.add("employee", employee);
        entity.add("list", list);
        return entity;
    }

    /** Grades the handed-in sitting from the keys into its score, rightNum, unAnswerNum and totalNum. */
    private static void grade(JsonObject sitting) {
        int score = 0, right = 0, unanswered = 0;
        List<JsonObject> questions = questions(sitting);
        for (JsonObject q : questions) {
            String status = status(sitting, q);
            if (status.equals("1")) {
                right++;
                score += Integer.parseInt(str(q, "score"));
            } else if (answer(sitting, q).isEmpty()) {
                unanswered++;
            }
        }
        sitting.addProperty("score", String.valueOf(score));
        sitting.addProperty("rightNum", String.valueOf(right));
        sitting.addProperty("unAnswerNum", String.valueOf(unanswered));
        sitting.addProperty("totalNum", String.valueOf(questions.size()));
    }

    /** "1" when the answer equals the key (multiple choice in any order), "2" otherwise, "0" unanswered or not gradable. */
    private static String status(JsonObject sitting, JsonObject question) {
        String mine = answer(sitting, question);
        if (mine.isEmpty() || str(question, "questionTypeCode").equals("JD")) return "0";
        return sorted(mine).equals(sorted(str(question, "answer"))) ? "1" : "2";
    }

    private static String sorted(String answer) {
        String[] parts = answer.split(",");
        Arrays.sort(parts);
        return String.join(",", parts);
    }

    // ---------------------------------------------------------------- chapter practice

    /** Starts, or continues, the user's practice of the chapter; a chapter may be practised again and again. */
    private static JsonObject joinChapter(Call c) {
        String userId = c.userId();
        JsonObject chapter = find("courseChapters", "id", c.param("chapterId"));
        if (chapter == null) throw new Fail(404, "章节不存在");
        List<JsonObject> open = sittings(userId, "chapter", str(chapter, "id"), "0");
        JsonObject sitting = open.isEmpty() ? newSitting(c, userId, "chapter", chapter) : open.get(0);
        return paper(sitting, str(chapter, "chapterName"), chapter, questions(sitting));
    }

    /** Hands the practice in and grades it from the answer keys. */
    private static JsonObject submitChapter(Call c) {
        JsonObject sitting = sitting(c, "myExamId", true);
        if (!str(sitting, "kind").equals("chapter")) throw new Fail(404, "试卷不存在");
        handIn(sitting);
        grade(sitting);
        return ok("");
    }

    /** Report of the user's latest handed-in practice of the chapter: the last, as one is open at a time. */
    private static JsonObject chapterReport(Call c) {
        List<JsonObject> done = sittings(c.userId(), "chapter", c.param("chapterId"), "1");
        if (done.isEmpty()) throw new Fail(404, "测验报告不存在");
        return entity(report(done.get(done.size() - 1)));
    }

    // ---------------------------------------------------------------- surveys

    /** A page of surveys matching searchWord, with this user's read and join state. */
    private static JsonObject surveyList(Call c) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject survey : table("surveys")) {
            if (!str(survey, "title").contains(c.param("searchWord"))) continue;
            JsonObject row = find("surveyDetails", "surveyId", str(survey, "id")).deepCopy();
            row.remove("surveyId");
            row.addProperty("id", str(survey, "id"));
            row.addProperty("name", str(survey, "title"));
            row.addProperty("questionNum", String.valueOf(where("surveyQuestions", "surveyId", str(survey, "id")).size()));
            List<JsonObject> records = where("surveyRecords", "surveyId", str(survey, "id"));
            row.addProperty("joinedNum", String.valueOf(records.size()));
            row.addProperty("joinStatus", mine(records, userId) ? "1" : "0");
            row.addProperty("readFlag", mine(where("surveyReads", "surveyId", str(survey, "id")), userId) ? "1" : "0");
            rows.add(row);
        }
        return page(c, rows);
    }

    private static JsonObject surveyRead(Call c) {
        String userId = c.userId();
        if (find("surveys", "id", c.param("investigationId")) == null) throw new Fail(404, "问卷调查不存在");
        if (!mine(where("surveyReads", "surveyId", c.param("investigationId")), userId)) {
            JsonObject read = add(c, "surveyReads");
            read.addProperty("surveyId", c.param("investigationId"));
            read.addProperty("userId", userId);
        }
        return ok("");
    }

    /** Starts, or continues, the user's answers to the survey; a survey is answered once. */
    private static JsonObject joinSurvey(Call c) {
        String userId = c.userId();
        JsonObject survey = find("surveys", "id", c.param("id"));
        if (survey == null) throw new Fail(404, "问卷调查不存在");
        if (mine(where("surveyRecords", "surveyId", str(survey, "id")), userId)) throw new Fail(500, "您已参加过该问卷调查");
        List<JsonObject> open = sittings(userId, "survey", str(survey, "id"), "0");
        JsonObject sitting = open.isEmpty() ? newSitting(c, userId, "survey", survey) : open.get(0);
        return paper(sitting, str(survey, "title"), new JsonObject(), where("surveyQuestions", "surveyId", str(survey, "id")));
    }

    /** Hands the survey in; the user then counts as having joined it. */
    private static JsonObject submitSurvey(Call c) {
        JsonObject sitting = sitting(c, "myExamId", true);
        if (!str(sitting, "kind").equals("survey")) throw new Fail(404, "问卷调查不存在");
        handIn(sitting);
        JsonObject record = add(c, "surveyRecords");
        record.addProperty("surveyId", str(sitting, "refId"));
        record.addProperty("userId", str(sitting, "userId"));
        record.addProperty("myExamId", str(sitting, "id"));
        JsonObject reply = ok("");
        reply.addProperty("status", "1");
        return reply;
    }

    /** A page of the surveys the user handed in, matching searchWord. */
    private static JsonObject surveyRecords(Call c) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : where("surveyRecords", "userId", userId)) {
            JsonObject survey = find("surveys", "id", str(record, "surveyId"));
            if (survey == null || !str(survey, "title").contains(c.param("searchWord"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(record, "id"));
            row.addProperty("name", str(survey, "title"));
            row.addProperty("addTime", str(record, "addTime"));
            rows.add(row);
        }
        return page(c, rows);
    }

    private static boolean mine(List<JsonObject> rows, String userId) {
        for (JsonObject row : rows) if (str(row, "userId").equals(userId)) return true;
        return false;
    }

    // ---------------------------------------------------------------- sittings

    /** The user's sittings of this exam or survey, handed in ("1") or still open ("0"). */
    private static List<JsonObject> sittings(String userId, String kind, String refId, String submitFlag) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : where(SITTINGS, "refId", refId)) {
            if (str(row, "kind").equals(kind) && str(row, "userId").equals(userId)
                    && str(row, "submitFlag").equals(submitFlag)) rows.add(row);
        }
        return rows;
    }

    /** The questions of the sitting's exam, chapter or survey, with their keys. */
    private static List<JsonObject> questions(JsonObject sitting) {
        return where(str(sitting, "kind") + "Questions", str(sitting, "kind") + "Id", str(sitting, "refId"));
    }

    private static JsonObject newSitting(Call c, String userId, String kind, JsonObject paper) {
        JsonObject sitting = add(c, SITTINGS);
        sitting.addProperty("userId", userId);
        sitting.addProperty("kind", kind);
        sitting.addProperty("refId", str(paper, "id"));
        sitting.addProperty("remainTime", str(paper, "totalTime"));
        sitting.addProperty("submitFlag", "0");
        sitting.add("answers", new JsonObject());
        return sitting;
    }

    /** The user's sitting named by the param; open only when it may still take answers. */
    private static JsonObject sitting(Call c, String param, boolean open) {
        JsonObject sitting = find(SITTINGS, "id", c.param(param));
        if (sitting == null || !str(sitting, "userId").equals(c.userId())) throw new Fail(404, "试卷不存在");
        if (open && str(sitting, "submitFlag").equals("1")) throw new Fail(500, "试卷已提交");
        return sitting;
    }

    private static void handIn(JsonObject sitting) {
        sitting.addProperty("submitFlag", "1");
        sitting.addProperty("finishedTime", String.valueOf(System.currentTimeMillis()));
    }

    private static String answer(JsonObject sitting, JsonObject question) {
        JsonElement mine = sitting.getAsJsonObject("answers").get(str(question, "id"));
        return mine == null ? "" : mine.getAsString();
    }

    /** BaseEntityList of the sitting: its questions without keys, with the answers saved so far. */
    private static JsonObject paper(JsonObject sitting, String name, JsonObject timing, List<JsonObject> questions) {
        JsonArray list = new JsonArray();
        for (JsonObject q : questions) {
            JsonObject row = q.deepCopy();
            row.remove("answer");
            row.remove("analysis");
            row.addProperty("myAnswer", answer(sitting, q));
            list.add(row);
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("examId", str(sitting, "id"));
        entity.addProperty("paperName", name);
        entity.addProperty("timingType", str(timing, "timingType"));
        entity.addProperty("remainTime", str(sitting, "remainTime"));
        entity.addProperty("totalScore", str(timing, "totalScore"));
        entity.add("list", list);
        return entity(entity);
    }
}
