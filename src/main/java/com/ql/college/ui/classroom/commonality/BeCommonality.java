/*
 * Plain holder for one course card: id, name, cover image URL and teacher name, each returned as
 * stored.
 */
package com.ql.college.ui.classroom.commonality;

/**
 * 课程卡片
 */
public class BeCommonality {

    private String id;
    private String name;        //课程名称
    private String picUrl;      //封面
    private String teacherName; //讲师

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }
}
