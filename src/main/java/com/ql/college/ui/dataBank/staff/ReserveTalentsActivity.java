/*
 * Shows reserve talents as lettered groups in a pinned-header list, with a search box, a side
 * letter bar for jumping to a group, and a two-column picker for filtering. onCreate creates the
 * presenter, runs initUI and then httpData, which sends the search text and the three filter
 * fields to the presenter. httpSucceedList takes replies by flag: flag_code1 refills the grouped
 * list and, on page 1, asks for the station list, and flag_code2 refills postList, which feeds the
 * picker's second column. Choosing a picker entry sets the filter fields and reloads from page 1.
 * Tapping a person opens ReserveDetailsActivity with that person's id.
 */
package com.ql.college.ui.dataBank.staff;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ql.college.R;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.bean.BaseKeyList;
import com.ql.college.base.bean.BasePersonnel;
import com.ql.college.customView.MyLetterListView;
import com.ql.college.customView.PinnedHeaderListView;
import com.ql.college.ui.dataBank.staff.adapter.ReserveAdapter;
import com.ql.college.ui.dataBank.staff.presenter.ReserveTalentsPresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 后备人才
 */
public class ReserveTalentsActivity extends FxPresenterActivity<ReserveTalentsPresenter> {

    //沿滑条
    @BindView(R.id.pin_listView)
    PinnedHeaderListView pinListView;
    /**
     * Side letter bar; touches go to onTouchLetter.
     */
    @BindView(R.id.LetterListView)
    MyLetterListView LetterListView;
    /**
     * Shows the letter being touched; it is also registered as the letter bar's listener view.
     */
    @BindView(R.id.tv_letter_num)
    TextView tvLetterNum;


    /**
     * Built once in initUI over list; later updates change list in place and call
     * notifyDataSetChanged instead of making a new adapter.
     */
    private ReserveAdapter adapter;
    /**
     * Each entry is one group: a key letter plus the people under it.
     */
    private List<BaseKeyList<BasePersonnel>> list = new ArrayList<>();
    private Date mData;

