/*
 * Shows centred custom toasts by reusing one static TextView inflated from layout_toast and one
 * static Toast, so a new message replaces the text of the existing toast instead of building
 * another.
 */
package com.ql.college.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.ql.college.R;
import com.ql.college.base.ViewHolder;

public class ToastUtil {
    private static TextView tvMsg;
    private static Toast toast;

    public static void showToast(Context context, Object msg, int length) {
        if (context == null || msg == null) {
            return;
        }
        if (tvMsg == null) {
            tvMsg = (TextView) ViewHolder.getHolder(context, null, null, R
                .layout.layout_toast, 0).getConvertView();
        }
        if (msg instanceof String) {
            tvMsg.setText((String) msg);
        } else {
            // Any message that is not a String is cast to Integer and used as a string resource
            // id.
            tvMsg.setText((Integer) msg);
        }

        if (toast == null) {
            toast = new Toast(context);
            // Duration and gravity are set only when the toast is first created, so later calls
            // keep the length given by the first call.
            toast.setDuration(length);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(tvMsg);
        }

        toast.show();
    }

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        showToast(context, resId, Toast.LENGTH_SHORT);
    }

}
