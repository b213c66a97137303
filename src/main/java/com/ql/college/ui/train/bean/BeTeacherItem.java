/*
 * One lesson of a training schedule. It returns its course name and teacher with fixed label
 * prefixes, and its start and end times as one range string.
 */
package com.ql.college.ui.train.bean;

import com.ql.college.util.TimeUtil;

/**
 * 课程安排中的一节课
 */
public class BeTeacherItem {

    private String courseId;
    private String name;        //课程名称
    private String teacherName; //讲师
    private String startTime;
    private String endTime;

    public String getCourseId() {
        return courseId;
    }

    /**
     * Plain string concatenation, so a null name shows as 课程名称：null.
     */
    public String getNameStr() {
        return "课程名称：" + name;
    }

    public String getTeacherNameStr() {
        return "讲师：" + teacherName;
    }

    public String getScopeTime() {
        return TimeUtil.getScopeTime(startTime, endTime, 2);
    }
}
