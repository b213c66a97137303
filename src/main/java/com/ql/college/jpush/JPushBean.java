package com.ql.college.jpush;

/**
 * Parsed from the notification's extra string in QLCJPushReceiver.openActivity.
 */
public class JPushBean {
    public String content; //消息内容
    public String referenceId;   //业务id
    public String code;     //消息编号code
    public String trainingId;   //请假需要填写所属训练的id
}
