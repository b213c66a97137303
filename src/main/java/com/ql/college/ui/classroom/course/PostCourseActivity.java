/*
 * Shows stations in a drop-down list and, below it, a paged list of courses for the selected
 * station; tapping a course opens CourseDetailsActivity. onCreate asks PostCoursePresenter for the
 * stations. Results come back through httpSucceedList, tagged flag_code1 for stations or
 * flag_code2 for a page of courses. stationId holds the current selection and the inherited
 * mPageNum holds the next page to ask for, and httpData sends both to the presenter.
 */
package com.ql.college.ui.classroom.course;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.classroom.course.adapter.CourseListAdapter;
import com.ql.college.ui.classroom.course.adapter.PostListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PostCourseActivity extends FxActivity {
    private PostCoursePresenter presenter;
    private PostListAdapter postListAdapter;
    private CourseListAdapter adapter;
    /**
     * The station whose courses are listed. It comes from the first station loaded and is then
     * replaced by each station the user picks.
     */
    private String stationId;
    /**
     * Whether the station drop-down is open. setPostList keeps the drop-down in step with this
     * flag.
     */
    private boolean postListIsUnfold = false;

    /**
     * Both lists are owned here and handed to their adapters. They are therefore changed in place
     * and followed by notifyDataSetChanged rather than replaced.
     */
    private List<BaseDefault> postList = new ArrayList<>();
    private List<BaseDefault> courseList = new ArrayList<>();

    @BindView(R.id.tv_hand_left)
    TextView tvHandLeft;
    @BindView(R.id.tv_hand_right)
    TextView tvHandRight;
    @BindView(R.id.tv_postTop)
    TextView tvPostTop;
    @BindView(R.id.ervPostList)
    EmptyRecyclerView ervPostList;
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_post_course);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        presenter = new PostCoursePresenter(this);
        // Loads the stations. The presenter follows a non-empty result with page 1 of the first
        // station's courses, so no separate course request is made here.
        presenter.httpGetStationList();
        initUI();
    }

    private void initUI() {
        postListAdapter = new PostListAdapter(this, postList);
        initRecycler(ervPostList, postListAdapter);
        postListAdapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                // Picking a station closes the drop-down, shows the station's name in the header,
                // and restarts paging at page 1 for that station.
                postListIsUnfold = false;
                setPostList(postListIsUnfold);
                tvPostTop.setText(Html.fromHtml(context.getString(R.string.str_postName, postList.get(position).name)));
                stationId = postList.get(position).id;
                mPageNum = 1;
                showfxDialog();
                httpData();
            }
        });

        initRefresh();
        adapter = new CourseListAdapter(this, courseList);
        initRecycler(recycler, adapter);
        // tvNull is set as the empty view of the course list.
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // CourseDetailsActivity receives the course id under the key _ids.
                bundle.putString("_ids", courseList.get(position).id);
                goToPageActivity(CourseDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetCourseList(stationId, mPageNum);
    }

    @Override
    public void httpSucceedList(int flagCode, List entity, int lastPage) {
        super.httpSucceedList(flagCode, entity, lastPage);
        // A station result replaces the list. On an empty or null result, stationId and the header
        // keep their old values.
        if (flagCode == presenter.FLAG.flag_code1) {//岗位列表
            postList.clear();
            if (entity == null || entity.size() <= 0)
                ;
            else {
                postList.addAll(entity);
                // The first station becomes the selection, which matches the station whose courses
                // the presenter requests next.
                stationId = postList.get(0).id;
                tvPostTop.setText(Html.fromHtml(context.getString(R.string.str_postName, postList.get(0).name)));
            }
            postListAdapter.notifyDataSetChanged();
        } else if (flagCode == presenter.FLAG.flag_code2) {//课程列表
            // A page-1 result replaces the courses and later pages are appended; mPageNum advances
            // only when a page brings items. For example, with mPageNum 1, a page of ten courses
            // clears the list, adds the ten, and sets mPageNum to 2. If that next page comes back
            // empty, mPageNum stays at 2, so the same page is asked for again.
            finishRefreshAndLoadMoer(lastPage);
            if (mPageNum == 1) courseList.clear();

            if (entity == null || entity.size() <= 0)
                ;
            else {
                courseList.addAll(entity);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_hand_left, R.id.tv_hand_right, R.id.tv_postTop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two hand tabs only swap backgrounds and text colors between the selected and
            // plain styles. No data is reloaded.
            case R.id.tv_hand_left:
                tvHandLeft.setBackgroundResource(R.drawable.hand_red_left_on);
                tvHandRight.setBackgroundResource(R.drawable.hand_red_right);

                tvHandLeft.setTextColor(context.getResources().getColor(R.color.col_ff));
                tvHandRight.setTextColor(context.getResources().getColor(R.color.col_fc6056));
                break;
            case R.id.tv_hand_right:
                tvHandLeft.setBackgroundResource(R.drawable.hand_red_left);
                tvHandRight.setBackgroundResource(R.drawable.hand_red_right_on);

                tvHandLeft.setTextColor(context.getResources().getColor(R.color.col_fc6056));
                tvHandRight.setTextColor(context.getResources().getColor(R.color.col_ff));
                break;
            case R.id.tv_postTop:
                postListIsUnfold = !postListIsUnfold;
                setPostList(postListIsUnfold);
                break;
        }
    }

    /**
     * true shows the station list with the up arrow at the header's end. false hides the list with
     * GONE, so it takes no space, and shows the down arrow.
     */
    public void setPostList(boolean bool) {
        tvPostTop.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, bool ? R.drawable.icon_help_top : R.drawable.icon_help_bottom, 0);
        ervPostList.setVisibility(bool ? View.VISIBLE : View.GONE);
    }
}
