/*
 * One class member with name, nickname and avatar. The team-leader flag comes back both as a
 * number and as a display label.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.util.ParseUtil;

/**
 * 班级成员（学员、班长、学委）
 */
public class BeOfflineStaff {

    private String name;
    private String nickName;
    private String avatorUrl;
    private String leaderFlag;      //1 队长  0 队员

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatorUrl() {
        return avatorUrl;
    }

    /**
     * Goes through ParseUtil, so a null, blank or non-numeric flag counts as 0, a plain member.
     */
    public int getLeaderFlag() {
        return ParseUtil.parseInt(leaderFlag);
    }

    /**
     * Any positive flag, not only 1, shows 队长; zero or negative shows nothing.
     */
    public String getLeaderFlagStr() {
        return getLeaderFlag() > 0 ? "队长" : "";
    }
}
