/*
 * Holds one survey entry with every field stored as a string and converts the fields only when
 * read. Time fields are parsed to long by ParseUtil or formatted as dates by TimeUtil. The join
 * flag is mapped to a display label, and content is decoded from JSON into BaseContent objects.
 * Nothing is cached, so each getter call repeats its parsing or formatting. Several fields, such
 * as startTime, endTime, content and publishTime, have no setter in this class.
 */
package com.ql.college.ui.survey.bean;

import com.ql.college.base.bean.BaseContent;
import com.ql.college.util.ParseUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;
import com.ql.college.util.json.GsonType;
import com.ql.college.util.json.GsonUtil;

import java.util.List;

public class BeSurveyItem {

    private String companyName;
    private String id;
    private String name;
    private String startTime;
    private String endTime;
    private String joinStatus;
    private String playerNum,readFlag;
    private String content,questionNum;
    private String publishTime;
    private String joinedNum;

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public long getPublishTime() {
        return ParseUtil.parseLong(publishTime);
    }

    public String getPublishTimeStr() {
        // Prefixes the formatted publish date with a "publish date:" label in Chinese.
        return "发布日期:" + TimeUtil.timeFormat(publishTime,TimeUtil.YYYYcMcDc);
    }

    public String getJoinedNumStr() {
        // An empty joinedNum falls back to "0", giving "0人参与". A value of "12" gives "12人参与".
        return (StringUtil.isEmpty(joinedNum)?"0":joinedNum)+"人参与";
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStartTime() {
        return ParseUtil.parseLong(startTime );
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getEndTime() {
        return ParseUtil.parseLong(endTime);
    }

    public String getJoinStatus() {
        // Returns a label rather than the raw value stored by setJoinStatus: "1" gives "已参与"
        // (joined), and any other value gives "未参与" (not joined).
        return StringUtil.sameStr("1",joinStatus)?"已参与":"未参与";
    }

    public void setJoinStatus(String joinStatus) {
        this.joinStatus = joinStatus;
    }

    public String getPlayerNum() {
        return playerNum;
    }

    public void setPlayerNum(String playerNum) {
        this.playerNum = playerNum;
    }

    public List<BaseContent> getContent(){
        // Decodes the stored JSON again on every call, so each call returns a fresh list.
        return new GsonUtil().getJsonList(content, GsonType.getSuperclassTypeParameter(BaseContent.class));
    }

    public String getTimeStr() {
        // Builds a date range "start至end", with both ends in the same YYYYcMcDc format.
        return  TimeUtil.timeFormat(startTime,TimeUtil.YYYYcMcDc) + "至" + TimeUtil.timeFormat(endTime,TimeUtil.YYYYcMcDc);
    }
}
