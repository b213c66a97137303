/*
 * Shows a paged, searchable list of assessment records for one training. onCreate builds the
 * presenter, reads the training id from the intent, and wires the search toggle, the refresh
 * control and the recycler before loading page one. httpData asks the presenter for page mPageNum,
 * filtered by the search text. The presenter answers through httpSucceedList, which replaces or
 * extends the shared list that backs the adapter. Pressing search on the keyboard restarts the
 * list from page one.
 */
package com.ql.college.ui.offline.assess;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.offline.adapter.AssessRecordAdapter;
import com.ql.college.ui.offline.bean.BeAssessRecord;
import com.ql.college.ui.offline.presenter.AssessPresenter;
import com.ql.college.util.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class AssessRecordActivity extends FxPresenterActivity<AssessPresenter> {

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    /**
     * Read from the "_ids" intent extra and sent with every request.
     */
    private String trainingId;
    private AssessRecordAdapter adapter;
    /**
     * The adapter is given this same list object, so it is changed in place and never reassigned.
     */
    private List<BeAssessRecord> list = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the first httpData call at the end of onCreate, which depends on it.
        presenter = new AssessPresenter(this);

        onBack();
        setTitle("评估记录");
        trainingId = getIntent().getStringExtra("_ids");

        toolRight.setVisibility(View.VISIBLE);
        // Tag 0 means the search box is hidden; onSeekViewClicked flips the tag each time it runs.
        toolRight.setTag(0);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black, 0, 0, 0);

        initRefresh();

        adapter = new AssessRecordAdapter(context, list);
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);

        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search starts over at page 1, which makes httpSucceedList clear the
                    // old results before adding new ones.
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
                    // Returning true consumes the search action; any other editor action is left
                    // to the default handling.
                    return true;
                }
                return false;
            }
        });

        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetAssessmentRecords(mPageNum, CheckUtil.getTextString(editSeek), trainingId);
    }

    @Override
    public void httpSucceedList(int flag, List list, int totalCount) {
        super.httpSucceedList(flag, list, totalCount);
        // Only the list request is handled here; results that arrive with other flags are ignored.
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(totalCount);

            // Example: page 1 returns 10 records, so the list is replaced and mPageNum becomes 2.
            // A later empty or null page adds nothing and leaves mPageNum where it was.
            if (mPageNum == 1) {
                this.list.clear();
            }
            if (null != list && list.size() > 0) {
                this.list.addAll(list);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tool_right})
    public void onSeekViewClicked(TextView view) {
        switch (view.getId()) {
            case R.id.tool_right:
                // With tag 0 the search box is shown and the tag becomes 1; with tag 1 the box is
                // hidden and the tag goes back to 0.
                editSeek.setVisibility((int) view.getTag() == 0 ? View.VISIBLE : View.GONE);
                toolRight.setTag((int) view.getTag() == 1 ? 0 : 1);
                break;
        }
    }

}
