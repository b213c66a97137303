/*
 * Screen listing the points rules: onCreate sets up the presenter and an empty list, httpData asks
 * for the rules, and httpSucceedList copies the reply into the list shown by the adapter.
 */
package com.ql.college.ui.mine.integral;

import android.os.Bundle;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.mine.integral.adapter.IntegralRuleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 积分规则
 */
public class IntegralRuleActivity extends FxPresenterActivity<IntegralPresenter> {
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    private List<BeIntegralRule> list = new ArrayList<>();
    private IntegralRuleAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself is passed as the view that receives the presenter's callbacks.
        presenter = new IntegralPresenter(this);

        onBack();
        setTitle("积分规则");
        initRefresh();
        adapter = new IntegralRuleAdapter(context, list);
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetIntegralRule();
    }

    @Override
    public void httpSucceedList(int flag, List items, int lastPage) {
        super.httpSucceedList(flag, items, lastPage);
        // flag_list is the tag IntegralPresenter uses for the rule reply.
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(lastPage);
            // This class never advances mPageNum, so whenever it is 1 a reply replaces the rows
            // instead of appending them.
            if (mPageNum == 1) {
                list.clear();
            }
            // A null or empty reply adds nothing, and while the list is empty the recycler shows
            // tvNull instead.
            if (items != null && items.size() > 0) {
                list.addAll(items);
            }
            adapter.notifyDataSetChanged();
        }
    }

}
