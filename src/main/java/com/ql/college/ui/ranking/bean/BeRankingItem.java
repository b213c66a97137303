/*
 * One leaderboard row: avatar, nickname, level title, company and points, all as strings with
 * getters only.
 */
package com.ql.college.ui.ranking.bean;

/**
 * 排行榜一行
 */
public class BeRankingItem {

    private String avatorUrl;
    private String nickName;
    private String titleName;   //级别
    private String companyName;
    /**
     * Points are returned as text. This class does no numeric parsing or ordering of its own.
     */
    private String integral;    //积分

    public String getAvatorUrl() {
        return avatorUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIntegral() {
        return integral;
    }
}
