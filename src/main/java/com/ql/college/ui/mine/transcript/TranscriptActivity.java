/*
 * Shows the user's score list in a refreshable, paged recycler with an empty view, plus three
 * check boxes that act as a single-choice tab row. httpData asks the presenter for the current
 * page, and httpSucceedList merges each returned page into the list that backs the adapter.
 */
package com.ql.college.ui.mine.transcript;

import android.os.Bundle;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.mine.transcript.adapter.BeTranscrip;
import com.ql.college.ui.mine.transcript.adapter.TranscriptAdapter;
import com.ql.college.ui.mine.transcript.presenter.TranscripPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * description 我的成绩
 */
public class TranscriptActivity extends FxPresenterActivity<TranscripPresenter> {

    private List<BeTranscrip> list = new ArrayList<>();
    private TranscriptAdapter adapter;

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindViews({R.id.ctv1, R.id.ctv2, R.id.ctv3})
    List<CheckedTextView> ctvList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_transcript);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before httpData runs, because httpData calls it.
        presenter = new TranscripPresenter(context);
        onBack();
        setTitle(R.string.str_transcript);
        adapter = new TranscriptAdapter(context, list);

        //刷新
        recycler.setEmptyView(tvNull);
        initRecycler(recycler, adapter);
        initRefresh();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetScoreList(mPageNum);
    }

    @Override
    public void httpSucceedList(int flag, List mList, int lastPage) {
        super.httpSucceedList(flag, mList, lastPage);
        // Only list results are handled here. Other flags are left to the superclass call above.
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(lastPage);
            // Page 1 replaces the data, so a refresh clears the old rows, while later pages
            // append. An empty or null page adds nothing but still refreshes the adapter.
            if (mPageNum == 1) {
                list.clear();
            }
            if (mList != null && mList.size() > 0) {
                list.addAll(mList);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ctv1, R.id.ctv2, R.id.ctv3})
    public void onViewClicked(CheckedTextView view) {
        // Unchecking all three before checking the clicked one keeps exactly one option checked.
        for (CheckedTextView textView : ctvList) {
            textView.setChecked(false);
        }
        view.setChecked(true);
        switch (view.getId()) {
            case R.id.ctv1:
                break;
            case R.id.ctv2:
                break;
            case R.id.ctv3:
                break;
        }
    }

}
