/*
 * Builds a tabbed screen. onCreate finds the tab bar and pager, lets the subclass fill titles and
 * fragments through addFragment, then hands both lists to one BaseTabPagerAdapter set on the
 * pager.
 */
package com.ql.college.base;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.ql.college.R;
import com.ql.college.base.adapter.BaseTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs over a pager of fragments. Subclasses fill array (tab titles) and fragmentList in
 * addFragment, which runs inside onCreate; title array[i] labels fragmentList.get(i).
 */
public abstract class BaseTablePagerActivity extends FxActivity {

    public String[] array = {};
    public List<FxFragment> fragmentList = new ArrayList<>();
    public TabLayout scrollTitleBar;
    public ViewPager contentPager;
    private BaseTabPagerAdapter<FxFragment> adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_table_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scrollTitleBar = getView(R.id.scrollTitleBar);
        contentPager = getView(R.id.content_pager);
        // This must run before the adapter is built below, because the adapter receives
        // fragmentList and array as they stand after this call.
        addFragment();
        scrollTitleBar.setupWithViewPager(contentPager);
        adapter = new BaseTabPagerAdapter<>(getSupportFragmentManager(), fragmentList);
        // Titles pair with fragments by index, so array should be as long as fragmentList.
        adapter.setTitles(array);
        contentPager.setAdapter(adapter);
    }

    protected abstract void addFragment();
}
