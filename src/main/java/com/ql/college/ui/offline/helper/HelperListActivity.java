/*
 * Shows a paged list of records for one training, fetched through a HelperPresenter. The launch
 * type sets both the title and the kind of list requested, and the same type is passed on when a
 * row opens HelpPageActivity. Results arrive in httpSucceedList, which replaces the list on page 1
 * and appends on later pages.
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
import com.ql.college.ui.offline.presenter.HelperPresenter;
import com.ql.college.ui.record.BeRecord;

import java.util.ArrayList;
import java.util.List;

public class HelperListActivity extends FxPresenterActivity<HelperPresenter> {

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    private HelpListAdapter adapter;
    private List<BeRecord> list = new ArrayList<>();
    private String trainingId;
    private int pageType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HelperPresenter(context);
        trainingId = getIntent().getStringExtra("_ids");
        // Defaults to 0 when the extra is absent. A type other than 0 or 1 leaves the title unset
        // but is still sent to the server.
        pageType = getIntent().getIntExtra("_type", 0);
        onBack();
        if (pageType == 0) {
            setTitle("课堂互动");
        } else if (pageType == 1) {
            setTitle("头脑风暴");
        }

        initRefresh();
        adapter = new HelpListAdapter(context, list);
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);
        recycler.setNestedScrollingEnabled(false);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The row's own id is sent under "_ids", the same key this screen read its
                // training id from.
                bundle.putString("_ids", HelperListActivity.this.list.get(position).getId());
                bundle.putInt("_type", HelperListActivity.this.pageType);
                HelperListActivity.this.goToPageActivity(HelpPageActivity.class, bundle);
            }
        });
        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetHelperList(trainingId,pageType, mPageNum);
    }

    @Override
    public void httpSucceedList(int Flag, List t, int state) {
        super.httpSucceedList(Flag, t, state);
        if (Flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(state);
            // Example: on page 1 with 5 items returned, the old rows are cleared, the 5 are added
            // and mPageNum becomes 2. An empty page adds nothing and leaves the counter unchanged,
            // so the next load asks for the same page again.
            if (mPageNum == 1) {
                list.clear();
            }
            if (t != null && t.size() > 0) {
                list.addAll(t);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

}
