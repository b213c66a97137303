/*
 * Holds one follow-up record in a history list, with its type turned into a label and its time
 * formatted for display.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.util.TimeUtil;

public class BeTrackingRecord {

    private String type;  //type  int：1量化追踪；2实操验证；3心得体会
    private String name;
    private String addTime;
    private String id;//  int：ID（跳转详情需要）

    /**
     * Uses the same two-line date and time format as BeAssessRecord.getFinishedTime.
     */
    public String getAddTime() {
        return TimeUtil.timeFormat(addTime,"yyyy-MM-dd\nHH:mm:ss");
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Types "1" to "3" become labels; any other value is returned as it is stored.
     */
    public String getType() {
        switch (type){
            case "1":
                return "量化跟踪";
            case "2":
                return "实操验证";
            case "3":
                return "心得体会";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
