/*
 * Carries one assessment question: its ids and title, the score range and remark used by numeric
 * questions, and the training, course and teacher it belongs to. Scores are kept as strings, so
 * callers that need numbers must parse them. trainingCourseName has a getter but no setter, so
 * this class's methods cannot change it.
 */
package com.ql.college.ui.offline.bean;

public class BeAssessItem {

    private String id;
    private String evaluateRemark;      //数字题必有     备注
    private String evaluateMapId;
    private String name;                //题目
    /**
     * The score bounds are strings, so "10" and "9" must be parsed before comparing; as text, "10"
     * sorts before "9".
     */
    private String maxScore;            //数字题必有     最高分数
    private String minScore;            //数字题必有    最低分数
    private String trainingId;          //培训id
    private String trainingCourseId;

    private String teacherName;         //培训师 ---> 内容课程名
    private String trainingCourseName;

    public String getTrainingCourseName() {
        return trainingCourseName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getMinScore() {
        return minScore;
    }

    public void setMinScore(String minScore) {
        this.minScore = minScore;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }

    public String getTrainingCourseId() {
        return trainingCourseId;
    }

    public void setTrainingCourseId(String trainingCourseId) {
        this.trainingCourseId = trainingCourseId;
    }

    public String getEvaluateRemark() {
        return evaluateRemark;
    }

    public void setEvaluateRemark(String evaluateRemark) {
        this.evaluateRemark = evaluateRemark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEvaluateMapId() {
        return evaluateMapId;
    }

    public void setEvaluateMapId(String evaluateMapId) {
        this.evaluateMapId = evaluateMapId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(String maxScore) {
        this.maxScore = maxScore;
    }
}
