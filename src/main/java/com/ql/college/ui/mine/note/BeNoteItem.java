/*
 * Read-only holder for a note entry; getTimeStr reformats the stored addTime through TimeUtil on
 * every call.
 */
package com.ql.college.ui.mine.note;

import com.ql.college.util.TimeUtil;

/**
 * 课堂笔记
 */
public class BeNoteItem {

    private String trainId;
    private String title;
    private String addTime;

    public String getTrainId() {
        return trainId;
    }

    public String getTitle() {
        return title;
    }

    public String getTimeStr() {
        return TimeUtil.timeFormat(addTime, TimeUtil.YYYYMMDDHHMM);
    }
}
