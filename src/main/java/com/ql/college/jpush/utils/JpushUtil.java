package com.ql.college.jpush.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送
 */
public class JpushUtil {

    /**
     * Sequence number of each alias request; JPush reports results back by this number.
     */
    private static int sequence = 1;

    /**
     * 初始化极光推送
     */
    public static void infoJpush(Context context) {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
    }

    /**
     * 设置别名(用户id)，推送按别名发给当前用户
     */
    public static void statJpushAlias(Context context, String alias) {
        JPushInterface.setAlias(context, sequence++, alias);
    }
}
