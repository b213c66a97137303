/*
 * Lists the records of one training, taken from the "_ids" extra, through
 * ClassShowPresenter.httpGetWorksList. Tapping a record opens ClassShowActivity and passes the
 * record's id under "_ids", the key that activity reads. httpSucceedList replaces the list when
 * mPageNum is 1 and appends otherwise, then refreshes the adapter built on that list.
 */
package com.ql.college.ui.offline.helper;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.offline.adapter.HelpListAdapter;
import com.ql.college.ui.offline.presenter.ClassShowPresenter;
import com.ql.college.ui.record.BeRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目：college
 * 介绍： 课堂展示
 */

public class ClassShowListActivity extends FxPresenterActivity<ClassShowPresenter> {
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    private List<BeRecord> list = new ArrayList<>();
    private HelpListAdapter adapter;
    private String trainingId;//培训id

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ClassShowPresenter(context);
        trainingId = getIntent().getStringExtra("_ids");
        onBack();
        setTitle("课堂展示");
        initRefresh();
        adapter = new HelpListAdapter(context, list);
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);
        // Nested scrolling is turned off on the recycler.
        recycler.setNestedScrollingEnabled(false);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The id must go under "_ids", because ClassShowActivity reads its id from that
                // key.
                bundle.putString("_ids", list.get(position).getId());
                goToPageActivity(ClassShowActivity.class, bundle);
            }
        });

        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        // The request carries only the training id and no page number.
        presenter.httpGetWorksList(trainingId);
    }

    @Override
    public void httpSucceedList(int mFlag, List baseArraylist, int maxPage) {
        super.httpSucceedList(mFlag, baseArraylist, maxPage);
        if (mFlag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(maxPage);
            // With mPageNum at 1 the result replaces the list; otherwise it is appended.
            if (mPageNum == 1)
                list.clear();
            if (baseArraylist != null && baseArraylist.size() > 0) {
                list.addAll(baseArraylist);
                mPageNum += 1;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
