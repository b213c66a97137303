/*
 * Shows skill stars as lettered groups in a pinned-header list, filtered by search text and a
 * year. The year starts one year back and can be changed with a year-only picker on the toolbar.
 * httpData sends the search text and the year; a flag_code2 reply replaces the grouped list. The
 * side letter bar jumps to a group, tapping the letter label reloads from page 1, and tapping a
 * person opens SkillStarDetailsActivity with that person's id.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.bean.BaseKeyList;
import com.ql.college.base.bean.BasePersonnel;
import com.ql.college.customView.MyLetterListView;
import com.ql.college.customView.PinnedHeaderListView;
import com.ql.college.ui.dataBank.staff.adapter.ApContact;
import com.ql.college.ui.dataBank.staff.presenter.SkillStarPresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 技能之星列表
 */
public class SkillStarListActivity extends FxPresenterActivity<SkillStarPresenter> {

    //沿滑条
    @BindView(R.id.pin_listView)
    PinnedHeaderListView pinListView;
    @BindView(R.id.LetterListView)
    MyLetterListView LetterListView;
    @BindView(R.id.tv_letter_num)
    TextView tvLetterNum;


    /**
     * Built once over list; updates happen in place, followed by notifyDataSetChanged.
     */
    private ApContact adapter;
    private List<BaseKeyList<BasePersonnel>> list = new ArrayList<>();
    /**
     * Date the year picker opens on; it is updated on each selection.
     */
    private Date mData;
    /**
     * Year string sent as the filter and shown on toolRight.
     */
    private String sendTime;

    /**
     * Built on the first toolbar click and reused afterwards.
     */
    private TimePickerView sendTimePic;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_staff_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SkillStarPresenter(this);

        onBack();
        editSeek.setVisibility(View.VISIBLE);
        toolRight.setVisibility(View.VISIBLE);

        // getYear counts from 1900 and setYear uses the same base, so subtracting one moves this
        // moment back one year; the "yyyy" pattern then keeps only its year.
        mData = new Date();
        mData.setYear(new Date().getYear() - 1);
        sendTime = TimeUtil.timeFormat(String.valueOf(mData.getTime()), "yyyy");

        toolRight.setText(sendTime);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrows_right_hint, 0);

        // initUI runs before the first request, so the adapter exists when the reply is handled.
        initUI();
        httpData();
    }


    /**
     * 初始化页面
     */
    private void initUI() {
        initRefresh();


        //搜索监听
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Search restarts from page 1 and shows the dialog before reloading.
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

        pinListView.setEmptyView(tvNull);
        adapter = new ApContact(this, list);
        pinListView.setAdapter(adapter);
        pinListView.setOnItemClickListener(onItemClick);
    }


    @Override
    public void httpData() {
        super.httpData();
        // Sends the search text and the selected year.
        presenter.httpGetSkillStarList(CheckUtil.getTextString(editSeek), sendTime);
    }


    @Override
    public void httpSucceedList(int inFlag, List list, int totalCount) {
        super.httpSucceedList(inFlag, list, totalCount);
        // Runs for any flag, before the flag check.
        finishRefreshAndLoadMoer(1);
        // Only flag_code2 replies fill the list; the list is cleared first, so only the latest
        // groups remain.
        if (inFlag == presenter.FLAG.flag_code2) {
            this.list.clear();
            if (list != null && list.size() > 0)
                this.list.addAll(list);
            this.adapter.notifyDataSetChanged();
        }
    }


    /**
     * 列表点击监听
     */
    private PinnedHeaderListView.OnItemClickListener onItemClick = new PinnedHeaderListView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int sortId, int sontId, long l) {
            BasePersonnel p = adapter.getItem(sortId, sontId);
            Bundle b = new Bundle();
            b.putString("_ids", p.getId());
            // SkillStarDetailsActivity reads the id under "_ids".
            goToPageActivity(SkillStarDetailsActivity.class, b);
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
            // Scrolls only when a group with the touched letter exists.
            for (BaseKeyList key : list) {
                if (StringUtil.sameStr(key.key, s)) {
                    pinListView.setSelectionFromTop(getCurrentIndex(s), 10);
                    return;
                }
            }
        }
    };

    /**
     * 选择监听
     */
    OnTimeSelectListener startListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            // Keeps just the year as the filter, but stores the full date so the picker reopens on
            // it.
            sendTime = TimeUtil.timeFormat(String.valueOf(date.getTime()), "yyyy");
            mData = date;
            toolRight.setText(sendTime);
            // Reloads with the new year and then closes the picker.
            httpData();
            sendTimePic.dismiss();
        }
    };


    /**
     * 获取首字母位置
     */
    public int getCurrentIndex(String str) {
        // Header row of a group: each earlier group adds one header plus its people. With A(3) and
        // B(2), "B" gives 4; an absent key gives 7.
        int position = 0;
        for (BaseKeyList<BasePersonnel> p : list) {
            if (StringUtil.sameStr(p.key, str)) {
                return position;
            }
            position += (p.list.size() + 1);
        }
        return position;
    }


    /**
     * 点击监听
     */
    @OnClick({R.id.tool_right, R.id.tv_letter_num})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tool_right:
                // The picker shows only the year column (first of the six flags) and covers ten
                // years ago up to now.
                if (sendTimePic == null) {
                    Calendar c1 = Calendar.getInstance();
                    c1.add(Calendar.YEAR, -10);
                    sendTimePic = new TimePickerBuilder(context, startListener)
                            .isCyclic(false)
                            .setType(new boolean[]{true, false, false, false, false, false})
                            .setRangDate(c1, Calendar.getInstance())
                            .build();
                }
                // Opens on the last chosen date, which starts one year back.
                Calendar c = Calendar.getInstance();
                c.setTime(mData);
                sendTimePic.setDate(c);
                sendTimePic.show();
                break;
            // Tapping the letter label reloads from page 1 with the current search text and year.
            case R.id.tv_letter_num:
                showfxDialog();
                mPageNum = 1;
                httpData();
                break;
        }

    }
}
