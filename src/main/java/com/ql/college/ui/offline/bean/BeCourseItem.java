/*
 * Describes a training course or project entry and turns its status codes into display text. Most
 * fields arrive as strings. getJoinFlag and getCode turn codes into ints. getStartTimeStr and
 * getJoinFlagStr map codes to Chinese labels and return the raw value for any code they do not
 * know. The class implements Serializable, so a whole item can be serialized and passed along.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.util.ParseUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

import java.io.Serializable;

public class BeCourseItem implements Serializable {

    private String id;
    private String title;       //课程名
    private String levelName;   //等级
    private String startTime;// 开始时间
    private String endTime;
    private String projectName;   //项目名称
    private String joinType;
    private String trainingId;

    private String joinEndTime;//最后报名时间

    private String trainTitle;
    private String startTimeStr; // 开始时间
    private String teacherNames; //内训师
    private String address;

    private String favoriteFlag;    //收藏状态
    private String trainingStatus;  //海报使用培训项目状态

    private String joinFlag;        //报名状态  0 待报名 1已报名（正常） 2 已取消  3 请假中 4已请假 5 请假驳回
    private String trainingType;    //项目橙色标签  //外训项目    12 线上；  34线下 ；

    private String trainContent;
    private String companyName;
    private String content;
    private String studyStatus;      //等待中，进行中，已完成

    private String dralFlag;

    private String code;                    //code标识
    private String readFlag;                //已读:1,

    private String examType;        // 是否有考试 1:是 0:否

    public String getTrainingStatus() {
        return trainingStatus;
    }

    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Status "0" puts a countdown prefix before startTimeStr, so "3天" gives "距离培训还有3天". Status "1"
     * and "2" replace it with fixed text, and any other status returns startTimeStr unchanged.
     */
    public String getStartTimeStr() {
        switch (trainingStatus) {
            case "0":
                return "距离培训还有" + startTimeStr;
            case "1":
                return "培训中";
            case "2":
                return "培训结束";
        }
        return startTimeStr;
    }

    public String getExamType() {
        return examType;
    }

    public BeCourseItem() {
    }

    /**
     * Builds a minimal item that carries only the training id and the course id; every other field
     * stays null.
     */
    public BeCourseItem(String trainingId, String id) {
        this.trainingId = trainingId;
        this.id = id;
    }

    public void setFavoriteFlag(String favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public String getAddress() {
        return address;
    }

    public String getTeacherNames() {
        return teacherNames;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getId() {
        return id;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public String getJoinEndTime() {
        return joinEndTime;
    }

    public String getJoinType() {
        return joinType;
    }

    public String getTitle() {
        return title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    /**
     * Formats the start and end times into one range using TimeUtil mode 1, the same call that
     * BeAssessDetails makes before adding its label.
     */
    public String getScopeTime() {
        return TimeUtil.getScopeTime(startTime, endTime, 1);               //时间处理
    }


    public String getStudyStatus() {
        return studyStatus;
    }

    public String getFavoriteFlag() {
        return favoriteFlag;
    }

    /**
     * Gives joinFlag as a number for comparisons; the meaning of each code is listed on the field.
     */
    public int getJoinFlag() {
        return ParseUtil.parseInt(joinFlag);
    }

    /**
     * Codes 0 to 5 map to labels; any other value, such as "6", is returned unchanged.
     */
    public String getJoinFlagStr() {
        switch (joinFlag) {
            case "0":
                return "待报名";
            case "1":
                return "已报名";
            case "2":
                return "已取消";
            case "3":
                return "请假中";
            case "4":
                return "已请假";
            case "5":
                return "请假驳回";
        }
        return joinFlag;
    }

    /**
     * Maps "fbpx" to 1 and "apks" to 2; every other code, including no match at all, gives 0.
     */
    public int getCode() {
        if (StringUtil.sameStr(code, "fbpx")) {
            return 1;
        } else if (StringUtil.sameStr(code, "apks")) {
            return 2;
        } else {
            return 0;
        }
    }


    public String getDralFlag() {
        return dralFlag;
    }

    public void setDralFlag(String dralFlag) {
        this.dralFlag = dralFlag;
    }


    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getReadFlag() {
        return readFlag;
    }
}
