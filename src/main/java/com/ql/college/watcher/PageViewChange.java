package com.ql.college.watcher;

import android.support.v4.view.ViewPager;

/**
 * OnPageChangeListener with empty bodies, so a subclass overrides only what it needs.
 */
public class PageViewChange implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
