/*
 * One search result for a course. It carries ids, title, teachers, join state and favorite flag,
 * and turns the training type code and the start/end pair into display strings. The favorite flag
 * is the only field that can be changed after the object exists.
 */
package com.ql.college.ui.seek.bean;

import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

/**
 * 搜索 / 找课程 结果
 */
public class BeSeekCourse {

    private String id;
    private String referenceId;
    private String title;
    private String trainingType;    //0 线上培训  1 线下培训  2 直播  3 考试
    private String joinType;        //1 已加入
    private String teacherNames;
    private String startTime;
    private String endTime;
    private String favoriteFlag;    //1 已收藏  0 未收藏

    public String getId() {
        return id;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getTitle() {
        return title;
    }

    public String getTrainingType() {
        return trainingType;
    }

    /**
     * "0" gives 线上培训, "1" 线下培训, "2" 在线直播 and "3" 考试. A null or unknown code gives an empty string.
     * The literal is the first argument, so a null trainingType simply fails every match.
     */
    public String getTrainTypeStr() {
        if (StringUtil.sameStr("0", trainingType)) {
            return "线上培训";
        } else if (StringUtil.sameStr("1", trainingType)) {
            return "线下培训";
        } else if (StringUtil.sameStr("2", trainingType)) {
            return "在线直播";
        } else if (StringUtil.sameStr("3", trainingType)) {
            return "考试";
        }
        return "";
    }

    public String getJoinType() {
        return joinType;
    }

    public String getTeacherNames() {
        return teacherNames;
    }

    /**
     * Passes mode 1 to TimeUtil.getScopeTime. BeTeacherItem passes 2 for its own start and end
     * pair.
     */
    public String getTimeStr() {
        return TimeUtil.getScopeTime(startTime, endTime, 1);
    }

    public String getFavoriteFlag() {
        return favoriteFlag;
    }

    /**
     * The only setter in this class. After a favorite is toggled, the result item can be updated
     * in place and redrawn without reloading the search.
     */
    public void setFavoriteFlag(String favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }
}
