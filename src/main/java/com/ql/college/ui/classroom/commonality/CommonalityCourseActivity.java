/*
 * Shows public courses on a two-pane screen: course categories on the left, the matching courses
 * on the right, and an optional search box. Creating the presenter in onCreate starts the category
 * load. Every result comes back through httpSucceedList, which uses the flag to tell categories
 * from courses. Category clicks, search actions and the top tabs all set categoryId, reset
 * mPageNum to 1 and call httpData, which sends the search text, category and page to the
 * presenter. Paging works through mPageNum: page 1 replaces courseList, later pages append to it,
 * and the counter moves on only when a page brings items.
 */
package com.ql.college.ui.classroom.commonality;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.ql.college.ui.classroom.commonality.adapter.CommonalityAdapter;
import com.ql.college.ui.classroom.commonality.adapter.CommonalityLiftAdapter;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;

import java.util.ArrayList;
import java.util.List;

//公共课程
public class CommonalityCourseActivity extends FxPresenterActivity<CommonalityCoursePresenter> {

    @BindView(R.id.ll_tab)
    LinearLayout llTab;//头部tab列表view
    @BindView(R.id.rcv_left)
    RecyclerView rcvLeft;//左边课程分类
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;//右边课程列表

    /**
     * Backing list of the right-hand adapter; the code changes it in place and never replaces it,
     * so the adapter keeps seeing the current data.
     */
    private List<BeCommonality> courseList = new ArrayList<>();//课程列表数据
    private CommonalityAdapter adapter;
    private CommonalityLiftAdapter liftAdapter;

    /**
     * Shared with the left adapter; once categories load, index 0 is the added 全部 entry and the
     * server categories follow in order.
     */
    private List<BaseDefault> tabStrList = new ArrayList<>();//顶部tab数据集
    private List<TextView> tabViewList = new ArrayList<>();//顶部tab视图集

    /**
     * Sent with every course request; it is null until categories load, then holds the id of the
     * chosen entry, which is empty for 全部.
     */
    private String categoryId;//分类id

    @Override
    protected void initView() {
        setContentView(R.layout.activity_commonality_course);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the presenter starts the category request at once, and the presenter then loads
        // page 1 of all courses on its own.
        presenter = new CommonalityCoursePresenter(this);

        onBack();
        setTitle("公共课程");
        toolRight.setVisibility(View.VISIBLE);
        // Tag 0 means the search box is hidden; onSeekViewClicked flips the tag between 0 and 1.
        toolRight.setTag(0);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black, 0, 0, 0);

        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {//搜索
                    // A new search restarts paging so its results replace the current list instead
                    // of being appended.
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
                    return true;
                }
                return false;
            }
        });

        initUI();//UI初始化
    }

    @Override
    public void httpData() {
        super.httpData();
        // The search text, category and page are read when this runs, so callers must set
        // categoryId and mPageNum first.
        presenter.httpGetPublicCourseList(editSeek.getText().toString(), categoryId, mPageNum);
    }

    /**
     * UI的初始化
     */
    private void initUI() {
        initRefresh();//刷新初始化

        //左边列表的初始化
        liftAdapter = new CommonalityLiftAdapter(this, tabStrList);
        initRecycler(rcvLeft, liftAdapter);
        liftAdapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                // Tapping the row that is already selected does nothing, so the same list is not
                // loaded again.
                if (position == liftAdapter.selNum) return;

                liftAdapter.setSelNum(position);
                liftAdapter.notifyDataSetChanged();
                // Adapter positions match tabStrList because the adapter was built on that same
                // list.
                categoryId = tabStrList.get(position).id;

                showfxDialog();
                // Page 1 makes httpSucceedList clear the old category's courses before it adds the
                // new ones.
                mPageNum = 1;
                httpData();
            }
        });

        //右边列表的初始化
        adapter = new CommonalityAdapter(this, courseList);
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                //跳转到课程详情
                Bundle bundle = new Bundle();
                // The position indexes courseList, the same list this adapter shows.
                bundle.putString("_ids", courseList.get(position).getId());
                goToPageActivity(CourseDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void httpSucceedList(int flag, List anyList, int totalPage) {
        super.httpSucceedList(flag, anyList, totalPage);
        // flag_code1 marks the category request and flag_code2 marks the course request.
        if (flag == presenter.FLAG.flag_code1) {//课程tab分类列表
            tabStrList.clear();
            tabStrList.add(new BaseDefault("", "全部"));//一开始添加一个选项是全部
            tabStrList.addAll(anyList);
            // Selects the 全部 entry's empty id, which matches the empty category the presenter
            // sends in its own first course request.
            categoryId = tabStrList.get(0).id;

            liftAdapter.notifyDataSetChanged();

        } else if (flag == presenter.FLAG.flag_code2) {//课程分类对应课程列表
            // Closes the refresh and load-more state with the presenter's last-page value before
            // the list changes.
            finishRefreshAndLoadMoer(totalPage);

            // Example: page 1 with 10 items clears the list, adds the 10 items and sets mPageNum
            // to 2, so the next load-more asks for page 2 and appends. An empty page leaves
            // mPageNum unchanged, so the same page is asked for again.
            if (mPageNum == 1) courseList.clear();
            if (anyList != null && anyList.size() > 0) {
                courseList.addAll(anyList);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles clicks on the top tabs built by addTab; the clicked tab's tag is its index, which is
     * used both to find the category in tabStrList and to restyle every tab.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int position = (int) v.getTag();
            BaseDefault baseDefault = tabStrList.get(position);

            // Only the tab whose tag equals the clicked index gets the red underline and red text;
            // every other tab is reset.
            for (TextView textView : tabViewList) {
                if ((int) textView.getTag() == position) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.draw_red_bottom);
                    textView.setTextColor(getResources().getColor(R.color.col_fc6056));

                } else {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    textView.setTextColor(getResources().getColor(R.color.col_6c));
                }
            }

            categoryId = baseDefault.id;

            showfxDialog();
            mPageNum = 1;
            httpData();
        }
    };

    @OnClick(R.id.tool_right)
    public void onSeekViewClicked(TextView textView) {
        switch (textView.getId()) {
            case R.id.tool_right:
                // Visibility is chosen from the old tag before the tag is flipped: tag 0 shows the
                // box and tag 1 hides it.
                editSeek.setVisibility((int) textView.getTag() == 0 ? View.VISIBLE : View.GONE);
                toolRight.setTag(((int) textView.getTag() == 1) ? 0 : 1);
                break;
        }
    }

    /**
     * Rebuilds the top tabs from list and styles the first one as selected. The tags are list
     * indexes, so list must be in tabStrList's order for onClickListener to pick the right
     * category.
     */
    public void addTab(List<BaseDefault> list) {
        llTab.removeAllViews();

        // A single params object is shared by every tab.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are in pixels, which is the unit LinearLayout.LayoutParams takes.
        params.setMargins(40, 30, 40, 0);

        TextView textView;
        int i = 0;
        for (BaseDefault baseDefault : list) {
            textView = new TextView(context);
            textView.setLayoutParams(params);
            textView.setText(baseDefault.name);
            textView.setTextSize(15);
            textView.setCompoundDrawablePadding(10);

            //当前选中的样式
            if (i == 0) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.draw_red_bottom);
                textView.setTextColor(context.getResources().getColor(R.color.col_fc6056));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.col_6c));
            }

            textView.setTag(i);
            textView.setOnClickListener(onClickListener);

            tabViewList.add(textView);
            llTab.addView(textView);
            i++;
        }


    }

}
