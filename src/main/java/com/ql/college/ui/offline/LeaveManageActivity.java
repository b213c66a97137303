/*
 * Manages leave requests for one training, given by "_ids". It lists the existing requests and
 * lets the user choose a start and end time with one shared picker, entering a reason before
 * submitting. The flag field tells the picker's listener which time is being chosen, and the two
 * long fields hold the chosen times for both checking and submitting. After a successful submit
 * the list is reloaded and the form is cleared.
 */
package com.ql.college.ui.offline;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.offline.adapter.LeaveManageAdapter;
import com.ql.college.ui.offline.bean.BeLeaveManage;
import com.ql.college.ui.offline.presenter.LeaveManagePresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//请假管理
public class LeaveManageActivity extends FxPresenterActivity<LeaveManagePresenter> {


    @BindView(R.id.tv_trainStartTime)
    TextView tvTrainStartTime;
    @BindView(R.id.tv_trainEndTime)
    TextView tvTrainEndTime;
    @BindView(R.id.ed_leaveCause)
    EditText edLeaveCause;
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    private LeaveManageAdapter adapter;

    private List<BeLeaveManage> list = new ArrayList<>();
    private String trainId, startTime, endTime;
    private long startTimeLong, endTimeLong;
    /**
     * 1 while the start time is being picked and 2 for the end time; set before the picker is
     * shown and read in startListener.
     */
    private int flag;

    @Override
    protected void initView() {
        setContentView( R.layout.activity_leave_manage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trainId = getIntent().getStringExtra("_ids");
        presenter =new LeaveManagePresenter(this);
        onBack();
        setTitle("请假");

        initRefresh();

        // tvNull is shown in place of the list when the adapter has no rows.
        recycler.setEmptyView(tvNull);
        adapter = new LeaveManageAdapter(this, list);
        initRecycler(recycler, adapter);
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetLeaveList(trainId);
    }

    /**
     * A success resets the form and reloads the list; the two times go back to 0 so new picks are
     * not checked against the old request.
     */
    @Override
    public void httpSucceed(int flag, Object msg) {
        super.httpSucceed(flag, msg);
        httpData();
        tvTrainStartTime.setText("");
        tvTrainEndTime.setText("");
        edLeaveCause.setText("");
        endTimeLong = 0L;
        startTimeLong = 0L;
    }

    @Override
    public void httpSucceedList(int flag, List list, int totalPage) {
        super.httpSucceedList(flag, list, totalPage);
        // The argument 1 is passed as it stands to finishRefreshAndLoadMoer.
        finishRefreshAndLoadMoer(1);
        // The whole list is replaced on every response, so there is no paging here.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_trainEndTime, R.id.tv_trainStartTime, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_trainEndTime://结束时间
                flag = 2;
                doTrainStrainTime();
                break;
            case R.id.tv_trainStartTime://开始时间
                flag = 1;
                doTrainStrainTime();
                break;

            case R.id.tv_commit:
                // Nothing is sent when CheckUtil.checkEditText returns false for the three fields.
                if (!CheckUtil.checkEditText(context, tvTrainStartTime, tvTrainEndTime, edLeaveCause)) {
                    return;
                }
                // Times go to the server as decimal strings of the long values, not as the
                // formatted text shown on screen.
                presenter.httpLeaveApply(
                        CheckUtil.getTextString(edLeaveCause),
                        startTimeLong + "",
                        endTimeLong + "",
                        trainId
                );
                break;
        }
    }

    private TimePickerView sendTimePic;


    private void doTrainStrainTime() {
        // The picker is built once on first use and reused for both fields; the type array turns
        // on year to minute and leaves seconds off.
        if (sendTimePic == null) {
            sendTimePic = new TimePickerBuilder(context, startListener).isCyclic(false)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setDate(Calendar.getInstance()).build();
        }
        sendTimePic.show();
    }


    OnTimeSelectListener startListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            // Seconds are fixed at ":00" because the picker has no seconds column.
            String timeStr = TimeUtil.timeFormat(date.getTime(), TimeUtil.YYYYMMDDHHMM) + ":00";

            if (flag == 1) {
                // An endTimeLong of 0 means no end has been picked, so the check is skipped. With
                // an end of 10:00, a start of 11:00 is refused and the picker stays open, because
                // the return skips dismiss.
                if (endTimeLong != 0L && date.getTime() > endTimeLong) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
                sendTimePic.dismiss();
                startTimeLong = date.getTime();
                tvTrainStartTime.setText(timeStr);
                startTime = timeStr;
            } else if (flag == 2) {
                // While no start is picked startTimeLong is 0, so any picked date passes this
                // check.
                if (date.getTime() < startTimeLong) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }
                sendTimePic.dismiss();
                endTimeLong = date.getTime();
                tvTrainEndTime.setText(timeStr);
                endTime = timeStr;

            }
            sendTimePic.dismiss();
        }
    };
}
