/*
 * Pager adapter over a fixed list of fragments, with page titles drawn from a separate array
 * indexed by position.
 */
package com.ql.college.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BaseTabPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    /**
     * These are the default labels, and getPageTitle indexes this array directly, so it must be at
     * least as long as the fragment list.
     */
    String[] titles={"tab1","tab2","tab3"};

    private List<T> fragments;

    public BaseTabPagerAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public T getItem(int arg0) {
        // A null list yields zero pages and a null item.
        if(fragments!=null) return fragments.get(arg0);
        return null;
    }

    @Override
    public int getCount() {
        if(fragments!=null)return fragments.size();
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //通常在此处返回tab栏的标题
        return titles[position];
    }

    /**
     * POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so pages are
     * instantiated again after a list change.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
