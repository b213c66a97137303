/*
 * Lists surveys page by page, with a search box and a toolbar link to records. Tapping a survey
 * asks the server to mark it read. Then, by comparing its start and end times with now, it shows a
 * not-started or ended toast or opens the start screen. The presenter's list reply fills or
 * extends the adapter, and its flag_code1 reply marks the tapped row read on screen.
 */
package com.ql.college.ui.survey;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.survey.adapter.SurveyAdapter;
import com.ql.college.ui.survey.bean.BeSurveyItem;
import com.ql.college.ui.survey.presenter.SurveyPresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.IntentJumpUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Describe 问卷调查列表 SurveyListActivity
 */
public class SurveyListActivity extends FxPresenterActivity<SurveyPresenter> {

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    private SurveyAdapter adapter;
    private List<BeSurveyItem> list = new ArrayList<>();
    /**
     * Position of the last tapped row, used to update that row when the read confirmation arrives.
     */
    private int selItem;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SurveyPresenter(context);
        onBack();

        editSeek.setVisibility(View.VISIBLE);
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.str_survey_record);

        initRefresh();
        adapter = new SurveyAdapter(this, list);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                BeSurveyItem item = SurveyListActivity.this.list.get(position);
                selItem = position ;
                // The read request is sent on every tap, whether or not the survey is open.
                presenter.httpSetSurveyRead(item.getId());
                long time = new Date().getTime();
                // Times are compared in milliseconds with now, and a survey is open only while
                // startTime <= now < endTime. For example, an endTime equal to now already counts
                // as ended.
                if (item.getStartTime() > time) {
                    showToast("问卷调查未开始");
                } else if (item.getEndTime() <= time) {
                    showToast("问卷调查已结束");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("_ids", item.getId());
                    bundle.putString("_title", item.getName());
                    goToPageActivity(SurveyStartActivity.class, bundle);
                }

            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        recycler.setEmptyView(tvNull);
        showfxDialog();
        httpData();

        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search action reloads, starting again from page 1. Other editor
                    // actions return false, so their default handling still runs.
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return from the stopped state reloads from page 1, so the list is replaced rather
        // than appended.
        mPageNum = 1;
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        // The search text and current page go to the presenter, and the reply arrives in
        // httpSucceedList.
        presenter.httpGetSurveyList(CheckUtil.getTextString(editSeek), mPageNum);
    }

    @Override
    public void httpSucceed(int flag, Object obj) {
        super.httpSucceed(flag, obj);
        if(flag == presenter.FLAG.flag_code1){
            // selItem must still index the tapped survey when this reply arrives.
            list.get(selItem).setReadFlag("1");
            adapter.notifyItemChanged(selItem);
        }
    }

    @Override
    public void httpSucceedList(int flag, List obj, int totalPage) {
        super.httpSucceedList(flag, obj, totalPage);
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(totalPage);
            // Page 1 replaces the list and later pages append to it. mPageNum moves on only when a
            // page returns items, so after an empty page the same page is asked for again.
            // Example: after page 1 returns 10 items, mPageNum is 2.
            if (mPageNum == 1) {
                list.clear();
            }
            if (obj != null && obj.size() > 0) {
                list.addAll(obj);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();

        }
    }

    @OnClick({R.id.tool_right})
    public void onClick(View view) {
        if(view.getId() == R.id.tool_right){
            IntentJumpUtil.getInstance().startRecodeActivity(context,2);
        }

    }
}
