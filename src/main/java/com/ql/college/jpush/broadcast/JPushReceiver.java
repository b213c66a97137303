/*
 * Dispatches JPush broadcasts by action. Received custom messages are ignored. An opened
 * notification passes its extra string to openActivity, which does nothing here, so subclasses
 * supply the navigation.
 */
package com.ql.college.jpush.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

public abstract class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.i("snn", "收到的消息");
        // Any other action matches no case and has no effect.
        switch (intent.getAction()) {
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                break;
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                openActivity(context, extra);
                break;
        }
    }

    // Called when the user opens a notification; subclasses handle the navigation.
    public void openActivity(Context context, String extra) {

    }
}
