/*
 * Holds one liker or reply under a topic comment. Being Serializable, it can be put into a Bundle
 * or Intent extra as a whole object.
 */
package com.ql.college.ui.jixia.bean;

import java.io.Serializable;

/**
 * 话题评论下的点赞人或回复
 */
public class BeTopicUser implements Serializable {

    private String id;
    private String addUserId;
    private String addUserName;
    private String avatorUrl;
    private String content;

    public String getId() {
        return id;
    }

    public String getAddUserId() {
        return addUserId;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public String getAvatorUrl() {
        return avatorUrl;
    }

    public String getContent() {
        return content;
    }
}
