/*
 * Lists a course's chapters and opens the practice screen for a tapped chapter. The course id
 * comes from the intent extra "_ids" and is sent through the presenter in httpData. A flag_code2
 * result refills the list shared with the adapter. The tapped chapter's own id is passed on under
 * the same extra key.
 */
package com.ql.college.ui.dataBank.course;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.dataBank.course.adaoter.BeCourseItem;
import com.ql.college.ui.dataBank.course.adaoter.CourseListAdapter;
import com.ql.college.ui.dataBank.questions.TestQuestionsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 *  课程章节列表
 */

public class CourseListActivity extends FxPresenterActivity<TestQuestionsPresenter> {

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    private CourseListAdapter adapter;
    private String  id;
    /**
     * The same instance is handed to the adapter, so it must be changed in place rather than
     * reassigned or the rows would stop updating.
     */
    private List<BeCourseItem> list=new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        id=getIntent().getStringExtra("_ids");
        presenter=new TestQuestionsPresenter(this);
        onBack();
        setTitle("课程详情");

        initRefresh();
        adapter=new CourseListAdapter(context,list);
        initRecycler(recycler,adapter);
        // tvNull is shown by the recycler while it has no rows.
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                Bundle bundle=new Bundle();
                // The row position indexes the activity's list, which is the adapter's backing
                // list.
                bundle.putString("_ids",CourseListActivity.this.list.get(position).getId());
                CourseListActivity.this.goToPageActivity(CourseExerciseActivity.class,bundle);
            }
        });

        // The first load goes through httpData, so calling that method again reruns the same
        // request.
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetCourseChapterList(id);
    }

    @Override
    public void httpSucceedList(int code, List list, int totalPages) {
        super.httpSucceedList(code, list, totalPages);
        // Only the chapter-list result is taken; the untyped list is copied into the typed field
        // without checks.
        if (code==presenter.FLAG.flag_code2){

            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();

        }
    }
}
