/*
 * Builds a small loading dialog in code, with no layout file: a spinner beside a message TextView
 * whose text setTextMsg changes.
 */
package com.ql.college.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner and one line of text. The owner handles the back key.
 */
public class FxProgressDialog extends Dialog {

    private TextView tvMsg;

    public FxProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches are ignored, so the dialog stays up until its owner dismisses it.
        setCanceledOnTouchOutside(false);
        // Converts 16dp to pixels; e.g. at density 3.0 this gives 48 px, used for the outer
        // padding and the gap before the text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        tvMsg = new TextView(context);
        tvMsg.setPadding(padding, 0, 0, 0);
        layout.addView(tvMsg);
        setContentView(layout);
    }

    public void setTextMsg(String msg) {
        tvMsg.setText(msg);
    }

    public void setTextMsg(int resId) {
        tvMsg.setText(resId);
    }
}
