/*
 * Draws a vertical index of 27 letters in equal slots and turns touches into letter choices.
 * dispatchTouchEvent maps the touch's y to a slot, stores it in choose, notifies the listener and
 * shows the overlay TextView; on release it clears choose and hides the overlay. onDraw reads
 * choose to colour and embolden the touched letter, so each change of choose is followed by
 * invalidate.
 */
package com.ql.college.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 字母索引条: A-Z and # from top to bottom. Touching or sliding over a letter reports it, and the
 * overlay TextView is shown while the finger is down.
 */
public class MyLetterListView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private TextView tvLetter;
    /**
     * Index into LETTERS of the letter under the finger, or -1 while nothing is touched.
     */
    private int choose = -1;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyLetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = (float) getHeight() / LETTERS.length;
        float x = getWidth() / 2f;
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // from the slot's middle; with ascent -11 and descent 3 it moves 4 px.
        for (int i = 0; i < LETTERS.length; i++) {
            // The touched letter is drawn in the accent colour and bold, all others in grey.
            paint.setColor(i == choose ? 0xFFFC6056 : 0xFF666666);
            paint.setFakeBoldText(i == choose);
            // Each letter sits in the middle of its slot.
            float y = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The slot is the touch's share of the height times 27; on a 540 px tall view, y = 45
        // gives 45/540*27 = 2.25, truncated to 2, which is "C".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A faint translucent dark background marks the bar as pressed while the finger is
                // down.
                setBackgroundColor(0x20000000);
                // Only a change of letter is reported, and a finger off the ends reports nothing.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (tvLetter != null) {
                        tvLetter.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(0x00000000);
                // Cleared on release so that touching the same letter again is reported anew.
                choose = -1;
                if (tvLetter != null) {
                    tvLetter.setVisibility(View.GONE);
                }
                invalidate();
                break;
        }
        // Consuming every event keeps the following MOVE and UP events coming to this view.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 设置中间显示字母的TextView, hidden until a letter is touched
     */
    public void setListenerView(TextView tvLetter) {
        this.tvLetter = tvLetter;
        tvLetter.setVisibility(View.GONE);
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
