/*
 * Shows the user's paged study-record list, filtered by an optional search text and an optional
 * year-month, and opens a record when it is tapped. Every load goes through httpData, which sends
 * the current search text, month and page number to the presenter. The reply comes back in
 * httpSucceedList, which replaces the list on page 1 and appends on later pages. The search box,
 * the month picker and the first load each set up a fresh request, and the toolbar icon's tag
 * records whether the search box is open.
 */
package com.ql.college.ui.mine.file;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.mine.file.adapter.BeStudyFile;
import com.ql.college.ui.mine.file.adapter.StudyFileAdapter;
import com.ql.college.ui.mine.file.presenter.StudyFilePresenter;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 学习档案
 */

public class StudyFileActivity extends FxPresenterActivity<StudyFilePresenter> {

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindView(R.id.tv_screen)
    TextView tvScreen;

    private StudyFileAdapter adapter;
    /**
     * This list is passed to the adapter and only changed in place, never reassigned, so the
     * adapter and the activity see the same rows.
     */
    private List<BeStudyFile> list=new ArrayList<>();
    private TimePickerView sendTimePic; //选择时间
    private String dataStr;
    private String seekKey = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_study_file);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new StudyFilePresenter(context);
        onBack();
        setTitle(R.string.str_title_studyFile);

        toolRight.setVisibility(View.VISIBLE);
        // Tag 0 marks the search box as closed; onViewClicked flips it between 0 and 1.
        toolRight.setTag(0);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black, 0, 0, 0);

        initRefresh();
        adapter=new StudyFileAdapter(context,list);
        initRecyclerNoDivider(recycler,adapter);
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                // Records with training type 3 open the training summary screen with mode 2 and
                // the record id. Every other type opens the details screen, which reads the id and
                // type back from the _ids and _type extras.
                if (list.get(position).getTrainingType() == 3){
                    IntentJumpUtil.getInstance().startTrainSummaryActivity(context
                            , 2, list.get(position).getId(), null);
                }else {
                    Bundle bundle = new Bundle();
                    BeStudyFile trainBean = list.get(position);
                    bundle.putString("_ids", trainBean.getId());
                    bundle.putInt("_type", trainBean.getTrainingType());
                    goToPageActivity(StudyFileDetailsActivity.class, bundle);
                }
            }
        });

        if (sendTimePic == null) {
            // The picker is built once; only the year and month columns are enabled, and it opens
            // on the current month.
            sendTimePic = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The month is written without zero padding; this text is both shown and sent
                    // as the month filter.
                    dataStr= TimeUtil.timeFormat(date.getTime(),"yyyy-M");
                    tvScreen.setText(dataStr);
                    // Going back to page 1 makes the reply replace the shown list rather than
                    // extend it.
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
                }
            }).isCyclic(false)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setDate(Calendar.getInstance())
                    .build();
        }

        //按下编辑框搜索按键
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search restarts at page 1. The text is kept in seekKey, so later pages, refreshes
                // and month picks keep the same filter after the box is cleared.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageNum = 1;
                    seekKey = editSeek.getText().toString();
                    showfxDialog();
                    httpData();
                    // The box is then hidden and its tag reset to 0, so the next icon tap reopens
                    // it.
                    editSeek.setText("");
                    editSeek.setVisibility(View.GONE);
                    toolRight.setTag(0);
                    return true;
                }
                return false;
            }
        });

        showfxDialog();
        httpData();
    }

    @Override
    public void httpData(){
        super.httpData();
        // dataStr stays null until a month is picked, and the search text is empty until searched.
        presenter.httpStudyFile(seekKey,dataStr,mPageNum);
    }

    @Override
    public void httpSucceedList(int flag, List items, int lastPage) {
        super.httpSucceedList(flag, items, lastPage);
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(lastPage);
            // Page 1 clears the list first, so a new search or month never mixes with older rows.
            // An empty or null page adds nothing but still notifies the adapter.
            if(mPageNum==1)list.clear();
            if(items!=null&&items.size()>0)list.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tool_right,R.id.tv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_right://搜索按钮
                // Tag 0 shows the box and sets the tag to 1; tag 1 hides it and sets the tag to 0,
                // so each tap toggles the box.
                editSeek.setVisibility((int) view.getTag() == 0 ? View.VISIBLE : View.GONE);
                toolRight.setTag((int) view.getTag() == 1 ? 0 : 1);
                break;
            case R.id.tv_screen://选择时间
                // The picker was built in onCreate, so it is never null here.
                sendTimePic.show();
                break;
        }
    }

}
