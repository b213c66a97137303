/*
 * Edits a training record in a form. It loads the type choices and teacher-level choices from the
 * presenter, and it submits the form through presenter.httpGetTrainAdd. onCreate reads the intent
 * extras to pick the mode. Replies come back through two callbacks: httpSucceedList refills
 * typeList and levelList, and httpSucceed either fills the form from a loaded record or closes the
 * screen after a save. One option picker and one time picker are each shared by two fields, and
 * dialogType and flag tell their listeners which field to update. The schedule text is edited in
 * SchedulingActivity and returned through onActivityResult.
 */
package com.ql.college.ui.offline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ql.college.R;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.offline.bean.BeTrain;
import com.ql.college.ui.offline.presenter.TrainSummaryPresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 培训总结：外出培训的新增（_type 1）或按 _ids 查看、修改已有记录（_type 2）。
 * A record passed as "_object" fills the form without a request.
 */
public class TrainSummaryActivity extends FxPresenterActivity<TrainSummaryPresenter> {

    /**
     * The request code for the schedule editor; onActivityResult matches it.
     */
    private final int SCHEDULING = 1001;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_projectName)
    EditText etProjectName;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_scheduling)
    TextView tvScheduling;
    @BindView(R.id.et_teacherNames)
    EditText etTeacherNames;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_score)
    EditText etScore;

    /**
     * Read from the "_type" extra; it sets the title and decides whether a detail request is made.
     */
    private int pageType;
    /**
     * Null for a new record; the id of the record being edited otherwise.
     */
    private String trainId;
    /**
     * Stay null until the user picks from a list or a record is loaded, and are sent to the
     * presenter unchanged.
     */
    private String typeId;
    private String levelId;
    private String levelName;

    /**
     * These same list objects are handed to pvOptions, so they are refilled in place rather than
     * replaced. Until the presenter answers they are empty and the picker shows no rows.
     */
    private List<BaseDefault> typeList = new ArrayList<>();
    private List<BaseDefault> levelList = new ArrayList<>();
    /**
     * One OptionsPickerView serves both lists, so dialogType records which one it is showing.
     */
    private int dialogType; //1类别 2讲师级别
    private OptionsPickerView pvOptions;

    private int flag; //1开始时间 2结束时间
    /**
     * Created on first use by showTimePicker and reused afterwards.
     */
    private TimePickerView sendTimePic;

    OnTimeSelectListener timeListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            // The formatted text plus ":00" is what the fields show and what is compared below, so
            // the comparisons order times only as far as that text sorts like the time it shows.
            String time = TimeUtil.timeFormat(date.getTime(), TimeUtil.YYYYMMDDHHMM) + ":00";
            if (flag == 1) {
                String endTime = tvEndTime.getText().toString();
                // An empty end field skips the check. A start later than the shown end gets a
                // toast, and the old start value is kept.
                if (!endTime.isEmpty() && time.compareTo(endTime) > 0) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
                tvStartTime.setText(time);
            } else if (flag == 2) {
                // The picker stays open after a rejected end time.
                if (time.compareTo(tvStartTime.getText().toString()) < 0) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }
                // With no start time set, the start text is empty, and any non-empty string
                // compares greater than "", so any end time is accepted.
                tvEndTime.setText(time);
            }
            // Reached only after a value is accepted, so a rejected start or end leaves the picker
            // open.
            sendTimePic.dismiss();
        }
    };

    @Override
    protected void initView() {
        setContentView(R.layout.activity_train_summary);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TrainSummaryPresenter(context);
        onBack();
        // Falls back to 1, the new-record mode, when the extra is missing.
        pageType = getIntent().getIntExtra("_type", 1);
        setTitle(pageType == 2 ? "培训总结" : "新增培训");

        // Both lists are requested in every mode; each reply is told apart by its flag in
        // httpSucceedList.
        presenter.httpGetExternalTrainTypeList();
        presenter.httpGetTeacherLevelList();

        // "_object" takes precedence over "_ids". Without it, mode 1 leaves a blank form and
        // trainId stays null, so the save creates a new record.
        BeTrain beTrain = (BeTrain) getIntent().getSerializableExtra("_object");
        if (beTrain != null) {
            initUI(beTrain);
        } else if (pageType == 2) {
            trainId = getIntent().getStringExtra("_ids");
            // The record is applied later, in httpSucceed under flag_seek, through initUI.
            showfxDialog();
            presenter.httpGetTrainDetails(trainId);
        }

        // The bounds checks skip a selection whose index is not in the list currently held, for
        // example when the list is still empty or has been refilled with fewer items.
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (dialogType == 1 && options1 < typeList.size()) {
                    typeId = typeList.get(options1).id;
                    tvType.setText(typeList.get(options1).name);
                } else if (dialogType == 2 && options1 < levelList.size()) {
                    levelId = levelList.get(options1).id;
                    levelName = levelList.get(options1).name;
                    tvLevel.setText(levelName);
                }
            }
        })
                .setTitleText("请选择")
                .isRestoreItem(true)
                .build();
    }

    /**
     * Fills the form from a stored record; saving it again updates that record.
     */
    private void initUI(BeTrain beTrain) {
        // Setting trainId here also turns a mode-1 screen opened with "_object" into an edit of
        // that record.
        trainId = beTrain.getId();
        typeId = beTrain.getTypeId();
        levelId = beTrain.getLevelId();
        levelName = beTrain.getLevelName();
        tvType.setText(beTrain.getTypeName());
        etProjectName.setText(beTrain.getProjectName());
        tvStartTime.setText(beTrain.getStartTimeStr());
        tvEndTime.setText(beTrain.getEndTimeStr());
        tvScheduling.setText(beTrain.getScheduling());
        etTeacherNames.setText(beTrain.getTeacherNames());
        etAddress.setText(beTrain.getAddress());
        tvLevel.setText(levelName);
        etContent.setText(beTrain.getContent());
        etScore.setText(beTrain.getScore());
    }

    @OnClick({R.id.tv_type, R.id.tv_startTime, R.id.tv_endTime, R.id.tv_scheduling, R.id.tv_level, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                dialogType = 1;
                // Passing null for the second and third lists gives a single-column picker over
                // the list that dialogType names.
                pvOptions.setNPicker(typeList, null, null);
                pvOptions.show();
                break;
            case R.id.tv_level:
                dialogType = 2;
                pvOptions.setNPicker(levelList, null, null);
                pvOptions.show();
                break;
            case R.id.tv_startTime:
                flag = 1;
                showTimePicker();
                break;
            case R.id.tv_endTime:
                flag = 2;
                showTimePicker();
                break;
            case R.id.tv_scheduling:
                //日程安排，带入当前内容
                Bundle bundle = new Bundle();
                // The current text is handed over so the schedule screen can start from it; the
                // edited text comes back under "result".
                bundle.putString("_message", CheckUtil.getTextString(tvScheduling));
                IntentJumpUtil.getInstance().startBaseActivityForResult(context, SchedulingActivity.class, bundle, SCHEDULING);
                break;
            case R.id.tv_commit:
                // Only these five views are passed to CheckUtil.checkEditText, and a false result
                // stops the submit before any request is made. trainId is null for a new record
                // and holds the record id when editing.
                if (!CheckUtil.checkEditText(context, tvType, etProjectName, tvStartTime, tvEndTime, etContent)) {
                    return;
                }
                // The values go to v1/userOuterTrain/addOrUpdate by position: typeId, trainId,
                // projectName, startTimeStr, endTimeStr, scheduling, teacherNames, address,
                // levelId, levelName, content, score.
                presenter.httpGetTrainAdd(typeId, trainId, CheckUtil.getTextString(etProjectName),
                        CheckUtil.getTextString(tvStartTime), CheckUtil.getTextString(tvEndTime),
                        CheckUtil.getTextString(tvScheduling), CheckUtil.getTextString(etTeacherNames),
                        CheckUtil.getTextString(etAddress), levelId, levelName,
                        CheckUtil.getTextString(etContent), CheckUtil.getTextString(etScore));
                break;
        }
    }

    /**
     * The picker is built once and reused for both dates. It shows year through minute.
     */
    private void showTimePicker() {
        if (sendTimePic == null) {
            // setDate is evaluated once here, so the picker starts at the moment it was first
            // opened, not the current time on later openings.
            sendTimePic = new TimePickerBuilder(context, timeListener)
                    .isCyclic(false)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setDate(Calendar.getInstance())
                    .build();
        }
        sendTimePic.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the schedule request replaces the text; a cancelled editor leaves
        // it as it was.
        if (resultCode == RESULT_OK && requestCode == SCHEDULING) {
            tvScheduling.setText(data.getStringExtra("result"));
        }
    }

    @Override
    public void httpSucceedList(int flag, List list, int total) {
        super.httpSucceedList(flag, list, total);
        // The parameter flag shadows the time-picker field of the same name; here it is the
        // presenter's request code.
        if (flag == presenter.FLAG.flag_code2) {
            //培训类别
            typeList.clear();
            typeList.addAll(list);
        } else if (flag == presenter.FLAG.flag_code1) {
            //讲师级别
            levelList.clear();
            levelList.addAll(list);
        }
    }

    @Override
    public void httpSucceed(int flag, Object o) {
        super.httpSucceed(flag, o);
        // flag_seek carries the loaded record for an edit; flag_add means the save succeeded, and
        // finishActivity closes this screen.
        if (flag == presenter.FLAG.flag_seek) {
            initUI((BeTrain) o);
        } else if (flag == presenter.FLAG.flag_add) {
            showToast("提交成功");
            finishActivity();
        }
    }
}
