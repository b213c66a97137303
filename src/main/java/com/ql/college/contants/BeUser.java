/*
 * Serializable record of the user's profile and session token, which UserInfo saves and reloads
 * through SpUtil. Several getters normalise stored text: a first-login flag of "1" becomes a
 * boolean, the sex code becomes a display label or defaults to "1", the phone falls back to the
 * user name, and empty counters read as "0". Company, department, station, binding flag and the
 * counters have getters but no setters here.
 */
package com.ql.college.contants;

import com.ql.college.util.StringUtil;

import java.io.Serializable;

public class BeUser implements Serializable {
    private String email;
    private String id;
    private String nickName;
    private String sex;
    private String avatorUrl;
    private String password;
    private String tokenCode;
    private String userName;//电话 与 用户名相同
    private String phone;//电话
    private String avatorId;//头像ID
    private String gzNum;//关注数量
    private String fsNum;//粉丝数量
    private String integral;//积分
    private String stationName;//工作站
    private String signId;//签名ID
    private String signUrl;//签名Url
    private String firstLogin;//1:第一次登录
    private String companyName;//公司名称
    private String deptName;//部门名称

    private String bindingFlag="";//""：未申请；0：未通过；1：通过；2：申请中


    public String getBindingFlag() {
        return bindingFlag;
    }

    /**
     * True only when the stored flag equals "1"; any other value reads as not a first login.
     */
    public boolean getFirstLogin() {
        return StringUtil.sameStr("1", firstLogin);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    /**
     * Returns a display label: 男 when the code is "1" and 女 for any other value. Use getSexTag for
     * the raw code.
     */
    public String getSex() {

        return StringUtil.sameStr(sex, "1") ? "男" : "女";
    }

    /**
     * A null code is replaced by "1" and written back, so the field is no longer null after this
     * call; UserInfo.revampUser copies this value.
     */
    public String getSexTag() {
        if (sex == null) {
            sex = "1";
        }
        return sex;
    }


    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatorUrl() {
        return avatorUrl;
    }


    public void setAvatorUrl(String avatorUrl) {
        this.avatorUrl = avatorUrl;
    }

    /**
     * Falls back to userName when phone is empty, because the user name doubles as the phone
     * number.
     */
    public String getPhone() {
        if (!StringUtil.isEmpty(phone)) {
            return phone;
        }
        return userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUsername(String userName) {
        this.userName = userName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSignId() {
        return signId;
    }

    public String getAvatorId() {
        return avatorId;
    }

    public void setAvatorId(String avatorId) {
        this.avatorId = avatorId;
    }

    public String getStationName() {
        return stationName;
    }

    /**
     * Like getGzNum and getIntegral, this replaces an empty count with "0" and stores it back, so
     * the text can always be shown or parsed as a number.
     */
    public String getFsNum() {
        if (StringUtil.isEmpty(fsNum)) {
            fsNum = "0";
        }
        return fsNum;
    }

    public String getGzNum() {
        if (StringUtil.isEmpty(gzNum)) {
            gzNum = "0";
        }
        return gzNum;
    }

    public String getIntegral() {
        if (StringUtil.isEmpty(integral)) {
            integral = "0";
        }
        return integral;
    }

}
