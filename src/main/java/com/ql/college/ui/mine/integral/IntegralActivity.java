/*
 * Screen showing the user's points total and a paged history of points events. The total arrives
 * as an intent extra; onCreate builds the presenter and list, then httpData requests the page in
 * mPageNum, and httpSucceedList merges each reply into the shared list before refreshing the
 * adapter. The toolbar button and the rule link open the ranking and rules screens.
 */
package com.ql.college.ui.mine.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.mine.integral.adapter.IntegralAdapter;
import com.ql.college.ui.ranking.RankingActivity;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends FxPresenterActivity<IntegralPresenter> {
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindView(R.id.tv_integral)
    TextView tv_integral;

    private List<BeIntegral> list = new ArrayList<>();
    private IntegralAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_integral);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter =new IntegralPresenter(context);

        onBack();
        setTitle(R.string.str_integral);
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.str_integralRanking);
        // The total is shown as passed in the "_str" extra, with no request of its own.
        String integral =getIntent().getStringExtra("_str");
        tv_integral.setText(integral);

        initRefresh();
        adapter = new IntegralAdapter(context,list);
        initRecycler(recycler,adapter);
        recycler.setEmptyView(tvNull);
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetIntegralHistory(mPageNum);
    }

    @Override
    public void httpSucceedList(int flag, List items, int lastPage) {
        super.httpSucceedList(flag, items, lastPage);
       // Only replies tagged flag_code1, which the presenter uses for history, are handled here.
       if (flag==presenter.FLAG.flag_code1){
           finishRefreshAndLoadMoer(lastPage);
           // Page 1 means a fresh load or pull-to-refresh, so old rows are dropped before the new
           // ones are added.
           if (mPageNum==1){
               list.clear();
           }
           if (items!=null&&items.size()>0){
               list.addAll(items);
               // The page number advances only when items came back, so an empty page leaves the
               // next request on the same page.
               mPageNum++;
           }
           adapter.notifyDataSetChanged();
       }
    }

    @OnClick({R.id.tool_right,R.id.tv_integralRule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tool_right://积分排名
                goToPageActivity(RankingActivity.class);
                break;
            case R.id.tv_integralRule://积分规则
                goToPageActivity(IntegralRuleActivity.class);
                break;
        }
    }
}
