/*
 * Holds one course's display fields as strings and turns some of them into view-ready values. The
 * favorite flag uses "0" for collected, and setFavoriteFlag keeps the favorite count in step with
 * that flag. The star score is returned as a parsed whole number, with or without a suffix.
 */
package com.ql.college.ui.classroom.course.bean;

import com.ql.college.util.ParseUtil;
import com.ql.college.util.StringUtil;

public class BeCourseEntity {
    private String picUrl;
    private String teacherId;
    private String id;
    private String name;
    private String titleName;
    private String teacherName;
    private String favoriteNum;
    private String favoriteFlag;
    private String star;

    public String getPicUrl() {
        return picUrl;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    /**
     * True only when the stored flag equals "0"; any other value, null included, counts as not
     * collected.
     */
    public boolean getFavoriteFlag() {
        return StringUtil.sameStr("0", favoriteFlag);
    }

    /**
     * Sets the flag and moves the count by one. For example, a count of "12" becomes "13" on
     * collect and "11" on uncollect, with no check for a repeated call.
     */
    public void setFavoriteFlag(boolean isCollect) {
        favoriteFlag = isCollect ? "0" : "1";
        int favoriteInt = ParseUtil.parseInt(favoriteNum);
        if (isCollect) {
            favoriteInt++;
        } else {
            favoriteInt--;
        }
        favoriteNum = String.valueOf(favoriteInt);
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    /**
     * An empty count is replaced by "0" and stored, so later reads return "0" as well.
     */
    public String getFavoriteNum() {
        if (StringUtil.isEmpty(favoriteNum)) {
            favoriteNum = "0";
        }
        return favoriteNum;
    }

    /**
     * Appends the 分 suffix to the parsed score, while getStar returns the same number without it.
     */
    public String getStarStr() {
        return ParseUtil.parseInt(star) + "分";
    }

    public String getStar() {
        return ParseUtil.parseInt(star) + "";
    }
}
