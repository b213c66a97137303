/*
 * Lists the assessments of one training, in one of two categories chosen with the two checked
 * tabs: 0 for training projects and 1 for trainers. Each list request sends the training id, the
 * category and the page number mPageNum, and the result comes back through httpSucceedList. Page 1
 * replaces the list and later pages are appended. Switching tabs or returning to the screen resets
 * mPageNum to 1 and reloads. Tapping a row opens AssessDetailsActivity, and the toolbar's right
 * button opens AssessRecordActivity.
 */
package com.ql.college.ui.offline.assess;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.offline.adapter.AssessAdapter;
import com.ql.college.ui.offline.bean.BeAssessItem;
import com.ql.college.ui.offline.presenter.AssessPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训评估
 */
public class AssessActivity extends FxPresenterActivity<AssessPresenter> {
    @BindView(R.id.ctv1)
    CheckedTextView ctv1;
    @BindView(R.id.ctv2)
    CheckedTextView ctv2;
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    /**
     * Read from the "_ids" extra. It is sent with every list request and forwarded unchanged to
     * the record screen.
     */
    private String tainingId;
    private List<BeAssessItem> list = new ArrayList<>();
    /**
     * Sent with each list request, passed to the details screen, and pushed into the adapter after
     * every click.
     */
    private int pageType; //0是培训项目 1是培训师
    private AssessAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_assess);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tainingId = getIntent().getStringExtra("_ids");
        presenter = new AssessPresenter(this);
        onBack();
        setTitle("培训评估");
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText("评估记录");
        initRefresh();
        adapter = new AssessAdapter(this, list);
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);

        // The position indexes list directly. This is the same list object the adapter was built
        // with, so positions line up with the rows shown.
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The keys "_b1", "_b2" and "_type" match the extras that
                // AssessDetailsActivity.onCreate reads.
                bundle.putString("_b1", list.get(position).getId());
                bundle.putString("_b2", list.get(position).getEvaluateMapId());
                bundle.putInt("_type", pageType);
                goToPageActivity(AssessDetailsActivity.class, bundle);
            }

        });
        showfxDialog();
        httpData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Going back to page 1 makes the next result clear the list rather than append to it, so
        // returning from a details screen reloads from the start.
        mPageNum = 1;
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetAssessList(tainingId, pageType, mPageNum);
    }

    @Override
    public void httpSucceedList(int flagCode, List items, int code) {
        super.httpSucceedList(flagCode, items, code);
        if (flagCode == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(code);
            if (mPageNum == 1) {
                list.clear();
            }
            if (items != null && items.size() > 0) {
                list.addAll(items);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Each tab sets its category, checks itself and unchecks the other, shows the loading dialog
     * and reloads from page 1. The toolbar button only navigates.
     */
    @OnClick({R.id.tool_right, R.id.ctv1, R.id.ctv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_right:
                Bundle bundle = new Bundle();
                bundle.putString("_ids", tainingId);
                goToPageActivity(AssessRecordActivity.class, bundle);
                break;
            case R.id.ctv1:
                pageType = 0;
                ctv1.setChecked(true);
                ctv2.setChecked(false);
                showfxDialog();
                mPageNum = 1;
                httpData();
                break;
            case R.id.ctv2:
                pageType = 1;
                ctv2.setChecked(true);
                ctv1.setChecked(false);
                showfxDialog();
                mPageNum = 1;
                httpData();
                break;
        }
        // This runs after every branch, including tool_right, where pageType is unchanged.
        adapter.setType(pageType);
    }

}
