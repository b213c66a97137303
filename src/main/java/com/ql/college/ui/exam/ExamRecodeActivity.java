/*
 * Shows a paged list of exam records for one exam. onCreate reads the exam id and page type from
 * the intent, wires the adapter and empty view, then fetches the first page through
 * ExamListPresenter. Results arrive in httpSucceedList, which merges them into the shared list the
 * adapter draws from. Tapping a record opens its transcript only when that record allows answers
 * to be shown.
 */
package com.ql.college.ui.exam;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.exam.adapter.ExamRecodeAdapter;
import com.ql.college.ui.exam.bean.BeExamRecode;
import com.ql.college.ui.exam.presenter.ExamListPresenter;

import java.util.ArrayList;
import java.util.List;

/***     考试记录     **/
public class ExamRecodeActivity extends FxPresenterActivity<ExamListPresenter> {
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    private String training;//考试id
    private int pageType;
    private ExamRecodeAdapter adapter;
    private List<BeExamRecode> list = new ArrayList<>();


    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ExamListPresenter(this);
        // Both extras are passed unchanged to the presenter on every page request.
        pageType = getIntent().getIntExtra("_type", 0);
        training = getIntent().getStringExtra("_ids");
        onBack();
        setTitle("考试记录");
        initRefresh();
        adapter = new ExamRecodeAdapter(context, list);
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);
        recycler.setNestedScrollingEnabled(false);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                // Records whose flag is false ignore taps; the others open ExamTranscriptActivity
                // in mode 1, the transcript view.
                if (ExamRecodeActivity.this.list.get(position).getShowAnswerFlagB()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("_ids", ExamRecodeActivity.this.list.get(position).getId());
                    bundle.putInt("_type", 1);
                    ExamRecodeActivity.this.goToPageActivity(ExamTranscriptActivity.class, bundle);
                }
            }
        });
        showfxDialog();
        httpData();

    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetExamRecodeList(training, pageType, mPageNum);
    }

    @Override
    public void httpSucceedList(int tag, List objects, int totalSize) {
        super.httpSucceedList(tag, objects, totalSize);
        if (tag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(totalSize);
            // Page 1 replaces the list and later pages append. mPageNum only advances when a page
            // brings items, so an empty result leaves it in place. For example, a first load of 10
            // records clears the list, adds them and moves on to page 2.
            if (mPageNum == 1) list.clear();
            if (objects != null && objects.size() > 0) {
                list.addAll(objects);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tool_right)
    public void onClick() {

    }

}
