/*
 * Models one class in an offline training. It holds the headcount, the monitor, the self-study
 * staff, and then either groups of staff or a flat staff list, depending on isGroup.
 */
package com.ql.college.ui.offline.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下培训分班
 */

public class BeOfflineClass {

    public String id;           //班级id
    public String title;        //班级标题
    public String joinNum;      //参训人数
    public String isGroup;      //   "1": "小组培训", 0 "普通培训"
    public BeOfflineStaff study;//班级自学人数
    public BeOfflineStaff monitor;//班长
    /**
     * Both lists start out empty, so reading them needs no null check unless some other value has
     * been assigned over them.
     */
    public List<BeOfflineGroup> groupList = new ArrayList<>();   //班级如果是小组培训则有
    public List<BeOfflineStaff> userList = new ArrayList<>();   //班级如果不是小组培训则有

    public class BeOfflineGroup {

        public String id;
        public String name;
        public List<BeOfflineStaff> userList = new ArrayList<>();
    }
}
