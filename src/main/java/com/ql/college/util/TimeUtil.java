/*
 * Formats millisecond timestamps and durations as display strings. timeFormat turns epoch
 * milliseconds, given as a number or a numeric string, into text using one of the pattern
 * constants. getScopeTime uses it to build a compact start–end range that drops the year, month or
 * day parts both ends share. timeParse and calculatTime render durations as mm:ss and HH:mm:ss.
 * Every call builds a new SimpleDateFormat, so the default locale and time zone apply.
 */
package com.ql.college.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {


    //调整时间格式
    public static String MMDD = "M-dd";
    public static String hhmmss = "HH:mm:ss";
    public static String HHmm = "HH:mm";
    public static String YYYYdMdD = "yyyy.M.d";
    public static String YYYYcMcDc = "yyyy年M月d日";
    public static String YYYYcMc = "yyyy年M月";
    public static String McDcHM = "M月d日 HH:mm";
    public static String YYYYMMDDHHMM = "yyyy-MM-dd HH:mm";
    public static String yy_mm_dd = "yy/MM/dd";
    public static String YYYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";
    public static String YYYYcMcDcMcSc = "yyyy年M月d日 HH:mm";

    public static String timeFormat(String time, String type) {
        long timeLong = ParseUtil.parseLong(time);
        SimpleDateFormat sdr = new SimpleDateFormat(type);
        return sdr.format(new Date(timeLong));
    }

    public static String timeFormat(long time, String type) {
        SimpleDateFormat sdr = new SimpleDateFormat(type);
        return sdr.format(new Date(time));
    }

    public static String timeFormat(String time) {
        return timeFormat(time, YYYYMMDDHHMMSS);
    }

    public static String timeFormat(long time) {
        return timeFormat(time, YYYYMMDDHHMMSS);
    }

    public static Date getDate(long time) {
        Date date = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(YYYYMMDDHHMMSS);
            // Formatting and then parsing with a pattern that stops at seconds drops the
            // milliseconds, so the result is the input truncated to the whole second; the method
            // returns null if parsing fails.
            date = format.parse(format.format(new Long(time)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String timeFormats(String time, String type) {

        long timeLong = ParseUtil.parseLong(time);
        Date date = new Date(timeLong);
        SimpleDateFormat sdr = new SimpleDateFormat(type);
        return sdr.format(date);
    }

    public static String timeParse(long duration) {
        String time = "";
        // Minutes are not wrapped into hours; for example, 3,900,000 ms gives 65:00, and 125,400
        // ms gives 2 minutes with 5.4 s rounded to 5, printed as 02:05.
        long minute = duration / 60000;
        long seconds = Math.round(duration % 60000 / 1000.0f);

        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";

        if (seconds < 10) {
            time += "0";
        }
        time += seconds;

        return time;
    }

    /**
     * 计算时间
     */
    public static String calculatTime(long time) {
        String hour = "00";
        String mintue = "00";
        String second = "00";
        long l_hour = 0;
        long l_mintue = 0;
        long l_second = 0;
        // Splits the value into whole hours, then minutes, then truncated seconds; for example,
        // 3,725,900 ms gives 1 h with 125,900 left, then 2 min with 5,900 left, then 5 s, printed
        // as 01:02:05.
        l_hour = time / (60 * 60 * 1000);
        long l_last = time - l_hour * 60 * 60 * 1000;
        l_mintue = l_last / (60 * 1000);
        l_last = l_last - l_mintue * 60 * 1000;
        l_second = l_last / 1000;

        if (l_second >= 60) {
            l_mintue += l_second / 60;
            l_second = l_second % 60;
        }
        if (l_mintue >= 60) {
            l_hour += l_mintue / 60;
            l_mintue = l_mintue % 60;
        }


        // Each field is zero-padded to two digits; hours of 100 or more print all of their digits.
        if (l_hour < 10) {
            hour = "0" + l_hour;
        } else {
            hour = String.valueOf(l_hour);
        }

        if (l_mintue < 10) {
            mintue = "0" + l_mintue;
        } else {
            mintue = String.valueOf(l_mintue);
        }

        if (l_second < 10) {
            second = "0" + l_second;
        } else {
            second = String.valueOf(l_second);
        }

        return hour + ":" + mintue + ":" + second;
    }

    /**
     * @param type  1为YYYYcMcDc  2为YYYYcMcDcMcSc 其他为YYYYMMDDHHMMSS
     */
    public static String getScopeTime(String timeS, String timeE, int type) {
        return getScopeTime(ParseUtil.parseLong(timeS), ParseUtil.parseLong(timeE), type);

    }


    public static String getScopeTime(long timeLongS, long timeLongE, int type) {
        // Both ends are truncated to whole seconds before their calendar fields are compared.
        Date date1 = getDate(timeLongS);
        Date date2 = getDate(timeLongE);
        Calendar c = Calendar.getInstance();
        c.setTime(date1);

        Calendar c1 = Calendar.getInstance();
        c1.setTime(date2);
        String mFormat;
        if (type == 1) {
            mFormat = YYYYcMcDc;
        } else if (type == 2) {
            mFormat = YYYYcMcDcMcSc;
        } else {
            mFormat = YYYYMMDDHHMMSS;
        }

        if (c.get(Calendar.YEAR) == c1.get(Calendar.YEAR)) {
            if (c.get(Calendar.MONTH) == c1.get(Calendar.MONTH)) {
                // On the same calendar day the result is the full date followed by HH:mm-HH:mm,
                // whatever the type.
                if (c.get(Calendar.DAY_OF_MONTH) == c1.get(Calendar.DAY_OF_MONTH)) {
                    return timeFormat(timeLongS, YYYYcMcDc) + timeFormat
                        (timeLongS, HHmm) + "-" + timeFormat(timeLongE, HHmm);
                } else if (type == 2) {
                    return timeFormat(timeLongS, YYYYcMc) + timeFormat(timeLongS, "d日 HH:mm") +
                        " - " + timeFormat(timeLongE, "d日 HH:mm");
                } else {
                    return timeFormat(timeLongS, YYYYcMc) + c.get(Calendar.DAY_OF_MONTH) +
                        "日 - " + c1.get
                        (Calendar.DAY_OF_MONTH) + "日";
                }
            } else {
                // Same year but a different month: the year is printed once, and months are shown
                // 1-based because Calendar.MONTH counts from 0.
                if (type == 2) {
                    return c.get(Calendar.YEAR) + "年" + timeFormat(timeLongS, "M月d日 HH:mm") + "-" +
                        timeFormat(timeLongE,
                            "M月d日 HH:mm");
                } else {
                    return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) +
                        "月" + c.get
                        (Calendar.DAY_OF_MONTH) + "日 - " + (c1.get(Calendar.MONTH) + 1) + "月"
                        + c1.get
                        (Calendar.DAY_OF_MONTH) + "日";
                }
            }

        } else {
            // When the years differ, both ends are formatted in full with the pattern chosen by
            // type.
            return timeFormat(timeLongS, mFormat) + " - " + timeFormat(timeLongE, mFormat);
        }
    }

}
