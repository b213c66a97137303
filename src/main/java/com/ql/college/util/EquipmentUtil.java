package com.ql.college.util;

import android.os.Build;

import java.util.UUID;

/**
 * 设备信息，登录时上报给服务器绑定设备
 */
public class EquipmentUtil {

    /**
     * 手机品牌
     */
    public static String getEquipmentBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getEquipmentModel() {
        return Build.MODEL;
    }

    /**
     * 设备序列号. Newer systems hide the serial ("unknown"); then an id built from the fixed
     * hardware fields is used, which stays the same for the device.
     */
    public static String getSerialNumber() {
        String serial = Build.SERIAL;
        if (StringUtil.isEmpty(serial) || StringUtil.sameStr(serial, Build.UNKNOWN)) {
            String devInfo = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.ID
                    + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
            serial = new UUID(devInfo.hashCode(), Build.FINGERPRINT.hashCode()).toString();
        }
        return serial;
    }
}
