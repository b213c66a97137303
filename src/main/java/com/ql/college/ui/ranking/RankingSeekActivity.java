/*
 * Lists ranking entries filtered by the text in the search box, for the ranking type passed in as
 * _type. Pressing the keyboard search action restarts from page one with the current text. Results
 * come back through httpSucceedList, which replaces or appends them.
 */
package com.ql.college.ui.ranking;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.ranking.adapter.RankingAdapter;
import com.ql.college.ui.ranking.bean.BeRankingItem;
import com.ql.college.ui.ranking.presenter.RankingPresenter;

import java.util.ArrayList;
import java.util.List;

public class RankingSeekActivity extends FxPresenterActivity<RankingPresenter>{

    private RankingAdapter adapter;
    private List<BeRankingItem> list=new ArrayList<>();

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    private int pageType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new RankingPresenter(context);
        onBack();
        // The search box is shown on the shared list layout, and httpData reads its text on every
        // request.
        editSeek.setVisibility(View.VISIBLE);
        initRefresh();
        adapter=new RankingAdapter(context,list,1);
        initRecycler(recycler,adapter);
        // tvNull is shown in place of the recycler while the list is empty.
        recycler.setEmptyView(tvNull);
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    mPageNum=1;
                    showfxDialog();
                    httpData();
                    return true;
                }
                return false;
            }
        });
        // Must be read before the first httpData call below, which sends pageType with the
        // request.
        pageType=getIntent().getIntExtra("_type",pageType);
        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.getRanking(pageType,mPageNum,editSeek.getText().toString());
    }

    @Override
    public void httpSucceedList(int FLAG, List list, int page) {
        super.httpSucceedList(FLAG, list, page);
        if(FLAG==presenter.FLAG.flag_code1){
            finishRefreshAndLoadMoer(page);
            // Unlike the main ranking screen, page one clears the list even when the result is
            // empty, so a search with no hits leaves the empty view showing.
            if(mPageNum==1){
                this.list.clear();
            }
            if(list!=null&&list.size()>0){
                this.list.addAll(list);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
