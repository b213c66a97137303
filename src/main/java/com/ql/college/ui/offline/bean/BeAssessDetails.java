/*
 * Holds the details of one assessment form and turns its fields into labelled display strings.
 * Several getters put a fixed Chinese label in front of the raw value. The remark list is joined
 * into one block of text, and the training period is formatted through TimeUtil. teacherName and
 * courseName can be read only in their labelled form.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.util.TimeUtil;

import java.util.List;

public class BeAssessDetails {

    private String trainingId;
    private String trainingEvaluateId;
    private String title;               //评估问题说明
    private String maxScore;
    private String courseName;          //授课内容
    private String myEvaluateId;        //提交评价的id
    private String teacherName;         //老师
    private String evaluatName;         //评价人
    private String projectName;
    private String address;
    private String startTime;
    private String endTime;
    private String evalType;  // 评价对象类型（0：培训项目；1：培训师）
    private String minScore;

    private List<String> remarkList;       //评价备注信息列表


    public String getEvalType() {
        return evalType;
    }

    public void setEvalType(String evalType) {
        this.evalType = evalType;
    }

    public String getMinScore() {
        return minScore;
    }

    public void setMinScore(String minScore) {
        this.minScore = minScore;
    }

    public String getAddress() {
        return address;
    }

    /**
     * A null address still produces the label, followed by the literal text null, because Java
     * string concatenation does that.
     */
    public String getAddressStr() {
        return "培训地点：" + address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }

    public String getTeacherNameStr() {
        return "授课人：" + teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTrainingEvaluateId() {
        return trainingEvaluateId;
    }

    public void setTrainingEvaluateId(String trainingEvaluateId) {
        this.trainingEvaluateId = trainingEvaluateId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(String maxScore) {
        this.maxScore = maxScore;
    }

    public String getCourseNameStr() {
        return "授课内容：" + courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getMyEvaluateId() {
        return myEvaluateId;
    }

    public void setMyEvaluateId(String myEvaluateId) {
        this.myEvaluateId = myEvaluateId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNameStr() {
        return "项目培训名称：" + projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getEvaluatName() {
        return evaluatName;
    }

    public void setEvaluatName(String evaluatName) {
        this.evaluatName = evaluatName;
    }

    public List<String> getRemarkList() {
        return remarkList;
    }

    /**
     * Joins the remarks with a blank line between them, then trims the trailing breaks. For
     * example, ["a", "b"] gives "a\r\n\r\nb". A null or empty list gives an empty string, and trim
     * also strips leading whitespace from the first remark.
     */
    public String getRemark() {
        StringBuilder builders = new StringBuilder();
        if (null != remarkList && remarkList.size() > 0) {
            for (String item : remarkList) {
                builders.append(item + "\r\n\r\n");
            }
        }
        return builders.toString().trim();
    }

    public void setRemarkList(List<String> remarkList) {
        this.remarkList = remarkList;
    }

    //培训时间：
    public String getScopeTime() {
        // Makes the same TimeUtil call, with the same mode, as BeCourseItem.getScopeTime, and adds
        // a label in front.
        return "培训时间：" + TimeUtil.getScopeTime(startTime, endTime, 1);
    }
}
