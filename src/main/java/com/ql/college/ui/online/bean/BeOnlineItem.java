/*
 * Holds one online course entry as plain string fields: id, title, address, teacher names, start
 * and end times, level, project name and a favorite flag. ClassroomListAdapter reads it, and
 * getEndTimeStr is the one derived value.
 */
package com.ql.college.ui.online.bean;

import com.ql.college.util.TimeUtil;

public class BeOnlineItem {
    private String id;
    private String title;
    private String address;
    private String teacherNames;
    private String startTime;
    private String endTime;
    private String levelName;
    /**
     * ClassroomListAdapter compares this with "1"; that value marks the item as favorited, and any
     * other value marks it as not favorited.
     */
    private String favoriteFlag;
    private String projectName;

    public String getFavoriteFlag() {
        return favoriteFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTeacherNames() {
        return teacherNames;
    }

    public void setTeacherNames(String teacherNames) {
        this.teacherNames = teacherNames;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getId() {
        return id;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Formats endTime with TimeUtil's YYYYdMdD pattern and wraps it in a sentence meaning
     * "complete before <date>", which the list row shows as the deadline.
     */
    public String getEndTimeStr() {
        return "在" + TimeUtil.timeFormat(endTime, TimeUtil.YYYYdMdD) + "前完成";
    }

    public String getProjectName() {
        return projectName;
    }

    public void setFavoriteFlag(String favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
