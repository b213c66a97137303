/*
 * Helpers for reading and checking the text of input fields.
 */
package com.ql.college.util;

import android.content.Context;
import android.widget.TextView;

public class CheckUtil {
    /**
     * Stops at the first field with empty text and toasts its hint as the message; whitespace
     * counts as filled, and a null array passes.
     */
    public static boolean checkEditText(Context context, TextView... textViews) {
        if (textViews != null)
            for (TextView view : textViews) {
                if (view.getText().toString().isEmpty()) {
                    ToastUtil.showToast(context, view.getHint().toString());
                    return false;
                }
            }
        return true;
    }

    public static String getTextString(TextView view) {
        if (view != null)
            return view.getText().toString().trim();
        return "";
    }
}
