/*
 * Shows the expert list as a pinned-header list grouped by letter. The list is filtered by a row
 * of tag tabs, a collapsible level list and an optional search text. The presenter's flag_code1
 * result fills the tabs and the level list and picks the first of each as the default tagId and
 * levelId. The flag_code2 result replaces the grouped list. Each filter change (search action, tab
 * click or level pick) stores its value, sets mPageNum to 1, shows the dialog and calls httpData,
 * which sends levelId, tagId and the trimmed search text together. The letter bar jumps to a
 * section by counting rows, and tapping a person opens StaffDetailsActivity with that person's id.
 */
package com.ql.college.ui.dataBank.staff;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.bean.BaseKeyList;
import com.ql.college.base.bean.BasePersonnel;
import com.ql.college.customView.MyLetterListView;
import com.ql.college.customView.PinnedHeaderListView;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.classroom.authenticate.bean.BeanAuthList;
import com.ql.college.ui.classroom.course.adapter.PostListAdapter;
import com.ql.college.ui.dataBank.staff.adapter.ApContact;
import com.ql.college.ui.dataBank.staff.presenter.ExpertListPresenter;
import com.ql.college.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家库
 * */
public class ExpertListActivity extends FxPresenterActivity<ExpertListPresenter> {

    @BindView(R.id.tv_letter_num)
    TextView tvLetterNum;
    @BindView(R.id.pin_listView)
    PinnedHeaderListView pinListview;
    @BindView(R.id.LetterListView)
    MyLetterListView LetterListView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_expert_list);
    }

    /**
     * Letter sections shown by ApContact. The adapter holds this same list object, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<BaseKeyList<BasePersonnel>> list = new ArrayList<>();
    private ApContact adapter;
    @BindView(R.id.tv_postTop)
    TextView tvPostTop;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.ervPostList)
    EmptyRecyclerView ervPostList;
    private PostListAdapter postListAdapter;
    /**
     * Tab views in the order they were created. Each view's tag holds its index into tabStrList,
     * which the tab click listener reads.
     */
    private List<TextView> tabViewList = new ArrayList<>();
    private List<BaseDefault> tabStrList = new ArrayList<>();
    private List<BaseDefault> postList = new ArrayList<>();
    /**
     * Current filters sent by httpData. Both stay null until the first flag_code1 result or a user
     * choice sets them.
     */
    private String levelId;
    private String tagId;
    private boolean postListIsUnfold = false;//判断岗位列表是否展开

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ExpertListPresenter(this);
        onBack();
        setTitle("专家库");
        initRefresh();
        toolRight.setVisibility(View.VISIBLE);
        // Tag 0 means the search box is hidden and 1 means it is shown. onSeekViewClicked and the
        // search action flip it.
        toolRight.setTag(0);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black, 0, 0, 0);

        initUI();
    }

    private void initUI() {
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The query is sent before the box is cleared, because httpData reads editSeek.
                // Later tab or level requests therefore go out with an empty search text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
                    editSeek.setText("");
                    editSeek.setVisibility(View.GONE);
                    toolRight.setTag(0);
                    return true;
                }
                return false;
            }
        });
        LetterListView.setOnTouchingLetterChangedListener(onTouchLetter);
        //设置触摸监听
        LetterListView.setListenerView(tvLetterNum);
        //设置中间的textview进行显示
        initRefresh();
        postListAdapter = new PostListAdapter(this, postList);
        initRecycler(ervPostList, postListAdapter);
        postListAdapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                // Picking a level collapses the list and shows the chosen name in the header
                // before reloading with the new levelId.
                postListIsUnfold = false;
                setPostList(postListIsUnfold);
                tvPostTop.setText(Html.fromHtml(context.getString(R.string.str_gradeName, postList.get(position).name)));
                levelId = postList.get(position).id;
                mPageNum = 1;
                showfxDialog();
                httpData();
            }
        });


        pinListview.setEmptyView(tvNull);
        adapter = new ApContact(this, list);
        pinListview.setAdapter(adapter);
        pinListview.setOnItemClickListener(onItemClick);
    }

    private MyLetterListView.OnTouchingLetterChangedListener onTouchLetter = new MyLetterListView.OnTouchingLetterChangedListener() {

        @SuppressLint("NewApi")
        @Override
        public void onTouchingLetterChanged(String s) {
            tvLetterNum.setText(s);

            // Scrolls only when some section has this letter. Otherwise the list stays where it is
            // and only the letter popup text changes.
            for (BaseKeyList<BasePersonnel> key : list) {
                if (StringUtil.sameStr(key.key, s)) {
                    // Places that section's header 10 pixels below the top of the list.
                    pinListview.setSelectionFromTop(getCurrentIndex(s), 10);


                    break;
                }
            }
        }
    };

    /**
     * 根据头字母KEY，获取其在列表的起始位置
     */
    public int getCurrentIndex(String key) {
        // Counts one header row plus all entries for every section before the match. With sections
        // A (3 people) and B (2), key C gives (3+1) + (2+1) = 7. If no key matches, the result is
        // the total row count.
        int currentIndex = 0;
        for (BaseKeyList<BasePersonnel> loop : list) {
            if (StringUtil.sameStr(loop.key, key)) {
                break;
            } else {
                currentIndex += loop.list.size() + 1;
            }
        }

        return currentIndex;
    }

    private PinnedHeaderListView.OnItemClickListener onItemClick = new PinnedHeaderListView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> listView, View itemView, int section, int position, long id) {
            // The pinned list reports section and position separately, so the adapter maps them
            // straight to a person. That person's id goes to the details page under the "_ids"
            // key.
            BasePersonnel classesName = adapter.getItem(section, position);
            Bundle bundle = new Bundle();
            bundle.putString("_ids", classesName.getId());
            goToPageActivity(StaffDetailsActivity.class, bundle);
        }

        @Override
        public void onSectionClick(AdapterView<?> listView, View itemView, int section, long id) {

        }
    };


    @Override
    public void httpData() {
        super.httpData();
        // All three filters go out in every request, so a tab click keeps the current level and a
        // level pick keeps the current tab.
        presenter.httpExpertStaffList(levelId, tagId, editSeek.getText().toString().trim());
    }

    @Override
    public void httpSucceed(int what, Object obj) {
        super.httpSucceed(what, obj);
        if (what == presenter.FLAG.flag_code1) {
            BeanAuthList beanAuthList = (BeanAuthList) obj;
            // Kept so the tab indexes stored as view tags map back to the tab data in the click
            // listener.
            tabStrList = beanAuthList.tagList;
            if (!beanAuthList.tagList.isEmpty()) {
                // The first tab is the one addTab highlights, so its id becomes the default tagId.
                tagId=beanAuthList.tagList.get(0).id;
            }
            addTab(beanAuthList.tagList);

            postList.clear();
            if (beanAuthList.list != null && beanAuthList.list.size() > 0) {
                postList.addAll(beanAuthList.list);
                // Likewise, the first level becomes the default levelId and its name is shown in
                // the header.
                levelId = beanAuthList.list.get(0).id;
                tvPostTop.setText(Html.fromHtml(context.getString(R.string.str_postName, postList.get(0).name)));
            }

            postListAdapter.notifyDataSetChanged();

        }


    }


    @Override
    public void httpSucceedList(int what, List list, int pageNum) {
        super.httpSucceedList(what, list, pageNum);
        // Runs for every result type, before the flag check.
        finishRefreshAndLoadMoer(pageNum);
        if (what == presenter.FLAG.flag_code2) {
            // The sections are replaced outright rather than appended, whatever pageNum is.
            this.list.clear();
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.tool_right, R.id.tv_postTop})
    public void onSeekViewClicked(TextView view) {
        switch (view.getId()) {
            case R.id.tool_right:
                // Shows the box when the tag is 0 and hides it when the tag is 1. The next line
                // then swaps the tag, so each tap toggles the box.
                editSeek.setVisibility(((int) view.getTag()) == 0 ? View.VISIBLE : View.GONE);
                toolRight.setTag(((int) view.getTag()) == 1 ? 0 : 1);
                break;
            case R.id.tv_postTop:
                // Each tap on the header flips between the open and closed level list.
                postListIsUnfold = !postListIsUnfold;
                setPostList(postListIsUnfold);
                break;
        }
    }

    public void addTab(List<BaseDefault> tabListStr) {
        llTab.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels. The same params object is shared by every tab.
        params.setMargins(40, 30, 40, 0);
        int i = 0;
        for (BaseDefault str : tabListStr) {
            TextView tab = new TextView(context);
            tab.setLayoutParams(params);
            tab.setText(str.name);
            tab.setTextSize(15);
            tab.setCompoundDrawablePadding(10);
            // The first tab starts selected, with the red underline and highlight colour, matching
            // the default tagId chosen in httpSucceed.
            if (i == 0) {
                tab.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.draw_red_bottom);
                tab.setTextColor(context.getResources().getColor(R.color.col_fc6056));
            } else {
                tab.setTextColor(context.getResources().getColor(R.color.col_6c));
            }
            tab.setTag(i);
            i++;
            tab.setOnClickListener(onClickListener);
            tabViewList.add(tab);
            llTab.addView(tab);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            BaseDefault beanTab = tabStrList.get(index);
            // Restyles every tab so that only the clicked index keeps the underline and highlight
            // colour.
            for (TextView tab : tabViewList) {
                if ((int) tab.getTag() == index) {
                    tab.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.draw_red_bottom);
                    tab.setTextColor(getResources().getColor(R.color.col_fc6056));
                } else {
                    tab.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    tab.setTextColor(getResources().getColor(R.color.col_6c));
                }
            }
            tagId = beanTab.id;
            showfxDialog();
            mPageNum = 1;
            httpData();
        }
    };

    /**
     * 展开层级类别
     */
    public void setPostList(boolean isUnfold) {
        // The arrow points up while the level list is open and down while it is closed.
        tvPostTop.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                isUnfold ? R.drawable.icon_help_top : R.drawable.icon_help_bottom, 0);
        ervPostList.setVisibility(!isUnfold ? View.GONE : View.VISIBLE);
    }

}
