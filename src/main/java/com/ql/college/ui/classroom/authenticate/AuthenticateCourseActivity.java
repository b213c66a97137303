/*
 * Shows authentication courses that are filtered by work-type tabs, a collapsible post list and a
 * search keyword. The presenter created in onCreate loads the work types. httpSucceed then builds
 * the tabs and the post list and selects the first of each, and course pages arrive through
 * httpSucceedList. Each filter change (the search key, a tab click, a post click) sets mPageNum to
 * 1 and calls httpData, which sends the current keyword, workId, stationId and page. The adapters
 * hold postList and courseList by reference, so these lists are changed in place and then the
 * adapter is notified.
 */
package com.ql.college.ui.classroom.authenticate;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.classroom.authenticate.bean.BeanAuthList;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;
import com.ql.college.ui.classroom.course.adapter.CourseListAdapter;
import com.ql.college.ui.classroom.course.adapter.PostListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 鉴定课程
 */
public class AuthenticateCourseActivity extends FxPresenterActivity<AuthenticateCoursePresenter> {
    /**
     * 1、职种
     * 2、岗位
     * 3、列表
     * 4、搜索
     */
    @BindView(R.id.ll_tab)
    LinearLayout llTab;// 职种
    @BindView(R.id.ervPostList)
    EmptyRecyclerView ervPostList;//岗位
    @BindView(R.id.tv_postTop)
    TextView tvPostTop;//岗位头部
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;//列表

    private CourseListAdapter adapter;
    private PostListAdapter postListAdapter;
    /**
     * Tab views in display order; each tab's tag is its index into tabStrList, which the tab click
     * listener relies on.
     */
    private List<TextView> tabViewList = new ArrayList<>();

    /**
     * Shared with postListAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<BaseDefault> postList = new ArrayList<>();
    /**
     * Shared with the course adapter; page 1 replaces its contents and later pages append to it.
     */
    private List<BaseDefault> courseList = new ArrayList<>();
    /**
     * Replaced by the work-type list from the latest successful load, and indexed by the tapped
     * tab's tag.
     */
    private List<BaseDefault> tabStrList = new ArrayList<>();
    private boolean postListIsUnfold = false;//岗位列表是否展开

    /**
     * Sent as the post filter on every course request; it stays null until a post list has loaded.
     */
    private String stationId; //岗位id
    private String workId; //职种id

    @Override
    protected void initView() {
        setContentView(R.layout.activity_authenticate_course);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AuthenticateCoursePresenter(this);
        onBack();
        setTitle("鉴定课程");
        toolRight.setVisibility(View.VISIBLE);
        // Tag 0 means the search box is hidden; onSeekViewClicked reads and flips this tag.
        toolRight.setTag(0);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black, 0, 0, 0);


