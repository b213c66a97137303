/*
 * Holds one topic as data and formats its fields for display. Timestamps become "yyyy-MM-dd"
 * strings, and the content gets a leading indent. The participant count becomes either a count
 * phrase or 全部. setViewType styles a label by topic type, and ApJiXiaTopic calls these getters
 * while binding each row.
 */
package com.ql.college.ui.jixia.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.util.ParseUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

public class BeTopicDetails {

    private long addTime;
    private String id;
    private String title;
    private String content;                     //内容
    private String coverUrl;
    /**
     * Kept as a string and parsed only when getUserNumStr builds its display text.
     */
    private String userNum;                     //userNum 的值 为0时按照全部人员 不为0时为该数据限制
    private String joinType;
    /**
     * Stored as an int, but exposed through getTopicFollowFlag as a boolean.
     */
    private int topicFollowFlag;                    //是否关注： 1-是 0-否
    private String topFlag;
    private long updateTime;
    private String topicType;                   //0-永久话题，1-即时话题



    /**
     * True only for exactly 1, so any other stored value reads as not followed.
     */
    public boolean getTopicFollowFlag() {
        return topicFollowFlag == 1;
    }

    public void setTopicFollowFlag(int topicFollowFlag) {
        this.topicFollowFlag = topicFollowFlag;
    }

    /**
     * The raw timestamp stays private, and callers get only the formatted date string.
     */
    public String getAddTime() {
        return TimeUtil.timeFormat(addTime, "yyyy-MM-dd");
    }


    public String getUpdateTime() {
        return TimeUtil.timeFormat(updateTime, "yyyy-MM-dd");
    }


    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUserNum() {
        return userNum;
    }

    /**
     * Gives a count phrase only when the parsed value is above zero, so "12" becomes "12人参与". A
     * value of "0" falls through to 全部, which matches the field's note that zero means everyone.
     */
    public String getUserNumStr() {
        if(ParseUtil.parseInt(userNum) > 0){
            return userNum + "人参与";
        }
        return "全部";
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }


    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public String getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }




    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        // Puts eight spaces in front of the text as an indent. If content is null, Java
        // concatenation turns it into the word "null" after the spaces.
        return "        " + content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public void setViewType(Context context, TextView textView) {
        // Only the value "0" selects the permanent style. Any other value, such as "1", gets the
        // instant-topic text and the yellow style.
        if(StringUtil.sameStr("0", topicType)){
            textView.setText("永久话题");
            textView.setTextColor(context.getResources().getColor(R.color.col_fc6056));
            textView.setBackgroundResource(R.drawable.draw_tv_bg_red);
        }else{
            textView.setText("即时话题");
            textView.setTextColor(context.getResources().getColor(R.color.col_yellow));
            textView.setBackgroundResource(R.drawable.draw_yellow_r3_n);
        }
    }

}
