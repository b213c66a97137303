/*
 * Shows a per-second countdown on a TextView, blocking clicks while the timer runs and re-enabling
 * them with retry text when it finishes.
 */
package com.ql.college.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {
    private TextView mTv_code;

    public TimeCount(TextView mTv_code, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTv_code = mTv_code;
    }

    public TimeCount(TextView mTv_code) {
        // Defaults to 60 seconds with one tick per second.
        super(1000 * 60 * 1, 1000);
        this.mTv_code = mTv_code;
    }

    @Override
    public void onFinish() {
        mTv_code.setText("再次获取");
        mTv_code.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTv_code.setClickable(false);
        // Integer division rounds the remaining time down; for example, 59,800 ms shows 59.
        mTv_code.setText(millisUntilFinished / 1000 + "秒");

    }
}
