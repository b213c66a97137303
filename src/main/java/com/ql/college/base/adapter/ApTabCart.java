/*
 * Tab pager adapter that takes its page titles from the name field of a parallel BaseDefault list,
 * while BaseTabPagerAdapter handles the fragments.
 */
package com.ql.college.base.adapter;

import android.support.v4.app.FragmentManager;

import com.ql.college.base.BaseDefault;

import java.util.List;

public class ApTabCart<T> extends BaseTabPagerAdapter {

    private List<BaseDefault> listTah;
    public ApTabCart(FragmentManager fm, List<T>list,List<BaseDefault>listTah) {
        super(fm, list);
        this.listTah=listTah;
    }

    public void setListTah(List<BaseDefault> listTah) {
        this.listTah = listTah;
    }

    /**
     * listTah needs an entry for every fragment position, or get throws.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return listTah.get(position).name;
    }
}
