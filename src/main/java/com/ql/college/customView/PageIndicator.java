/*
 * Contract for a page indicator that follows a ViewPager, receives its page-change events, and can
 * be told to redraw or move to a page.
 */
package com.ql.college.customView;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void notifyDataSetChanged();
    void setCurrentItem(int paramInt);
    void setOnPageChangeListener(ViewPager.OnPageChangeListener paramOnPageChangeListener);
    void setViewPager(ViewPager paramViewPager);
    void setViewPager(ViewPager paramViewPager, int paramInt);
}
