/*
 * Serializable record of one external training: type and level as ids with their names, project,
 * times, schedule, teachers, place, summary text and score. Getters return the stored strings
 * unchanged, with no parsing or formatting.
 */
package com.ql.college.ui.offline.bean;

import java.io.Serializable;

/**
 * 外训记录（新增培训 / 培训总结）
 */
public class BeTrain implements Serializable {

    private String id;
    private String typeId;          //培训类型
    private String typeName;
    private String projectName;     //项目名称
    /**
     * The raw startTime and endTime have no getters. Callers see only the ready-made startTimeStr
     * and endTimeStr, so those must already hold display text.
     */
    private String startTime;
    private String endTime;
    private String startTimeStr;    //开始时间
    private String endTimeStr;      //结束时间
    private String scheduling;      //课程安排
    private String teacherNames;    //讲师
    private String address;
    /**
     * The level, like the type, is kept both as an id and as a name. Code that edits a record has
     * to keep the pair in step itself.
     */
    private String levelId;         //培训级别
    private String levelName;
    private String content;         //培训总结
    /**
     * The score is kept and returned as text, and nothing here checks that it is numeric.
     */
    private String score;           //成绩

    public String getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getScheduling() {
        return scheduling;
    }

    public String getTeacherNames() {
        return teacherNames;
    }

    public String getAddress() {
        return address;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }
}
