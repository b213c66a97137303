package com.ql.college.ui.setting.bean;

/**
 * @Describe 关于设备
 */
public class BeDevice {

    // deviceName	设备名称
    //deviceNo	设备编号
    //deviceType	设备类型
    //id	绑定设备id
    public String deviceName;
    public String deviceNo;
    public String deviceType;
    /**
     * isSel has no matching entry in the field list above.
     */
    public boolean isSel;
    public String id;
}
