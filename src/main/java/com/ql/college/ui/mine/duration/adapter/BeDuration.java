/*
 * Holds one pair of display strings, a time and a duration, that is set in the constructor and
 * only read afterwards.
 */
package com.ql.college.ui.mine.duration.adapter;

/**
 * 课时统计一行
 */
public class BeDuration {

    private String time;
    private String duration;

    public BeDuration(String time, String duration) {
        this.time = time;
        this.duration = duration;
    }

    public String getTime() {
        return time;
    }

    public String getDuration() {
        return duration;
    }
}
