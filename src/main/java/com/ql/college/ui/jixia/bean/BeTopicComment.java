/*
 * Holds one topic comment: its author, content, counts, praise, follow and delete flags, and
 * nested lists of replies and praisers. String flags are turned into booleans by comparing them
 * with "1" or "0", and text getters add display formatting. The praise flag, praise count, follow
 * flag and expanded state have setters, so a view can update a comment in place after an action.
 */
package com.ql.college.ui.jixia.bean;

import com.ql.college.util.RelativeDateFormat;
import com.ql.college.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class BeTopicComment implements Serializable {
    private String addTime, id, companyName, avatorUrl, addUserName, content, followFlag, deptName, commentNum;

    public String getAddUserId() {
        return addUserId;
    }

    private String addUserId, delFlag;

    public void setFollowFlag(String followFlag) {
        this.followFlag = followFlag;
    }

    /**
     * Expanded or collapsed state for the list row, changed only through its setter.
     */
    private boolean showMore;

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /*回复内容*/
    private List<BeTopicUser> commentList;

    /*小赞人员*/
    private List<BeTopicUser> praiseList;

    public List<BeTopicUser> getCommentList() {
        return commentList;
    }

    public List<BeTopicUser> getPraiseList() {
        return praiseList;
    }

    private String praiseFlag;

    public String getPraiseFlag() {
        return praiseFlag;
    }

    /**
     * True only when praiseFlag is the string "1"; any other value, including null, reads as not
     * praised.
     */
    public boolean getPraiseFlagB() {
        return StringUtil.sameStr("1", praiseFlag);
    }

    /**
     * True only when delFlag is "1".
     */
    public boolean getDeleteFlagB() {
        return StringUtil.sameStr("1", delFlag);
    }

    public void setPraiseFlag(String praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFollowFlag() {
        return followFlag;
    }

    /*1-关注  0-取关*/
    public boolean getFollowFlagB() {
        // Returns true only when followFlag is "0"; "1" or null give false.
        return StringUtil.sameStr("0", followFlag);
    }

    public String getId() {
        return id;
    }

    public String getAvatorUrl() {
        return avatorUrl;
    }

    public String getContent() {
        // Prefixes eight spaces to indent the first line; a null content becomes "        null".
        return "        " + content;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAddTimeStr() {
        // Converts the raw addTime string into a relative-time label through RelativeDateFormat.
        return RelativeDateFormat.format(addTime);
    }

    private long praiseNum;

    public long getPraiseNum() {
        return praiseNum;
    }

    public String getPraiseNumStr() {
        // Appends the "people praised" suffix, so a praiseNum of 3 gives "3人点赞".
        return praiseNum + "人点赞";
    }

    public void setPraiseNum(long praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getCommentNum() {
        return commentNum;
    }
}
