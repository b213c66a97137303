/*
 * Lists the exams of one training, whose id comes from "_ids", page by page, and reacts to taps on
 * a row. It sets its own LinearLayoutManager and adapter on the bound recycler, and it loads in
 * onResume, starting again from page 1 each time the screen returns to the foreground. httpData
 * asks the presenter for the current pageNum. httpSucceedList appends each page and moves pageNum
 * forward only when the page had entries.
 */
package com.ql.college.ui.online.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxFragment;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.exam.ExamIntroduceActivity;
import com.ql.college.ui.exam.adapter.ExamListAdapter;
import com.ql.college.ui.exam.bean.BeExamList;
import com.ql.college.ui.online.presenter.CurriculumDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 试卷列表
 */
public class FrExamList extends FxFragment {
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    private ExamListAdapter adapter;
    private CurriculumDetailsPresenter presenter;
    private String trainId;

    private List<BeExamList> list = new ArrayList<>();

    @Override
    protected View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_base_refresh, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trainId = bundle.getString("_ids");
        presenter = new CurriculumDetailsPresenter(this);

        adapter = new ExamListAdapter(getContext(), list);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setEmptyView(tvNull);
        recycler.setAdapter(adapter);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                BeExamList beExamList = list.get(position);
               // Only the start button opens ExamIntroduceActivity, passing the exam id and type
               // 1; any other clicked view only checks whether the attempt limit has been reached.
               if(v.getId()==R.id.tv_startTest){
                   Bundle bundle = new Bundle();
                   bundle.putString("_ids", beExamList.getId());
                   bundle.putInt("_type", 1);
                   goToPageActivity(ExamIntroduceActivity.class, bundle);
                }else {
                  // canJoin is false only when limitType is on and examTimes has reached
                  // joinLimit. For example, with the limit on, 2 attempts and a limit of 2, it is
                  // false and the toast appears; with the limit off, it is always true.
                  boolean  canJoin=beExamList.getLimitType()&&beExamList.getExamTimes()>=beExamList.getJoinLimit()?false:true;
                  if(!canJoin ){
                      showToast("您已参加过考试！");
                  }
              }
            }
        });
        showfxDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting pageNum makes httpSucceedList clear the list before adding the first page, so
        // returning to this screen shows fresh results instead of a repeated list.
        pageNum = 1;
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetExamList(trainId, pageNum);
    }

    @Override
    public void httpSucceedList(int flag, List listBase, int pageCount) {
        super.httpSucceedList(flag, listBase, pageCount);
        // Only the list request's flag is handled here; other flags reach the base class alone.
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(pageCount);
            if (pageNum == 1) {
                list.clear();
            }
            if (listBase != null && listBase.size() > 0) {
                list.addAll(listBase);
                // pageNum moves forward only after a non-empty page, so an empty page leaves it on
                // the same page for the next load.
                pageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
