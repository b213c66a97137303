/*
 * Shows a paged, searchable course list that the user narrows with one of four filter tabs: all
 * courses, professional category, post, or work type with level. A tab click clears every filter
 * id, fills the first selector's list for that tab, and refetches. A picker choice or a search
 * submission sets one filter or keyword and refetches from page one. Category lists load on first
 * use through the presenter and come back in httpSucceed or httpSucceedList, keyed by flag. Each
 * gets a leading "全部" entry with an empty id and is cached for later tab switches. Course pages
 * also come back through httpSucceedList: page one replaces the list and later pages append.
 */
package com.ql.college.ui.classroom;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.classroom.authenticate.bean.BeanAuthList;
import com.ql.college.ui.classroom.commonality.BeCommonality;
import com.ql.college.ui.classroom.commonality.adapter.CommonalityAdapter;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 课堂页面
 */
public class ClassroomActivity extends FxPresenterActivity<ClassroomPresenter> {
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindViews({R.id.ctv, R.id.ctv1, R.id.ctv2, R.id.ctv3})
    List<CheckedTextView> checkedTextViews;

    //课程列表
    private List<BeCommonality> courseList = new ArrayList<>();
    private CommonalityAdapter adapter;
    /**
     * These stay null until the first tab click sets them to empty strings. A first-picker choice
     * then overwrites exactly one of the first three, chosen by type, and the level picker writes
     * workLevelId.
     */
    String categoryId, stationId, workId, workLevelId;//专业分类id，岗位id,工种id等级id如果没有选分别传“”空字符串
    String typeCode;//课程分类（专业分类：GG_KC，岗位分类：KC_GW，工种分类：KC_JD）
    /**
     * Decides which id a first-picker choice writes, and whether a category list that arrives
     * later should also refill selList.
     */
    private int type;//课程分类1专业，2岗位，3工种

    /**
     * selList backs the first picker and is a copy of whichever cached list the active tab uses;
     * selList2 backs the level picker and is filled only from the work-type response.
     */
    private List<BaseDefault> selList = new ArrayList<>();//选择内容item集合
    private List<BaseDefault> selList2 = new ArrayList<>();
    private List<BaseDefault> tabStrList = new ArrayList<>();//专业分类数据
    private List<BaseDefault> postList = new ArrayList<>();//岗位分类数据
    private List<BaseDefault> authenticateList = new ArrayList<>();//工种和级别

    private OptionsPickerView pvOptions;//路径选择器
    /**
     * True while the picker shows selList2, so onOptionsSelect knows which list options1 indexes;
     * it is set just before each show.
     */
    private boolean isSelCheckedTow;

