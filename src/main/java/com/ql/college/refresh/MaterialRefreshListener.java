package com.ql.college.refresh;

/**
 * Callbacks of MaterialRefreshLayout: a pull down at the top refreshes, a pull up at the bottom
 * loads more (only while load-more is on).
 */
public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
