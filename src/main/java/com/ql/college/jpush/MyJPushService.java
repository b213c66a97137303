/*
 * Declares a JPush common service subclass with no added behavior.
 */
package com.ql.college.jpush;

import cn.jpush.android.service.JCommonService;

public class MyJPushService extends JCommonService {
}
