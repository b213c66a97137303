/*
 * Read-only profile of one reserve-talent entry; every field is returned as stored except sex,
 * which is turned into a label.
 */
package com.ql.college.ui.dataBank.staff.bean;

import com.ql.college.util.StringUtil;

/**
 * 后备人才详情
 */
public class BeReserve {

    private String avatorUrl;
    private String nickName;
    private String oldStationName;  //原岗位
    private String advanceName;     //晋升岗位
    /**
     * Kept as text and returned unchanged, not parsed.
     */
    private String integral;        //积分
    private String sex;             //1 男  0 女
    private String phone;
    private String email;
    private String companyName;
    private String deptName;

    public String getAvatorUrl() {
        return avatorUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOldStationName() {
        return oldStationName;
    }

    public String getAdvanceName() {
        return advanceName;
    }

    public String getIntegral() {
        return integral;
    }

    public String getSexStr() {
        // Only a match with "1" yields 男; "0" and every other value yield 女.
        return StringUtil.sameStr(sex, "1") ? "男" : "女";
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeptName() {
        return deptName;
    }
}
