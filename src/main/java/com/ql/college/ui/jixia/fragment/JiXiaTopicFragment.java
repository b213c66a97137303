/*
 * Shows one tab of topics as a paged, pull-to-refresh list. The topic id and tab index come from
 * the fragment bundle, and the presenter pushes result pages back through httpSucceedList. That
 * method either replaces or extends the list shared with the adapter. A tap on a row opens the
 * topic detail page with that row's id.
 */
package com.ql.college.ui.jixia.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxFragment;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.jixia.PerpetualTopicActivity;
import com.ql.college.ui.jixia.adapter.ApJiXiaTopic;
import com.ql.college.ui.jixia.adapter.BeTopicDetails;
import com.ql.college.ui.jixia.presenter.JiXiaPresenter;

import java.util.ArrayList;
import java.util.List;

public class JiXiaTopicFragment extends FxFragment {
    @BindView(R.id.recycler)
    EmptyRecyclerView recyclerView;
    private ApJiXiaTopic adapter;
    /**
     * Owned here and handed to the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<BeTopicDetails> list = new ArrayList<>();
    private JiXiaPresenter presenter;
    private String topicId;
    private int pageIndex;

    @Override
    protected View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_base_refresh, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topicId = bundle.getString("_ids");
        // Tab index; the presenter treats 0 as the recommended list and ignores topicId in that
        // case.
        pageIndex = bundle.getInt("_index");
        presenter = new JiXiaPresenter(this);
        adapter = new ApJiXiaTopic(getContext(), list);
        initRecycler(recyclerView, adapter);
        recyclerView.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Uses the same "_ids" key the fragment reads its own id from.
                bundle.putString("_ids", list.get(position).getId());
                goToPageActivity(PerpetualTopicActivity.class, bundle);
            }
        });
        initRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so returning from a detail page refreshes the list.
        pageNum = 1;
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetTopicList(pageIndex, topicId, pageNum);
    }

    @Override
    public void httpSucceedList(int flag, List list, int lastPage) {
        super.httpSucceedList(flag, list, lastPage);
        // Only topic-list results are handled; other flags are passed to the base class and
        // ignored here.
        if (flag == presenter.FLAG.flag_code1) {
            finishRefreshAndLoadMoer(lastPage);
            // Page 1 replaces the contents, and later pages append; with pageNum 3, new items go
            // after the existing ones.
            if (pageNum == 1) this.list.clear();
            // A null or empty page adds nothing, but the adapter is still notified.
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
