/*
 * Shows a paged list of the user's own applications, filtered by the _status argument, and opens
 * LeaveActivity when a row is tapped. onViewCreated creates the presenter and builds the adapter
 * over the list field. Each onResume resets to page 1 and calls httpData, which asks
 * ApprovalPresenter for that page. The answer arrives in httpSucceedList, which clears the list on
 * page 1, appends the new items and notifies the adapter.
 */
package com.ql.college.ui.audit.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxFragment;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.audit.LeaveActivity;
import com.ql.college.ui.audit.adapter.ApplyForAdapter;
import com.ql.college.ui.audit.bean.BeApproval;
import com.ql.college.ui.audit.presenter.ApprovalPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我申请的
 */
public class ApplyForPageFragment extends FxFragment {

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    /**
     * Passed straight to httpGetApplyForList. A value of 0 requests status filter "0"; any other
     * value requests "1,2".
     */
    private int pageStatus;
    private List<BeApproval> list=new ArrayList<>();
    private ApplyForAdapter adapter;
    private ApprovalPresenter presenter;

    @Override
    protected View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_base_refresh, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new ApprovalPresenter(this);
        // Read from the inherited bundle here, before onResume first calls httpData, because every
        // list request depends on it.
        pageStatus = bundle.getInt("_status");
        initRefresh();
        adapter=new ApplyForAdapter(getContext(),list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Row data is taken from this.list by position. That index matches the row,
                // because the adapter was built over the same list.
                bundle.putInt("_type", 2);
                bundle.putString("_ids", list.get(position).getTrainingId());
                bundle.putString("_id1",list.get(position).getId());
                goToPageActivity(LeaveActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showfxDialog();
        // Every resume reloads from page 1 and discards any later pages. As a result, the list is
        // refetched on return from LeaveActivity.
        pageNum = 1;
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetApplyForList(pageStatus, pageNum);
    }

    @Override
    public void httpSucceedList(int flag, List list ,int lastPage) {
        super.httpSucceedList(flag, list, lastPage);
        // Responses with other flags are passed only to the base handler.
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(lastPage);
            // Page 1 replaces the contents and later pages append. A null or empty page adds
            // nothing, but the adapter is still notified.
            if (pageNum == 1) {
                this.list.clear();
            }
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