        // Pressing the keyboard's search action restarts at page 1 with the typed keyword and
        // consumes the event; other actions fall through.
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
                    return true;
                }
                return false;
            }
        });
        initUI();
    }


    /**
     * Callers set mPageNum before calling, and the keyword is read fresh from editSeek on each
     * request, so a tab or post change also keeps the current search text.
     */
    @Override
    public void httpData() {
        super.httpData();
        // workId and stationId are the first work type and post once the work list has loaded,
        // the same ids that the first automatic request passes directly.
        presenter.httpGetAuthenticateCourseList(editSeek.getText().toString(), workId, stationId, mPageNum);
    }

    private void initUI() {
        //岗位列表
        postListAdapter = new PostListAdapter(this, postList);
        initRecycler(ervPostList, postListAdapter);
        // Picking a post collapses the list, shows the chosen name in the header, and reloads from
        // page 1 for that post.
        postListAdapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                postListIsUnfold = false;
                setPostList(false);
                // The formatted name is parsed as HTML, so markup in the string resource is
                // rendered.
                tvPostTop.setText(Html.fromHtml(context.getString(R.string.str_gradeName, postList.get(position).name)));
                stationId = postList.get(position).id;
                mPageNum = 1;
                showfxDialog();
                httpData();
            }
        });

        initRefresh();
        adapter = new CourseListAdapter(this, courseList);
        initRecycler(recycler, adapter);
        // tvNull is displayed whenever the course list has no items.
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The details page receives the course id under the key "_ids".
                bundle.putString("_ids", courseList.get(position).id);
                goToPageActivity(CourseDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void httpSucceed(int flag, Object bean) {
        super.httpSucceed(flag, bean);
        // Only the work-type result is handled here; course pages arrive through httpSucceedList.
        if (flag == presenter.FLAG.flag_code1) {//职种
            BeanAuthList authList = (BeanAuthList) bean;
            if (authList.list != null && authList.list.size() > 0) {
                tabStrList = authList.list;
                addTab(authList.list);
                // The first tab is drawn as selected, so the first work type becomes the active
                // filter to match it.
                workId = authList.list.get(0).id;

                postList.clear();
                if (authList.levelList != null && authList.levelList.size() > 0) {
                    postList.addAll(authList.levelList);
                    stationId = postList.get(0).id;
                    tvPostTop.setText(Html.fromHtml(context.getString(R.string.str_gradeName, postList.get(0).name)));
                }
                postListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void httpSucceedList(int flag, List datas, int lastPage) {
        super.httpSucceedList(flag, datas, lastPage);
        if (flag == presenter.FLAG.flag_code2) {//课程列表
            // Refresh and load-more indicators are stopped before the data is applied, whatever
            // the result.
            finishRefreshAndLoadMoer(lastPage);
            if (mPageNum == 1) {
                courseList.clear();
            }
            // The page counter moves forward only when items arrived. For example, when page 1
            // returns 10 items the list holds 10 and mPageNum becomes 2, so the next httpData call
            // asks for page 2. An empty page leaves mPageNum unchanged.
            if (datas != null && datas.size() > 0) {
                courseList.addAll((List<BaseDefault>) datas);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tool_right, R.id.tv_postTop})
    public void onSeekViewClicked(TextView textView) {
        switch (textView.getId()) {
            case R.id.tool_right:
                // Tag 0 shows the search box and sets the tag to 1; tag 1 hides it and sets the
                // tag back to 0.
                editSeek.setVisibility((int) textView.getTag() == 0 ? View.VISIBLE : View.GONE);
                toolRight.setTag((int) textView.getTag() == 1 ? 0 : 1);
                break;
            case R.id.tv_postTop:
                // Each header click flips the post list between expanded and collapsed.
                postListIsUnfold = !postListIsUnfold;
                setPostList(postListIsUnfold);
                break;
        }
    }

    /**
     * 显示职种
     *
     * @param list
     */
    public void addTab(List<BaseDefault> list) {
        llTab.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margin values are in pixels, not dp.
        lp.setMargins(40, 30, 40, 0);

        int i = 0;
        for (BaseDefault b : list) {
            TextView view = new TextView(context);
            view.setLayoutParams(lp);
            view.setText(b.name);
            view.setTextSize(15);
            view.setCompoundDrawablePadding(10);
            // Only the first tab gets the red underline and highlight color, matching workId being
            // set from list.get(0) in httpSucceed.
            if (i == 0) {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.draw_red_bottom);
                view.setTextColor(context.getResources().getColor(R.color.col_fc6056));
            } else {
                view.setTextColor(context.getResources().getColor(R.color.col_6c));
            }
            view.setTag(i);
            view.setOnClickListener(onClickListener);
            tabViewList.add(view);
            llTab.addView(view);
            i++;
        }
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //切换选中的职种
            int position = (int) view.getTag();
            // The tag stored by addTab indexes tabStrList, so both must come from the same load.
            BaseDefault b = tabStrList.get(position);
            // Tabs are matched by tag; the matching tab is highlighted and all the others are
            // reset.
            for (TextView tv : tabViewList) {
                if ((int) tv.getTag() == position) {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.draw_red_bottom);
                    tv.setTextColor(getResources().getColor(R.color.col_fc6056));
                } else {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    tv.setTextColor(getResources().getColor(R.color.col_6c));
                }
            }
            //数据
            workId = b.id;
            // Switching work type resets the post to the first entry, or to none when postList
            // is empty.
            stationId = postList.isEmpty() ? null : postList.get(0).id;

            // A new work type starts again from page 1.
            showfxDialog();
            mPageNum = 1;
            httpData();
        }
    };

    /**
     * 设置岗位列表展开和收起
     *
     * @param isUnfold true展开  false收起
     */
    public void setPostList(boolean isUnfold) {
        tvPostTop.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isUnfold ? R.drawable.icon_help_top : R.drawable.icon_help_bottom, 0);
        // The post list is shown only while it is expanded; the header arrow shows which state it
        // is in.
        ervPostList.setVisibility(isUnfold ? View.VISIBLE : View.GONE);

    }

}
