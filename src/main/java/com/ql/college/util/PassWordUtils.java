package com.ql.college.util;

import java.util.regex.Pattern;

public class PassWordUtils {

    //6-16位，必须同时含有字母和数字
    private static final Pattern PSD = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,16}$");

    /**
     * 密码校验
     *
     * @return true when the password breaks the rule and must be rejected
     */
    public static boolean psdCheck(String password) {
        return password == null || !PSD.matcher(password).matches();
    }
}
