/*
 * Shows one study record's details, reading the record id and training type from the launching
 * intent and loading the record through the presenter. When the reply arrives under flag_code1, it
 * is stored and initUI fills the screen, choosing which rows to reveal from the training type.
 * Tapping the play row opens the training details screen with the same id and type.
 */
package com.ql.college.ui.mine.file;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.mine.file.adapter.BeStudyFile;
import com.ql.college.ui.mine.file.presenter.StudyFilePresenter;
import com.ql.college.ui.train.TrainDetailsActivity;

/**
 * 学习档案详情
 */

public class StudyFileDetailsActivity extends FxPresenterActivity<StudyFilePresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_studyType)
    TextView tvStudyType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.id_play)
    TextView idPlay;
    @BindView(R.id.tv_singFla)
    TextView tvSingFla;
    @BindView(R.id.id_grade)
    TextView idGrade;
    @BindView(R.id.rl_singFlag)
    RelativeLayout rlSingFlag;

    @BindView(R.id.rl_trainer)
    RelativeLayout rlTrainer;
    @BindView(R.id.tv_trainer)
    TextView tvTrainer;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;

    private String studyId;
    private int type;
    private BeStudyFile bean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_study_file_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new StudyFilePresenter(this);
        onBack();
        setTitle("档案详情");

        studyId = getIntent().getStringExtra("_ids");
        // Without a _type extra, type keeps its field default of 0, which initUI treats as online
        // training.
        type = getIntent().getIntExtra("_type", type);

        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        // Sends the id and type that onCreate read from the intent.
        presenter.httpStudyFileDetails(type, studyId);
    }

    @Override
    public void httpSucceed(int flag, Object data) {
        super.httpSucceed(flag, data);
        if (flag == presenter.FLAG.flag_code1) {
            // The record is kept so initUI can read it; initUI runs only after this assignment.
            bean = ((BeStudyFile) data);
            initUI();
        }
    }

    @OnClick(R.id.rl_play)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_play:
                Bundle bundle = new Bundle();
                bundle.putString("_ids",studyId);
                bundle.putInt("_type",type);
                goToPageActivity(TrainDetailsActivity.class,bundle);
                break;
        }
    }

    private void initUI(){
        // Type 0 reveals only the play row. Type 1 adds the sign-in status and address rows. Type
        // 2 shows the trainer names instead of the play row. Any other type reveals nothing extra.
        if (type == 0){//线上培训
            tvStudyType.setText("线上培训");
            rlPlay.setVisibility(View.VISIBLE);
        }else if (type == 1){//线下培训
            tvStudyType.setText("线下培训");
            rlSingFlag.setVisibility(View.VISIBLE);
            tvSingFla.setText(bean.getSignFlagStr());
            rlAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(bean.getAddress());
            rlPlay.setVisibility(View.VISIBLE);
        }else if (type == 2){//在线直播
            tvStudyType.setText("在线直播");
            rlTrainer.setVisibility(View.VISIBLE);
            tvTrainer.setText(bean.getTeacherNames());
        }
        // Title, time range and score are set for every type.
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getTimeScope());
        idGrade.setText(bean.getScore());
    }

}
