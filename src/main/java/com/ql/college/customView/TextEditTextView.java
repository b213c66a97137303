/*
 * Edit text that calls a listener when the back key is released while it has focus, which is the
 * point where the soft keyboard closes.
 */
package com.ql.college.customView;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * EditText that reports the back key which closes the soft keyboard.
 */
public class TextEditTextView extends AppCompatEditText {

    private OnKeyBoardHideListener onKeyBoardHideListener;

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The back key reaches the view before the keyboard closes on it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Only the key's release calls the listener, so one press gives one call.
            if (onKeyBoardHideListener != null) {
                onKeyBoardHideListener.onKeyHide(keyCode, event);
            }
        }
        // The event is still passed on, so the back key closes the keyboard as usual; the listener
        // only observes it.
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener) {
        this.onKeyBoardHideListener = onKeyBoardHideListener;
    }

    /**
     * 键盘收起监听
     */
    public interface OnKeyBoardHideListener {
        void onKeyHide(int keyCode, KeyEvent event);
    }
}
