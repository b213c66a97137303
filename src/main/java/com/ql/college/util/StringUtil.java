package com.ql.college.util;

import java.util.regex.Pattern;

public class StringUtil {

    //大陆手机号：1开头的11位数字
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * Null-safe comparison: two nulls are the same, a null and a value are not.
     */
    public static boolean sameStr(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }
        return str1.equals(str2);
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmail(String email) {
        return !isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * 手机号校验
     *
     * @param isNull the result for an empty number
     */
    public static boolean mobilePhone(String phone, boolean isNull) {
        if (isEmpty(phone)) {
            return isNull;
        }
        return PHONE.matcher(phone).matches();
    }

    /**
     * Adds "http://" when the address has no scheme, so the WebView can load it.
     */
    public static String checkUrl(String url) {
        if (isEmpty(url) || url.contains("://")) {
            return url;
        }
        return "http://" + url;
    }
}
