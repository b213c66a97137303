/*
 * Lists external training courses for one type id taken from the "_ids" argument, loading pages
 * through ExternalTrainTypePresenter. Each resume, and each type-1 EventSelIndex carrying a new
 * search word, resets pageNum to 1 and requests again. Results come back in httpSucceedList, where
 * page 1 replaces the shared list and later pages append to it. The adapter reads that same list,
 * and a tap opens the training summary for the tapped item. The fragment registers on EventBus
 * when its view is created and unregisters in onDestroy.
 */
package com.ql.college.ui.offline.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxFragment;
import com.ql.college.model.event.EventSelIndex;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.offline.adapter.ExternalAdapter;
import com.ql.college.ui.offline.bean.BeCourseItem;
import com.ql.college.ui.offline.presenter.ExternalTrainTypePresenter;
import com.ql.college.util.IntentJumpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目：college
 * 介绍： 外训课程列表页面
 */
public class ExternalListFragment extends FxFragment {

    @BindView(R.id.recycler)
    EmptyRecyclerView recyclerView;

    private ExternalTrainTypePresenter presenter;
    private ExternalAdapter adapter;

    private List<BeCourseItem> list = new ArrayList<>();

    private String typeId;//外训类型的id
    private String searchWord;//搜索词

    @Override
    protected View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_base_refresh, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new ExternalTrainTypePresenter(baseView);
        typeId = getArguments().getString("_ids");

        // onViewCreated can run again for the same fragment instance without onDestroy in between,
        // and EventBus rejects a second registration of one subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initRefresh();

        adapter = new ExternalAdapter(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(tvNull);

        //item点击 跳转到培训总结页面
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                // position indexes the same list the adapter was built on, so it stays valid only
                // while that list and the adapter agree.
                IntentJumpUtil.getInstance().startTrainSummaryActivity(getContext(), 2, list.get(position).getId(), null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting from page 1 on every resume makes the next result clear the list, so returning
        // to the page shows a fresh first page instead of appending.
        pageNum = 1;
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetExternalTrainList(typeId, searchWord, pageNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TypeEvent(EventSelIndex event) {
        // Events of any other type are ignored; a type-1 event stores its key as the search word
        // used by every later request, including load-more.
        if (event.type == 1) {
            searchWord = event.key;
            showfxDialog();
            pageNum = 1;
            httpData();
        }
    }

    @Override
    public void httpSucceedList(int flag, List resultList, int maxPage) {
        super.httpSucceedList(flag, resultList, maxPage);
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(maxPage);
            // Only a page-1 result replaces the list; later pages append below what is already
            // shown.
            if (pageNum == 1) {
                list.clear();
            }
            if (resultList != null && resultList.size() > 0) {
                for (Object object : resultList) {
                    // Each element must be a BeCourseItem; any other type makes this cast throw.
                    list.add((BeCourseItem) object);
                }
                // pageNum advances only when a page brought items: page 1 with 10 items leaves 10
                // rows and pageNum 2, while an empty page leaves pageNum unchanged.
                pageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
