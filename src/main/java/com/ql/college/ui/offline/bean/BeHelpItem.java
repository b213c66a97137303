/*
 * Holds one message of an interaction feed: sender nickname and avatar, send time, and either text
 * or an image address. The send time is handed out as relative text through RelativeDateFormat.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.util.RelativeDateFormat;

/**
 * 课堂互动 / 课程展示 的一条消息
 */
public class BeHelpItem {

    private String addTime;
    private String avatorUrl;
    private String nickName;
    private String contentType;     //0 文字  其他 图片
    private String content;         //文字内容或图片地址

    /**
     * addTime must be epoch milliseconds as text to come back as e.g. 5分钟前; other text, such as a
     * formatted date, is returned unchanged, and a null addTime stays null.
     */
    public String getNearTime() {
        return RelativeDateFormat.format(addTime);
    }

    public String getAvatorUrl() {
        return avatorUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }
}
