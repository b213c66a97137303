/*
 * Builds the 集侠 tab pager: a fixed "推荐" page first, then, when the category request returns, one
 * JiXiaTopicFragment per category. addTopicPage keeps the title list and fragment list that the
 * adapter reads in step, and gives each page its category id and tab position as arguments. The
 * title-bar action opens the topic-posting screen.
 */
package com.ql.college.ui.main.fr;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxFragment;
import com.ql.college.base.adapter.ApTabCart;
import com.ql.college.base.adapter.BaseTabPagerAdapter;
import com.ql.college.ui.jixia.IssueTopicActivity;
import com.ql.college.ui.jixia.fragment.JiXiaTopicFragment;
import com.ql.college.ui.jixia.presenter.JiXiaPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * description 主界面——》集侠
 * One topic page per tab: "推荐" first (index 0, the recommendation list), then one page per
 * topic category.
 */
public class FrJiXia extends FxFragment {

    @BindView(R.id.scrollTitleBar)
    TabLayout scrollTitleBar;
    @BindView(R.id.content_pager)
    ViewPager contentPager;

    private BaseTabPagerAdapter<FxFragment> adapter;
    /**
     * The adapter shares these two list instances: tab i is titled from itemContents[i] and shows
     * fragmentList[i].
     */
    private List<BaseDefault> itemContents = new ArrayList<>();
    private List<JiXiaTopicFragment> fragmentList = new ArrayList<>();
    private JiXiaPresenter presenter;

    @Override
    protected View initLayout(LayoutInflater inflater) {
        // Inflated without a parent view.
        return inflater.inflate(R.layout.fr_jixia, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFxTitle(R.string.fx_JiXia);
        // The shared title bar's right action is shown here as the 发布 button.
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.str_issue);
        presenter = new JiXiaPresenter(this);

        // The lists are fields that outlive the view, so they are emptied before "推荐" is added
        // again when the view is recreated; otherwise tabs would pile up.
        itemContents.clear();
        fragmentList.clear();
        // An empty id marks the recommendation tab.
        addTopicPage(new BaseDefault("", "推荐"));
        adapter = new ApTabCart<>(getChildFragmentManager(), fragmentList, itemContents);
        // The TabLayout is linked before the adapter is set; it then builds its tabs from the
        // adapter and rebuilds them on each notifyDataSetChanged.
        scrollTitleBar.setupWithViewPager(contentPager);
        contentPager.setAdapter(adapter);

        // The answer arrives through httpSucceedList under flag_code1.
        presenter.httpGetJiXiaClassify();
    }

    /**
     * Adds one tab. Its position becomes the page's "_index", so only the first tab (0) loads the
     * recommendation list.
     */
    private void addTopicPage(BaseDefault bd) {
        Bundle bundle = new Bundle();
        bundle.putString("_ids", bd.id);
        // Read before the add, so it equals the new tab's position: 0 for "推荐", then 1, 2 and so
        // on for the categories.
        bundle.putInt("_index", itemContents.size());
        JiXiaTopicFragment fragment = new JiXiaTopicFragment();
        fragment.setArguments(bundle);
        // Both lists grow together, keeping title i and page i aligned.
        itemContents.add(bd);
        fragmentList.add(fragment);
    }

    @OnClick(R.id.tool_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_right://发布话题
                goToPageActivity(IssueTopicActivity.class);
                break;
        }
    }

    @Override
    public void httpSucceedList(int flag, List list, int total) {
        super.httpSucceedList(flag, list, total);
        // The categories are added after the "推荐" tab.
        if (flag == presenter.FLAG.flag_code1 && list != null && list.size() > 0) {
            // The cast is unchecked, so each element must be a BaseDefault or the loop throws
            // ClassCastException.
            for (BaseDefault bd : (List<BaseDefault>) list) {
                addTopicPage(bd);
            }
            // Without this call the pager and tab strip keep only the pages they already had.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        presenter.onUnsubscribe();
        super.onDestroy();
    }
}
