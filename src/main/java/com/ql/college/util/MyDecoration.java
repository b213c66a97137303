/*
 * Paints solid-colour dividers between RecyclerView items: getItemOffsets reserves a gap of
 * mDividerHeight pixels after each item, and onDraw fills that gap. decorationType picks the
 * layout: a band under each item, a band to its right, or both for grids. Every constructor goes
 * through the colour constructor, which builds the Paint and sets VRTICAL, so the other
 * constructors assign their own type afterwards to override that default.
 */
package com.ql.college.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 自定义 RecyclerView 分割线
 */
public class MyDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel thickness of both the reserved gap and the painted band; it stays 1 unless a
     * constructor taking dividerHeight is used.
     */
    private int mDividerHeight = 1;//分割线高度，默认为1px
    private Paint mPaint;//绘制分割线的画笔
    /**
     * Read on every layout and draw pass, so a change applies on the next pass; a null value makes
     * both switches throw.
     */
    public DecorationType decorationType;

    public MyDecoration() {
        this(Color.parseColor("#dedede"));
    }

    public MyDecoration(DecorationType decorationType) {
        this(Color.parseColor("#dedede"));
        this.decorationType = decorationType;
    }

    public MyDecoration(int dividerColor) {
        this.decorationType = DecorationType.VRTICAL;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);//实心
    }

    public MyDecoration(int dividerHeight, int dividerColor, DecorationType decorationType) {
        this(dividerColor);
        this.mDividerHeight = dividerHeight;
        this.decorationType = decorationType;
    }

    public MyDecoration(int dividerHeight, int dividerColor) {
        this(dividerColor);
        this.mDividerHeight = dividerHeight;
    }

    /**
     * Only the bottom and/or right edges get space, while top and left stay 0, so each divider
     * follows its item rather than coming before it.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        switch (decorationType) {
            case VRTICAL: {
                outRect.set(0, 0, 0, mDividerHeight);
                break;
            }
            case HORIZONTAL: {
                outRect.set(0, 0, mDividerHeight, 0);
                break;
            }
            case GRID: {
                outRect.set(0, 0, mDividerHeight, mDividerHeight);
                break;
            }


        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // The divider is drawn before the children, so it sits beneath the item views.
        // drawDividers branches on decorationType for all three types.
        drawDividers(canvas, parent);


    }


    //按 decorationType 绘制 item 分割线
    private void drawDividers(Canvas canvas, RecyclerView parent) {
        // Only attached children are walked, so dividers are drawn only for visible items; left
        // and right are used just by VRTICAL, where the band spans the parent's width inside its
        // padding.
        final int childSize = parent.getChildCount();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int left = parent.getPaddingLeft();
        switch (decorationType) {
            case VRTICAL: {
                int bottomt;
                for (int i = 0; i < childSize; i++) {
                    final View child = parent.getChildAt(i);
                    bottomt = child.getBottom();
                    // For example, a child ending at y=120 with height 2 gets a band from y=120 to
                    // 122, which is exactly the gap reserved by getItemOffsets.
                    canvas.drawRect(left, bottomt, right, bottomt + mDividerHeight, mPaint);
                }
                break;
            }
            case HORIZONTAL: {
                for (int i = 0; i < childSize; i++) {
                    final View child = parent.getChildAt(i);
                    int topt = child.getTop();
                    int bottomt = child.getBottom();
                    int Rightt = child.getRight();
                    canvas.drawRect(Rightt, topt, Rightt + mDividerHeight, bottomt, mPaint);
                }
                break;
            }
            case GRID: {
                for (int i = 0; i < childSize; i++) {
                    final View child = parent.getChildAt(i);
                    int bottomt = child.getBottom();
                    int Bottom = bottomt + mDividerHeight;
                    int Rightt = child.getRight();
                    int Left = child.getLeft();
                    // The horizontal band reaches mDividerHeight past the right edge to fill the
                    // corner where the row and column gaps meet; for example, a child spanning x
                    // 0..100 with height 2 fills x 0..102.
                    canvas.drawRect(Left, bottomt, Rightt + mDividerHeight, Bottom, mPaint);
                    int topt = child.getTop();
                    // GRID also draws a vertical band at the child's right edge, spanning from
                    // the child's top to its bottom plus the divider height.
                    canvas.drawRect(Rightt, topt, Rightt + mDividerHeight, Bottom, mPaint);
                }

                break;
            }

        }


    }

    public enum DecorationType {
        VRTICAL, HORIZONTAL, GRID
    }
}