    @BindView(R.id.tv_selTitle1)
    TextView tvSelTitle1;
    @BindView(R.id.tv_sel1)
    CheckedTextView tvSel1;
    @BindView(R.id.ll_sel1)
    LinearLayout llSel1;
    @BindView(R.id.tv_selTitle2)
    TextView tvSelTitle2;
    @BindView(R.id.tv_sel2)
    CheckedTextView tvSel2;
    @BindView(R.id.ll_sel2)
    LinearLayout llSel2;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_classroom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ClassroomPresenter(this);
        onBack();
        setTitle("课程库");
        // The tag holds the search-box state: 0 means hidden. onSeekViewClicked reads and flips
        // it.
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setTag(0);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black, 0, 0, 0);
        initRefresh();
        adapter = new CommonalityAdapter(this, courseList);
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);
        // Position i indexes courseList directly, the same list the adapter renders; the course id
        // is passed under "_ids".
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("_ids", courseList.get(i).getId());
                goToPageActivity(CourseDetailsActivity.class, bundle);
            }
        });

        //选择框
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards the indexing below: if the list is empty, for example because its
                // category request has not returned yet, the selection does nothing.
                if ((isSelCheckedTow ? selList2 : selList).size() <= 0) {
                    return;
                }
                if (isSelCheckedTow) {
                    workLevelId = selList2.get(options1).id;
                    tvSel2.setText(selList2.get(options1).getPickerViewText());
                } else {
                    // Only the id for the active tab's type is written. For example, type 2 with
                    // options1 = 0 stores the "全部" entry's empty id into stationId, which clears
                    // that filter.
                    String id = selList.get(options1).id;
                    switch (type) {
                        case 1:
                            categoryId = id;
                            break;
                        case 2:
                            stationId = id;
                            break;
                        case 3:
                            workId = id;
                            break;
                    }
                    tvSel1.setText(selList.get(options1).getPickerViewText());
                }
                // Any filter change restarts paging at page 1, so the response replaces courseList
                // instead of appending to it.
                mPageNum = 1;
                showfxDialog();
                httpData();
            }
        }).setTitleText("选择路径").isRestoreItem(true).build();

        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload and consumes the event;
                // other actions return false and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH  ) {
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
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
        // Reads the search text and filter fields at call time, so callers set mPageNum and the
        // filters first. httpSucceedList advances mPageNum after each non-empty page.
        presenter.httpClassroomList(mPageNum, editSeek.getText().toString(),
                workId,workLevelId,categoryId,stationId,typeCode);
    }

    @OnClick({R.id.ctv, R.id.ctv1, R.id.ctv2, R.id.ctv3})
    public void onCheckedTextViewClicked(CheckedTextView view) {
        // Unchecking all four before checking the clicked one makes the tabs behave as a
        // single-choice group.
        for (CheckedTextView v : checkedTextViews) {
            v.setChecked(false);
        }
        view.setChecked(true);
        llSel1.setVisibility(View.GONE);
        llSel2.setVisibility(View.GONE);
        // Clearing typeCode and every id before the switch keeps a filter from the previous tab
        // out of the next request.
        mPageNum = 1;
        typeCode = "";
        stationId = "";
        categoryId = "";
        workLevelId = "";
        workId = "";
        switch (view.getId()) {
            case R.id.ctv:

                break;
            case R.id.ctv1://专业
                // Reuse the cached list if present; its first item is the "全部" entry. Otherwise
                // show "全部" and request the list; the response refills selList only if this tab is
                // still active.
                if (tabStrList.size() > 0) {
                    selList.clear();
                    selList.addAll(tabStrList);
                    tvSel1.setText(tabStrList.get(0).getPickerViewText());
                } else {
                    selList.clear();
                    tvSel1.setText("全部");
                    presenter.httpGetPublicCourseClassifyList();
                }
                llSel1.setVisibility(View.VISIBLE);
                tvSelTitle1.setText("专业分类:");
                type = 1;
                typeCode = "GG_KC";
                break;
            case R.id.ctv2://岗位
                if (postList.size() > 0) {
                    selList.clear();
                    selList.addAll(postList);
                    tvSel1.setText(postList.get(0).getPickerViewText());
                } else {
                    selList.clear();
                    tvSel1.setText("全部");
                    presenter.httpGetStationList();
                }
                llSel1.setVisibility(View.VISIBLE);
                tvSelTitle1.setText("岗位:");
                type = 2;
                typeCode = "KC_GW";
                break;
            case R.id.ctv3://工种
                if (authenticateList.size() > 0) {
                    selList.clear();
                    selList.addAll(authenticateList);
                    tvSel1.setText(authenticateList.get(0).getPickerViewText());
                } else {
                    selList.clear();
                    tvSel1.setText("全部");
                    presenter.httpGetWorkList();
                }
                llSel1.setVisibility(View.VISIBLE);
                llSel2.setVisibility(View.VISIBLE);
                // The level selector text is reset to "全部" on each visit, while selList2 keeps
                // whatever levels were loaded before.
                tvSel2.setText("全部");
                tvSelTitle1.setText("工种:");
                tvSelTitle2.setText("等级:");
                type = 3;
                typeCode = "KC_JD";

                break;
        }
        showfxDialog();
        httpData();
    }
    /*搜索*/
    @OnClick(R.id.tool_right)
    public void onSeekViewClicked(TextView view) {
        switch (view.getId()) {
            case R.id.tool_right:
                // Toggle: tag 0 shows the search box and stores 1; tag 1 hides it and stores 0.
                editSeek.setVisibility((int) view.getTag() == 0 ? View.VISIBLE : View.GONE);
                toolRight.setTag((int) toolRight.getTag() == 1 ? 0 : 1);

                break;
        }
    }

    @Override
    public void httpSucceed(int flag, Object data) {
        super.httpSucceed(flag, data);
        // Work-type response. It is ignored when its list is null or empty, which leaves the
        // earlier cache and selList2 as they were.
        if (flag == presenter.FLAG.flag_code3) {
            BeanAuthList beanAuthList = (BeanAuthList) data;
            if (beanAuthList.list != null && beanAuthList.list.size() > 0) {
                authenticateList.clear();
                authenticateList.add(new BaseDefault("", "全部"));
                authenticateList.addAll(beanAuthList.list);
                if (type == 3) {
                    selList.clear();
                    selList.addAll(authenticateList);
                }
                // selList2 is rebuilt from levelList with no "全部" entry; if there are no levels it
                // stays empty, and a level-picker choice then does nothing.
                selList2.clear();
                if (beanAuthList.levelList != null && beanAuthList.levelList.size() > 0) {
                    selList2.addAll(beanAuthList.levelList);
                }
            }
        }
    }

    @Override
    public void httpSucceedList(int flag, List list, int isLast) {
        super.httpSucceedList(flag, list, isLast);
        // Category responses always rebuild their cache; an empty response leaves only the "全部"
        // entry.
        if (flag == presenter.FLAG.flag_code1) {
            tabStrList.clear();
            tabStrList.add(new BaseDefault("", "全部"));
            tabStrList.addAll(list);
            if (type == 1) {
                selList.clear();
                selList.addAll(tabStrList);
            }

        } else if (flag == presenter.FLAG.flag_code2) {//岗位
            postList.clear();
            postList.add(new BaseDefault("", "全部"));
            postList.addAll(list);
            if (type == 2) {
                selList.clear();
                selList.addAll(postList);
            }
        } else if (flag == presenter.FLAG.flag_code4) {
            // Course page. mPageNum advances only on a non-empty page. For example, a first page
            // of 10 items moves it to 2, so load-more asks for page 2; an empty page leaves it
            // unchanged, so the next load asks for the same page again.
            finishRefreshAndLoadMoer(isLast);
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


    @OnClick({R.id.tv_sel1, R.id.tv_sel2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sel1:
                isSelCheckedTow = false;
                // Loads the matching list into the shared picker before showing it;
                // isSelCheckedTow tells onOptionsSelect which list the chosen index belongs to.
                pvOptions.setNPicker(selList, null, null);
                pvOptions.show();
                break;
            case R.id.tv_sel2:
                isSelCheckedTow = true;
                pvOptions.setNPicker(selList2, null, null);
                pvOptions.show();
                break;
        }
    }
}
