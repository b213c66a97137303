/*
 * Lays out children left to right and wraps to a new row when the next child, margins included,
 * would pass the width from the measure spec. onMeasure groups the children into rows in mAllViews
 * and records each row's tallest child in mLineHeight at the same index. onLayout only reads those
 * two parallel lists, so it depends on onMeasure having run first. Width and height use the spec
 * size when the mode is EXACTLY; otherwise they use the widest row and the summed row heights.
 */
package com.ql.college.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  流式布局
 */

public class MyFlowLayout extends ViewGroup {
    //所有行的view集合
    private List<List<View>> mAllViews = new ArrayList<>();
    // 用来记录每一行的高度
    private List<Integer> mLineHeight = new ArrayList<>();

    public MyFlowLayout(Context context) {
        super(context);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 标签布局的 测量规则
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heighMeasureSpec) {
        // Both lists are rebuilt on every measure pass; without clearing them, rows from earlier
        // passes would pile up and be laid out again.
        mAllViews.clear();
        mLineHeight.clear();

        int lineWidth = 0;
        int lineHeight = 0;
        //得到内部元素的个数
        int cCount = getChildCount();
        //记录当前行的view
        List<View> lineView = new ArrayList<>();

        // 测量规则的模式和大小
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heighMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heighMeasureSpec);
        // 存放宽高
        int width = 0;
        int height = 0;
        //计算所有flowlayout中子view的宽高
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            //测量view的宽高
            measureChild(child, widthMeasureSpec, heighMeasureSpec);
            // Children must carry MarginLayoutParams. Children inflated from XML get them through
            // generateLayoutParams below.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //子view的宽高
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // 如果宽度大于FlowLayout的宽度则换行
            if (childWidth + lineWidth > widthSize) {
                //取较大值
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                height += lineHeight;
                //当前行所有view添加到总view中
                mAllViews.add(lineView);
                mLineHeight.add(lineHeight);
                //换行，创建新的行
                lineView = new ArrayList<>();
                lineView.add(child);
                lineHeight = childHeight;
            } else {
                lineWidth = lineWidth + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
                lineView.add(child);
            }
            //处理最后一行
            if (i == cCount - 1) {
                // The last child's row goes into the totals here, but the row itself is appended
                // to the lists only after the loop. With no children, one empty row of height 0 is
                // still stored.
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }
        // 设置最后一行的高
        mLineHeight.add(lineHeight);
        // 添加最后一行的View
        mAllViews.add(lineView);
        //根据测量的宽和高，建议宽和高
        setMeasuredDimension((widthModel == MeasureSpec.EXACTLY) ? widthSize : width, (heightModel == MeasureSpec.EXACTLY) ? heightSize : height);
    }

    /**
     * 子view定位
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows stack from this view's top-left corner. Each child's box begins after its left and
        // top margins, and its size is the measured size from onMeasure.
        int top = 0;
        List<View> lists = new ArrayList<>();
        int lineCount = mAllViews.size();

        // 遍历所有子View
        for (int i = 0; i < lineCount; i++) {
            //行的view集合
            lists = mAllViews.get(i);
            //行的高度
            int lineHeight = mLineHeight.get(i);
            // 每一行从左侧开始
            int left = 0;
            // 遍历当前行所有的View view的定位
            for (int j = 0; j < lists.size(); j++) {
                View child = lists.get(j);
                // Gone children are skipped and take no horizontal space in the row.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cLeft = left + lp.leftMargin;
                int cTop = top + lp.topMargin;
                int cRight = cLeft + child.getMeasuredWidth();
                int cBottom = cTop + child.getMeasuredHeight();
                // 进行子View进行布局
                child.layout(cLeft, cTop, cRight, cBottom);
                //计算view子view的距离
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            // The next row starts below this row's tallest child, whose height includes its
            // vertical margins.
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Gives inflated children margin-aware params, which both onMeasure and onLayout cast to.
        return new MarginLayoutParams(getContext(), attrs);
    }
}
