/*
 * Holds one live-broadcast list row; its start and end times are exposed only as one formatted
 * span.
 */
package com.ql.college.ui.live.bean;

import com.ql.college.util.TimeUtil;

/**
 * 在线直播列表项
 */
public class BeLiveItem {

    private String id;
    private String title;
    private String avatorUrl;
    private String teacherNames;
    private String startTime;
    private String endTime;
    private String favoriteFlag;    //1 已收藏  0 未收藏

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatorUrl() {
        return avatorUrl;
    }

    public String getTeacherNames() {
        return teacherNames;
    }

    public String getTimeSer() {
        // Both times use the TimeUtil.HHmm pattern and are joined by " - ".
        return TimeUtil.timeFormat(startTime, TimeUtil.HHmm) + " - " + TimeUtil.timeFormat(endTime, TimeUtil.HHmm);
    }

    public String getFavoriteFlag() {
        return favoriteFlag;
    }

    /**
     * The only setter, so a favourite change can be applied to the held item in place.
     */
    public void setFavoriteFlag(String favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }
}
