/*
 * Pages a caller-supplied list of fragments in a ViewPager. The list is held by reference, so
 * getItem and getCount follow later changes to it once the pager is notified.
 */
package com.ql.college.ui.mine.errors.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ql.college.base.FxFragment;

import java.util.List;

/**
 * 错题详情翻页
 */
public class ErrorPageAdapter extends FragmentStatePagerAdapter {

    private List<FxFragment> fragments;

    public ErrorPageAdapter(FragmentManager fm, List<FxFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Without this, the pager keeps pages it has already created even after the list changes.
     */
    @Override
    public int getItemPosition(Object object) {
        // 删除题目后让所有页面重新加载
        return POSITION_NONE;
    }
}
