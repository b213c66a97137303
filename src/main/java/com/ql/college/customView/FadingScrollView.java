/*
 * Fades an attached view in as the content scrolls down. Each scroll change turns the vertical
 * offset into an alpha between 0 and 1, measured against a fade distance, and applies it to the
 * view given to setFadingView. The fade distance starts at 500 px. Each measure pass replaces it
 * with the measured height of the view given to setFadingHeightView, if one is set.
 */
package com.ql.college.customView;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

public class FadingScrollView extends NestedScrollView {

    private static String TAG = "-----------FadingScrollView----------";
    private View fadingView;
    private int fadingHeight = 500;
    private View fadingHeightView;

    private int oldY;

    public FadingScrollView(Context context) {
        super(context);
    }

    public FadingScrollView(Context context,
                            AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingScrollView(Context context,
                            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFadingView(View v){
        this.fadingView = v;
    }
    public void setFadingHeightView(View v){
        this.fadingHeightView = v;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(fadingHeightView!=null){
            // Read after super.onMeasure, so the fade distance follows the reference view's
            // current measured height.
            fadingHeight = fadingHeightView.getMeasuredHeight();
        }
    }


    @Override
    protected void onScrollChanged(int newX, int newY, int oldX, int oldY) {
        super.onScrollChanged(newX, newY, oldX, oldY);

        float newProgress;
        // Offsets above the fade distance clamp to full opacity, and offsets of 30 or less give 0.
        // With a fade distance of 500: newY 20 gives 0, newY 250 gives 0.5, and newY 800 gives 1.
        if (newY > fadingHeight) {
            newProgress = fadingHeight;
        } else if (newY <= 30) {
            newProgress = 0;
        } else {
            newProgress = newY;
        }
        newProgress = newProgress / fadingHeight;
        updateActionBarAlpha(newProgress);
    }

    /**
     * If no fading view has been set, the exception is caught and printed here, so scrolling
     * carries on.
     */
    void updateActionBarAlpha(float newAlpha) {
        try {
            setActionBarAlpha(newAlpha);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setActionBarAlpha(float newAlpha) throws Exception{
        if (fadingView != null) {
            fadingView.setAlpha(newAlpha);
        }
        else{
            throw new Exception("fadingView is null...");
        }
    }
}
