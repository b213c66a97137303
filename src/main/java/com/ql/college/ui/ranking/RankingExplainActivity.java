/*
 * Shows the explanation text for the student or teacher ranking. It reads _type from the intent (0
 * if absent), sets the title from it, requests the text, and writes whatever httpSucceed receives
 * into the text view as a string.
 */
package com.ql.college.ui.ranking;

import android.os.Bundle;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.ranking.presenter.RankingPresenter;

public class RankingExplainActivity extends FxPresenterActivity<RankingPresenter>{

    private int pageType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_ranking_explain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new RankingPresenter(this);
        onBack();
        pageType=getIntent().getIntExtra("_type",pageType);
        setTitle(pageType==0?"学员排行说明":"老师经验值排行说明");
        presenter.httpRankingExplain(pageType);
    }

    @Override
    public void httpSucceed(int FLAG, Object t) {
        super.httpSucceed(FLAG, t);
        ((TextView)findViewById(R.id.text)).setText((String) t);

    }
}
