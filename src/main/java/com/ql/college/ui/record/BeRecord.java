/*
 * Gson-mapped record row holding an id, a time string and a name. The alternate serialized names
 * let one class parse responses that use joinTime in place of addTime, or title or voteName in
 * place of name.
 */
package com.ql.college.ui.record;

import com.google.gson.annotations.SerializedName;
import com.ql.college.util.TimeUtil;

import java.io.Serializable;

public class BeRecord implements Serializable {
    private String id;
    @SerializedName(value = "addTime", alternate = {"joinTime"})
    private String addTime;
    @SerializedName(value = "name", alternate = {"title", "voteName"})
    private String name;

    public String getId() {
        return id;
    }

    public String getAddTime() {
        return addTime;
    }

    /**
     * The newline in the pattern puts the date and the time on two separate lines in the list row.
     */
    public String getAddTimeStr() {
        return TimeUtil.timeFormat(addTime, "yyyy-MM-dd\nHH:mm:ss");
    }

    public String getName() {
        return name;
    }
}
