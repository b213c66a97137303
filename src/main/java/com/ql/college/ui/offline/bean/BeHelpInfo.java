/*
 * Read-only header data for a class-interaction or course-showcase screen: course, topic and
 * training names plus group size, all plain strings with getters and no setters.
 */
package com.ql.college.ui.offline.bean;

/**
 * 课堂互动 / 课程展示 的头部信息
 */
public class BeHelpInfo {

    private String courseName;      //课程名称
    private String name;            //话题名称
    private String trainingName;    //培训名称
    private String groupNum;        //小组人数

    public String getCourseName() {
        return courseName;
    }

    public String getName() {
        return name;
    }

    public String getTrainingName() {
        return trainingName;
    }

    public String getGroupNum() {
        return groupNum;
    }
}
