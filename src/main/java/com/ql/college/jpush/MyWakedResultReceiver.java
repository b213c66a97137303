/*
 * Wake-result receiver that only forwards each wake callback to its superclass.
 */
package com.ql.college.jpush;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {
    @Override
    public void onWake(int i) {
        super.onWake(i);
    }
}