    private OptionsPickerView pvOptions;
    /**
     * Id of the chosen first-column mode ("1", "2" or "3"). It stays null until the first picker
     * selection, so the first request sends null for it and for both ids.
     */
    private String isAll;
    /**
     * Filter ids set from the picker; an empty string clears that filter.
     */
    private String advanceId;
    private String stationId;
    /**
     * Second picker column. It is empty until a flag_code2 reply arrives.
     */
    private List<BaseDefault> postList = new ArrayList<>();
    /**
     * First picker column, filled with three fixed modes in initUI.
     */
    private List<BaseDefault> postTypeList = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_reserve_talents);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before httpData runs at the end of onCreate.
        presenter = new ReserveTalentsPresenter(this);

        onBack();
        // editSeek and toolRight come from the base class; this screen shows both.
        editSeek.setVisibility(View.VISIBLE);
        toolRight.setVisibility(View.VISIBLE);


        toolRight.setText("筛选");
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrows_right, 0);

        // initUI runs before httpData, so the adapter and listeners exist before any reply is
        // handled.
        initUI();
        httpData();
    }


    /**
     * 初始化页面
     */
    private void initUI() {
        initRefresh();

        //选项选择器
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores the selection when the second index is outside postList. For example,
                // while postList is still empty its size is 0, so any option2 returns here.
                if (option2 < 0 || option2 >= postList.size())
                    return;
                // options1 indexes postTypeList, so the order of the three adds below decides
                // which mode each row means.
                isAll = postTypeList.get(options1).id;
                String select = postList.get(option2).id;

                // "1" applies the post to both ids, "2" only to stationId, and "3" only to
                // advanceId. For example, picking "3" with post id X gives advanceId=X and
                // stationId="".
                if (isAll.equals("1")) {
                    advanceId = select;
                    stationId = select;
                } else if (isAll.equals("2")) {
                    advanceId = "";
                    stationId = select;
                } else if (isAll.equals("3")) {
                    advanceId = select;
                    stationId = "";
                }
                // Resetting to page 1 also makes httpSucceedList request the station list again.
                mPageNum = 1;
                showfxDialog();
                httpData();
            }
        })
                .setTitleText("筛选")
                .isRestoreItem(true)
                .build();
        postTypeList.add(new BaseDefault("1", "全部"));
        postTypeList.add(new BaseDefault("2", "当前岗位"));
        postTypeList.add(new BaseDefault("3", "目标岗位"));


        //搜索监听
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads, and returning true consumes it; other
                // actions return false and keep their default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        mPageNum = 1;
                        showfxDialog();
                        httpData();
                        return true;
                    default:
                        return false;
                }
            }
        });


        //沿滑动条      首字母联动
        LetterListView.setOnTouchingLetterChangedListener(onTouchLetter);
        LetterListView.setListenerView(tvLetterNum);

        // tvNull comes from the base class and appears when the adapter has no rows.
        pinListView.setEmptyView(tvNull);
        adapter = new ReserveAdapter(this, list);
        pinListView.setAdapter(adapter);
        pinListView.setOnItemClickListener(onItemClick);
    }


    @Override
    public void httpData() {
        super.httpData();
        // Sends the search text and the three filter fields; the flag_code1 branch of
        // httpSucceedList treats the reply as this list.
        presenter.httpGetReserveList(CheckUtil.getTextString(editSeek), isAll, advanceId, stationId);
    }


    @Override
    public void httpSucceedList(int inFlag, List list, int totalCount) {
        super.httpSucceedList(inFlag, list, totalCount);
        if (inFlag == presenter.FLAG.flag_code1) {
            finishRefreshAndLoadMoer(1);
            // Clears before adding, so only the latest reply's groups remain; a null or empty
            // reply leaves the list empty.
            this.list.clear();
            // Runs on page-1 loads (first load, search and filter change); its reply comes back
            // under flag_code2.
            if (mPageNum == 1)
                presenter.httpGetStationList();
            if (list != null && list.size() > 0)
                this.list.addAll(list);
            this.adapter.notifyDataSetChanged();
        } else if (inFlag == presenter.FLAG.flag_code2) {
            postList.clear();
            if (list != null && list.size() > 0) {
                this.postList.addAll(list);
            }
        }
    }

    @OnClick(R.id.tool_right)
    public void onClick(View v) {
        if (v.getId() == R.id.tool_right) {
            // Columns are reset from the current lists on each open, so posts that arrived after
            // the picker was built still show; null leaves out a third column.
            pvOptions.setNPicker(postTypeList, postList, null);
            pvOptions.show();
        }
    }

    /**
     * 列表点击监听
     */
    private PinnedHeaderListView.OnItemClickListener onItemClick = new PinnedHeaderListView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int sortId, int sontId, long l) {
            // sortId selects the group and sontId the person within it.
            BasePersonnel p = adapter.getItem(sortId, sontId);
            Bundle b = new Bundle();
            b.putString("_ids", p.getId());
            goToPageActivity(ReserveDetailsActivity.class, b);
        }

        @Override
        public void onSectionClick(AdapterView<?> adapterView, View view, int sortId, long l) {

        }
    };


    /**
     * 沿滑动条
     */
    private MyLetterListView.OnTouchingLetterChangedListener onTouchLetter = new MyLetterListView.OnTouchingLetterChangedListener() {
        @SuppressLint("NewApi")
        @Override
        public void onTouchingLetterChanged(String s) {
            tvLetterNum.setText(s);
            // Scrolls only when a group with that key exists; otherwise the list stays where it
            // is.
            for (BaseKeyList key : list) {
                if (StringUtil.sameStr(key.key, s)) {
                    // Places the group's header 10 px below the top edge.
                    pinListView.setSelectionFromTop(getCurrentIndex(s), 10);
                    return;
                }
            }
        }
    };


    /**
     * 获取首字母位置
     */
    public int getCurrentIndex(String str) {
        // Flat row index of a group's header: each earlier group takes one header row plus one row
        // per person. With groups A(3) and B(2), "B" gives 0+3+1=4; an absent key gives 4+2+1=7,
        // the total row count.
        int position = 0;
        for (BaseKeyList<BasePersonnel> p : list) {
            if (StringUtil.sameStr(p.key, str)) {
                return position;
            }
            position += (p.list.size() + 1);
        }
        return position;
    }
}
