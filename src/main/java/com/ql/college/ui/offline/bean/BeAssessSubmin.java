/*
 * Collects the answers for one assessment submission: the login token, the evaluation id, the
 * anonymity choice and one entry for each answered item.
 */
package com.ql.college.ui.offline.bean;

import com.ql.college.contants.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class BeAssessSubmin {

    private String tokenCode;       // 提交保存请求token 字符串 是
    private String id;
    private String anonymousFlag;           //匿名状态 0 不匿名 1 匿名
    private List<BeEvaluateItem> detailList;    //提交数据

    public BeAssessSubmin() {
        // The token is read once at construction, so a token that changes later is not picked up
        // by this object.
        tokenCode = UserInfo.getInstance().getToken();
    }

    public void setAnonymousFlag(String anonymousFlag) {
        this.anonymousFlag = anonymousFlag;
    }

    public void setMyEvaluateId(String id) {
        this.id = id;
    }

    /**
     * Creates the detail list on the first add and turns type into text, so 2 becomes "2".
     */
    public void listAdd(String id, int type, String remark, String score) {
        if (null == detailList) {
            detailList = new ArrayList<>();
        }
        detailList.add(new BeEvaluateItem(id, type + "", remark, score));
    }

    public class BeEvaluateItem {
        public String evaluateDetailId;
        public String detailType;
        public String content;
        public String score;

        public BeEvaluateItem(String evaluateDetailId, String detailType, String content, String score) {
            this.evaluateDetailId = evaluateDetailId;
            this.detailType = detailType;
            this.content = content;
            this.score = score;
        }
    }
}
