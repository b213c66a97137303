/*
 * Shows one training arrangement, identified by "_ids" and typed by "_type", and reloads it on
 * every onResume. The presenter answers under flags. flag_entity carries the details, which initUI
 * writes to the screen along with one row per course item. flag_code2 carries a live-stream URL,
 * which opens the live page. flag_code1 reports an apply or cancel, and applyType, set just before
 * that request, tells which one it was. Type 1 shows the enrolment fields and the cancel/leave
 * buttons; the other types hide them. Each course row opens OfflineDownFileActivity for its
 * course.
 */
package com.ql.college.ui.train;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.audit.LeaveActivity;
import com.ql.college.ui.live.LiveDetailsActivity;
import com.ql.college.ui.offline.ClassFunctionActivity;
import com.ql.college.ui.offline.bean.BeCourseItem;
import com.ql.college.ui.train.bean.BeTeacherItem;
import com.ql.college.ui.train.bean.BeTrainDetails;
import com.ql.college.ui.train.dialog.ConfirmDialog;
import com.ql.college.ui.train.presenter.TrainDetailsPresenter;

import java.util.List;

/**
 * 课程安排详情
 * */
public class TrainDetailsActivity extends FxPresenterActivity<TrainDetailsPresenter> {
    @BindView(R.id.tv_projectName) TextView tvProjectName;
    @BindView(R.id.tv_releaseUnit) TextView tvReleaseUnit;
    @BindView(R.id.tv_receiverTimer) TextView tvReceiverTimer;
    @BindView(R.id.tv_organizer) TextView tvOrganizer;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_startTime) TextView tvStartTime;
    @BindView(R.id.tv_endTime) TextView tvEndTime;
    @BindView(R.id.ll_courseArrangement) LinearLayout llCourseArrangement;
    @BindView(R.id.ll_3) LinearLayout ll_3;
    @BindView(R.id.tv_sponsor) TextView tvSponsor;
    @BindView(R.id.tv_contactPhone) TextView tvContactPhone;
    @BindView(R.id.tv_receiverName) TextView tvReceiverName;
    @BindView(R.id.tv_receiverPhone) TextView tvReceiverPhone;
    @BindView(R.id.tv_receiverEmail) TextView tvReceiverEmail;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.tv_webUrl) TextView tvWebUrl;
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.ll_5) LinearLayout ll_5;
    @BindView(R.id.tv_joinEndTime) TextView tvJoinEndTime;
    @BindView(R.id.ll_operation) LinearLayout llOperation;
    @BindView(R.id.iv_more) ImageView iv_more;
    @BindView(R.id.tv_trainAddress) TextView tvTrainAddress;
    @BindView(R.id.rl) RelativeLayout rl;

    private int trainType;
    private String trainingId;
    private BeTrainDetails beEntity;
    private int applyType;
    private ConfirmDialog dialog;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_train_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TrainDetailsPresenter(this);
        onBack();
        setTitle("课程安排");
        trainingId = getIntent().getStringExtra("_ids");
        // When "_type" is missing, it defaults to 0, which initUI labels as online training.
        trainType = getIntent().getIntExtra("_type",0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The only place the details load, so the first load also happens here. Coming back from
        // the leave or live pages reloads them.
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetTrainDetails(trainingId,trainType);
    }

    public void addCourse(BeTeacherItem item) {
        // Inflated without a parent; the row is attached by addView at the end of this method.
        View layout = this.getLayoutInflater().inflate(R.layout.model_course_arrangement, null);
        TextView tv_timer = layout.findViewById(R.id.tv_timer);
        TextView tv_courseName = layout.findViewById(R.id.tv_courseName);
        TextView tv_teacherName = layout.findViewById(R.id.tv_teacherName);
        TextView tv_down = layout.findViewById(R.id.tv_down);
        //赋值
        tv_timer.setText(item.getScopeTime());
        tv_courseName.setText(item.getNameStr());
        tv_teacherName.setText(item.getTeacherNameStr());
        // The course id rides in the view's tag so the shared click handler can read it. It is
        // passed as "_ids", which the file list uses to request its files.
        tv_down.setTag(item.getCourseId());
        tv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trainingId = (String) v.getTag();
                Bundle b=new Bundle();
                b.putString("_ids",trainingId);
                goToPageActivity(OfflineDownFileActivity.class,b);
            }
        });
        llCourseArrangement.addView(layout);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_apply, R.id.rl })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // joinType 0 means the training is open for enrolment, so the button cancels after
                // a confirmation. Otherwise it is compulsory, and the button opens a leave request
                // with "_type" 1.
                if(beEntity.getJoinType()==0){
                    FxDialog fxDialog = new FxDialog(context) {
                        @Override
                        public void onRightBtn(int tag_type) {
                            super.onRightBtn(tag_type);
                            // Set before the request so the flag_code1 reply is read as a
                            // cancellation.
                            applyType=2;
                            presenter.httpCourseApply(2, trainingId);
                        }
                    };
                    fxDialog.setTitle("温馨提示");
                    fxDialog.setMessage("取消报名后将失去培训资格");
                    fxDialog.show();
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("_ids",trainingId);
                    bundle.putInt("_type", 1);
                    goToPageActivity(LeaveActivity.class, bundle);
                }
                break;
            case R.id.tv_apply:
                applyType=1;
                presenter.httpCourseApply(1, trainingId);
                break;
            case R.id.rl://查看课程详情
                // Clicks before the details arrive are ignored.
                if(beEntity==null) break;
                switch (trainType){
                    case 1 :
                        // Only joinFlag 1, marked as enrolled in initUI, opens the class
                        // functions; every other state shows a toast.
                        if(beEntity.getJoinFlag()==1){
                            Bundle bundle = new Bundle();
                            BeCourseItem classItem=new BeCourseItem();
                            classItem.setTrainingId(trainingId);
                            classItem.setTitle(beEntity.getTitle());
                            classItem.setJoinType(beEntity.getJoinTypeStr());
                            classItem.setId(beEntity.getId());
                            bundle.putSerializable("_object", classItem);
                            goToPageActivity(ClassFunctionActivity.class, bundle);
                        }else {
                            showToast("报名后可查看课程详情");
                        }
                        break;
                    case 2 :
                        // The URL comes back asynchronously as flag_code2 and is opened in
                        // httpSucceed.
                        presenter.httpGetLivePath(beEntity.getId());
                        break;
                }

                break;
        }
    }

    @Override
    public void httpSucceed(int Flag, Object object) {
        super.httpSucceed(Flag, object);
        if (Flag == presenter.FLAG.flag_entity){
            beEntity= (BeTrainDetails) object;
            initUI();
        }else if (Flag == presenter.FLAG.flag_code2){
            String url= (String) object;
            Bundle b=new Bundle();
            b.putString("_title","在线直播");
            b.putString("_url",url);
            b.putString("_ids",beEntity.getId());
            goToPageActivity(LiveDetailsActivity.class,b);
        }else if (Flag==presenter.FLAG.flag_code1){
            if(applyType==1){
                // Built once and reused on later successful applications. Confirming it closes
                // this screen.
                if(dialog==null){
                    dialog = new ConfirmDialog(TrainDetailsActivity.this) {
                        @Override
                        public void affirm() {
                            super.affirm();
                            finishActivity();
                        }
                    };
                }
                dialog.show();
            }else if (applyType==2){
                showToast("报名取消");
                finishActivity();
            }
        }
    }


    /**
     * 详情界面初始化
     * */
    private void initUI() {
        if (trainType == 1){
            tvType.setText(beEntity.getJoinType()==0?"报名\n培训":"强制\n培训");//0：可报名，1：强制参训
            tvType.setBackgroundResource(beEntity.getJoinType()==0?R.drawable.draw_oval_yellow:R.drawable.draw_oval_red);//0：可报名，1：强制参训
            ll_3.setVisibility(View.VISIBLE);
            tvSponsor.setText(beEntity.getSponsor());
            tvContactPhone.setText(beEntity.getContactPhone());
            tvReceiverName.setText(beEntity.getReceiverName());
            tvReceiverPhone.setText(beEntity.getReceiverPhone());
            tvReceiverEmail.setText(beEntity.getReceiverEmail());
            tvAddress.setText(beEntity.getAddress());
            tvTrainAddress.setText(beEntity.getAddress());
            tvWebUrl.setText(beEntity.getWebUrl());
            if(beEntity.getJoinType()==0){
                ll_5.setVisibility(View.VISIBLE);
                tvJoinEndTime.setText(beEntity.getJoinEndTimeStr());
            }else {
                ll_5.setVisibility(View.GONE);
            }
            //joinFlag 0：未报名  1：已报名   2：待审批  3：审批通过  4：审批拒绝  5：强制参训  6：取消报名
            if(beEntity.getJoinFlag()==0 || beEntity.getJoinFlag()==5){
                tvCancel.setText(beEntity.getJoinType()==0?"取消":"请假");//0：可报名，1：强制参训
                llOperation.setVisibility(View.VISIBLE);
            }else {
                llOperation.setVisibility(View.GONE);
            }

        }else {
            // Type 1 is handled above, so this branch covers 0 and everything else. For example, 0
            // reads "线上\n培训", while 2, or any other value, reads "在线\n直播". The more icon shows
            // only for exactly 2.
            tvType.setText(trainType == 0?"线上\n培训":"在线\n直播");//课程安排类型  0:线上培训  1:线上培训报名    2:直播
            tvType.setBackgroundResource(R.drawable.draw_oval_yellow);
            iv_more.setVisibility(trainType!=2?View.GONE:View.VISIBLE);
            ll_3.setVisibility(View.GONE);
            ll_5.setVisibility(View.GONE);
        }
        tvProjectName.setText(beEntity.getTitle());
        tvContent.setText(beEntity.getContent());
        // initUI runs after every reload, so the old course rows must be removed first or they
        // would appear twice.
        llCourseArrangement.removeAllViews();
        List<BeTeacherItem> list=beEntity.getList();
        for (BeTeacherItem item:list){
            addCourse(item);
        }
        tvStartTime.setText(beEntity.getStartTimeStr());
        tvEndTime.setText(beEntity.getEndTimeStr());
        // The same company name fills both the release unit and the organizer fields.
        tvReleaseUnit.setText(beEntity.getCompanyName());
        tvReceiverTimer.setText(beEntity.getAddTime());
        tvOrganizer.setText(beEntity.getCompanyName());
    }
}
