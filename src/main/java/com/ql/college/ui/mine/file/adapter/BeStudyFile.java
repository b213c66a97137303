/*
 * Holds one study record as raw server strings and derives display text from them: times are
 * formatted through TimeUtil, the training type is parsed to an int for StudyFileAdapter's switch,
 * and the sign flag and score fall back to defaults when empty.
 */
package com.ql.college.ui.mine.file.adapter;

import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

public class BeStudyFile {
    private String title;
    private String startTime;
    private String endTime;
    private String id;
    private String projectName;
    private String address;
    private String score;
    private String signFlag;
    private String trainingType;
    private String teacherNames;
    private String typeName;

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * The start time is shown to the minute; getEndTimeStr uses the same pattern for the end time.
     */
    public String getStartTimeStr() {
        return TimeUtil.timeFormat(startTime, "yyyy-MM-dd HH:mm");
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeStr() {
        return TimeUtil.timeFormat(endTime, "yyyy-MM-dd HH:mm");
    }

    /**
     * Joins start and end into one range string through TimeUtil with mode 1; the adapter shows it
     * as the training time.
     */
    public String getTimeScope() {
        return TimeUtil.getScopeTime(startTime, endTime, 1);
    }

    public String getId() {
        return id;
    }

    /**
     * Parses on every call, so a missing or non-numeric trainingType throws NumberFormatException.
     */
    public int getTrainingType() {
        return Integer.parseInt(trainingType);
    }

    public String getTeacherNames() {
        return teacherNames;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAddress() {
        return address;
    }

    public String getSignFlag() {
        return signFlag;
    }

    /**
     * An empty flag counts as 0. Values 0 to 3 map to normal, late, left early and absent, and any
     * other number gives "". Non-numeric text still throws from parseInt.
     */
    public String getSignFlagStr() {
        int type = Integer.parseInt(StringUtil.isEmpty(signFlag) ? "0" : signFlag);
        if (type == 0) {
            return "正常";
        } else if (type == 1) {
            return "迟到";
        } else if (type == 2) {
            return "早退";
        } else if (type == 3) {
            return "旷课";
        } else {
            return "";
        }
    }

    /**
     * An empty score reads as "0" instead of blank.
     */
    public String getScore() {
        return StringUtil.isEmpty(score) ? "0" : score;
    }
}
