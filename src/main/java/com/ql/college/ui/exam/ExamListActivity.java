/*
 * Lists exams page by page for a training id and handles taps on them. The type from "_type" picks
 * the title and is sent with the training id in every list request. Each reply is appended to
 * list, except that page 1 replaces it. A tap on start opens ExamIntroduceActivity only inside the
 * exam's time window, and other taps only check the attempt limit. The toolbar's right button
 * opens the exam records.
 */
package com.ql.college.ui.exam;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.exam.adapter.ExamListAdapter;
import com.ql.college.ui.exam.bean.BeExamList;
import com.ql.college.ui.exam.presenter.ExamListPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 随堂考、培训考试列表
 */

public class ExamListActivity extends FxPresenterActivity<ExamListPresenter> {


    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    private int pageType;
    private ExamListAdapter adapter;


    /**
     * 培训id
     */
    private String training;

    private List<BeExamList> list = new ArrayList<>();

    @Override
    protected void initView() {

        setContentView(R.layout.activity_base_list);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new ExamListPresenter(this);

        pageType = getIntent().getIntExtra("_type",0);
        training = getIntent().getStringExtra("_ids");
        onBack();


        if(pageType == 0){
            setTitle("随堂考");
        }else if(pageType == 1){
            setTitle("培训考试");
        }else if(pageType == 2){
            setTitle("直播考试");
        }
        toolRight.setText("考试记录");
        toolRight.setVisibility(View.VISIBLE);

        initRefresh();

        adapter = new ExamListAdapter(context,list);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setEmptyView(tvNull);
        recycler.setAdapter(adapter);

        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {

                // The current time in milliseconds is compared with the exam's start and end, and
                // both ends count as open. With start 1000 and end 2000, a time of 1500 or 2000
                // opens the exam, while 999 is too early and 2001 too late.
                long time = new Date().getTime();

                BeExamList bean = list.get(position);

                if(v.getId() == R.id.tv_startTest){
                    if(time < bean.getStartTime()){
                        showToast("考试还未开始");
                        return;
                    }
                    if(time > bean.getEndTime()){
                        showToast("考试已结束");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("_ids",bean.getId());
                    bundle.putInt("_type",pageType);
                    // Only the exam id and type are passed; ExamIntroduceActivity treats type 0
                    // like type 1.
                    goToPageActivity(ExamIntroduceActivity.class,bundle);

                }else{

                    // A tap is blocked only when a limit applies and examTimes has reached
                    // joinLimit. With joinLimit 2, examTimes 2 blocks and 1 passes, and with no
                    // limit any count passes. A permitted tap does nothing further here.
                    boolean islimit = bean.getLimitType();
                    // 参加次数已达上限
                    boolean canRetake = !(islimit && (bean.getExamTimes() >= bean.getJoinLimit()));

                    if(!canRetake){
                        showToast("您已参加过考试！");
                        return;
                    }

                }

            }
        });



        showfxDialog();
        httpData();
    }



    @Override
    protected void onRestart() {
        // Coming back to this screen reloads from page 1, so the reply replaces the list instead
        // of being appended to it.
        super.onRestart();
        // 重新刷新考试
        mPageNum = 1;
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        // The list request carries the training id, type and page number; replies arrive in
        // httpSucceedList under flag_list.
        presenter.httpGetExamList(training,pageType,mPageNum);
    }

    @Override
    public void httpSucceedList(int code, List obj, int totalPage) {
        super.httpSucceedList(code, obj, totalPage);

        if(code == presenter.FLAG.flag_list){
            finishRefreshAndLoadMoer(totalPage);
            if(mPageNum == 1){
                list.clear();
            }

            // mPageNum advances only when a page brings items, so after an empty page the next
            // request asks for the same page number.
            if(obj != null && obj.size() > 0){
                list.addAll(obj);
                mPageNum++;
            }

            adapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.tool_right)
    public void onClick() {
        // The records screen gets the same training id and type as this list.
        Bundle bundle = new Bundle();
        bundle.putString("_ids",training);
        bundle.putInt("_type",pageType);
        goToPageActivity(ExamRecodeActivity.class,bundle);
    }


}
