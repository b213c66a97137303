/*
 * Screen where the user picks a post and browses that post's courses in a paged, refreshable list.
 * The presenter created in onCreate requests the post list straight away. Its results come back
 * through httpSucceedList: flag_code1 fills the collapsible post list and selects the first post,
 * and flag_code2 pages courses into the lower list. Tapping the header shows or hides the post
 * list. Picking a post collapses the list, resets paging to page 1 and calls httpData, which reads
 * stationId and mPageNum.
 */
package com.ql.college.ui.course;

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
import com.ql.college.ui.course.adapter.CourseListAdapter;
import com.ql.college.ui.course.adapter.PostListAdapter;
import com.ql.college.util.IntentJumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择岗位课程
 */
public class PostCourseActivity extends FxActivity {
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

    /**
     * Both lists are passed to their adapters in initUI, then changed in place with clear and
     * addAll, each followed by notifyDataSetChanged on the matching adapter.
     */
    private List<BaseDefault> postList = new ArrayList<>();
    private List<BaseDefault> courseList = new ArrayList<>();
    /**
     * Id of the selected post: set from the first post when the post list arrives and from the
     * tapped item afterwards, then read by httpData.
     */
    private String stationId;

    private boolean postListIsUnfold = false;//职位列表是否展开

    private PostCoursePresenter presenter;
    private PostListAdapter postListAdapter;
    private CourseListAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_post_course);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's constructor already starts the post-list request, and initUI then builds
        // the adapters that its results are shown in.
        onBack();
        presenter = new PostCoursePresenter(this);
        initUI();
    }

    private void initUI() {
        postListAdapter = new PostListAdapter(this, postList);
        initRecycler(ervPostList, postListAdapter);
        postListAdapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                postListIsUnfold = false;
                setPostList(false);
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
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                IntentJumpUtil.getInstance().startBaseActivity(context, CourseDetailsActivity.class);
            }
        });
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetCourseList(stationId, mPageNum);
    }

    @Override
    public void httpSucceedList(int code, List list, int lastPage) {
        super.httpSucceedList(code, list, lastPage);
        if (code == presenter.FLAG.flag_code1) {
            // A null or empty post list leaves the header text and stationId as they were.
            postList.clear();
            if (list != null && list.size() > 0) {
                postList.addAll(list);
                tvPostTop.setText(Html.fromHtml(context.getString(R.string.str_postName, postList.get(0).name)));
                stationId = postList.get(0).id;
            }
            postListAdapter.notifyDataSetChanged();

        } else if (code == presenter.FLAG.flag_code2) {
            finishRefreshAndLoadMoer(lastPage);
            // Page 1 replaces the list and later pages append. For example, with mPageNum 1 and 10
            // items returned, the list is cleared, 10 rows are added and mPageNum becomes 2, so
            // the next load asks for page 2. An empty page leaves mPageNum unchanged.
            if (mPageNum == 1) {
                courseList.clear();
            }
            if (list != null && list.size() > 0) {
                courseList.addAll(list);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.tv_hand_left, R.id.tv_hand_right, R.id.tv_postTop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hand_left:
                // The two header tabs only swap backgrounds and text colours between the selected
                // and unselected look; no data is requested here.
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
                // The flag and the list visibility change together so that repeated taps alternate
                // open and closed.
                postListIsUnfold = !postListIsUnfold;
                setPostList(postListIsUnfold);
                break;
        }
    }

    /**
     * 岗位展开
     */
    public void setPostList(boolean isUnfold) {
        // Swaps the header's end drawable between the up and down arrow and shows or hides the
        // post list. The relative variant keeps the arrow on the end side in right-to-left
        // layouts.
        tvPostTop.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isUnfold ? R.drawable.icon_help_top : R.drawable.icon_help_bottom, 0);
        ervPostList.setVisibility(isUnfold ? View.VISIBLE : View.GONE);
    }
}
