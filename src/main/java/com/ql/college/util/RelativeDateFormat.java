package com.ql.college.util;

/**
 * Turns a time into text relative to now, e.g. 刚刚, 5分钟前, 3小时前, 昨天, 2天前.
 */
public class RelativeDateFormat {

    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;
    private static final long ONE_MONTH = 30 * ONE_DAY;
    private static final long ONE_YEAR = 365 * ONE_DAY;

    /**
     * @param time epoch milliseconds as a string; text that is not a number is returned unchanged
     */
    public static String format(String time) {
        long date;
        try {
            date = Long.parseLong(time.trim());
        } catch (Exception e) {
            return time;
        }
        long delta = System.currentTimeMillis() - date;
        if (delta < ONE_MINUTE) {
            return "刚刚";
        }
        if (delta < ONE_HOUR) {
            return delta / ONE_MINUTE + "分钟前";
        }
        if (delta < ONE_DAY) {
            return delta / ONE_HOUR + "小时前";
        }
        if (delta < 2 * ONE_DAY) {
            return "昨天";
        }
        if (delta < ONE_MONTH) {
            return delta / ONE_DAY + "天前";
        }
        if (delta < ONE_YEAR) {
            return delta / ONE_MONTH + "个月前";
        }
        return delta / ONE_YEAR + "年前";
    }
}
