/*
 * Record of one points-history entry with display helpers that turn its raw fields into labels for
 * the list.
 */
package com.ql.college.ui.mine.integral;

import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

public class BeIntegral {
    public String id,addTime,score,point,event,sourceFlag;

    public String getId() {
        return id;
    }

    public String getSourceFlag() {
        return sourceFlag;
    }

    /**
     * Maps the source code to a Chinese activity label: empty gives an empty string, "0" to "6"
     * give fixed labels such as "在线学习", and any other code gives the generic "获得积分".
     */
    public String getSourceFlagStr() {
        if (StringUtil.isEmpty(sourceFlag)){
            return "";
        }
        switch (sourceFlag){
            case "0":
                return "在线学习";
            case "1":
                return "参加培训";
            case "2":
                return "下载视频";
            case "3":
                return "在线直播";
            case "4":
                return "问卷调查";
            case "5":
                return "在线考试";
            case "6":
                return "课后练习";
            default:
                return "获得积分";
        }
    }

    public String getPoint() {
        return point;
    }

    /**
     * Prefixes a plus sign, so a point of "5" shows as "+5"; getScore does the same for score.
     */
    public String getPointStr() {
        return "+"+point;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getTimeStr(){
        // The pattern puts the date and the time on two lines.
        return TimeUtil.timeFormat(addTime,"yyyy-MM-dd\nHH:mm:ss");
    }

    public String getScore() {
        return "+"+score;
    }

    public String getEvent() {
        return event;
    }
}
