/*
 * Shows the leave screen for a training course, in two modes chosen by the "_type" extra: 1 lets
 * the user fill in a leave request, 2 shows an existing request read-only. In both modes the
 * course info is loaded and rendered in initUI. Results come back through httpSucceed, which
 * branches on the presenter's flag codes. In mode 1 the user picks start and end times with one
 * shared picker and uploads a photo whose returned id is kept. The reason, times, training id and
 * photo id are then sent by the commit click.
 */
package com.ql.college.ui.audit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ql.college.R;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.PhotoActivity;
import com.ql.college.ui.audit.bean.BeAuditData;
import com.ql.college.ui.audit.presenter.LeavePresenter;
import com.ql.college.ui.offline.bean.BeCourseDetails;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.TimeUtil;
import com.ql.college.util.ToastUtil;
import com.ql.college.util.image.ImageUtil;
import com.ql.college.util.image.PicassoUtil;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

public class LeaveActivity extends PhotoActivity<LeavePresenter> {

    /**
     * 1 = new leave request, 2 = read-only details; 2 also makes every bound click in onClick a
     * no-op.
     */
    private int pageType;//类型，

    /**
     * Read from the "_ids" extra; used both to load course info and as the training id in the
     * leave request.
     */
    private String trainingId;//课程Id
    /**
     * Filled by the course-info response and rendered by initUI.
     */
    private BeCourseDetails bean;

    //*****部分UI*****//
    @BindView(R.id.ll_course)
    LinearLayout llCourse;
    @BindView(R.id.new_title)
    TextView newsTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_trainTime)
    TextView tvTrainTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvTeacherNames)
    TextView tvTeacherNames;
    @BindView(R.id.tv_abortDay)
    TextView tvAbortDay;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_joinEndTime)
    TextView tvJoinEndTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_courseArrangement)
    TextView tvCourseArrangement;
    //*****部分UI*****//
    @BindView(R.id.ed_leaveCause)
    EditText edLeaveCause;
    @BindView(R.id.tv_trainStartTime)
    TextView tvTrainStartTime;
    @BindView(R.id.tv_trainEndTime)
    TextView tvTrainEndTime;
    @BindView(R.id.img_addPic)
    ImageView imgAddPic;
    //审批详情
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_managerName)
    TextView tvManagerName;
    @BindView(R.id.tv_resule)
    TextView tvResule;
    @BindView(R.id.tv_passTime)
    TextView tvPassTime;
    @BindView(R.id.ed_opinion)
    EditText edOpinion;
    //*****日期选择*****//
    private Calendar startDate;
    private Calendar endDate;

    /**
     * Epoch millis of the chosen times; 0 means nothing has been chosen yet, which the range
     * checks in startListener rely on.
     */
    private long startTimeLong;
    private long endTimeLong;
    /**
     * Formatted "yyyy-MM-dd HH:mm:00"-style strings sent with the request; they stay null until
     * the matching field is picked.
     */
    private String startTime;
    private String endTime;
    /**
     * 1 or 2, set by onClick before showing the picker, so the shared listener knows whether to
     * fill the start or the end field.
     */
    private int flag;
    private TimePickerView sendTimePic;
    /**
     * Id returned by the image upload; stays null if no picture was uploaded and is then sent as
     * null.
     */
    private String picId;

    /**
     * Shared by both time fields; on an invalid choice it shows a toast and returns before
     * dismissing, so the picker stays open for another try.
     */
    OnTimeSelectListener startListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            // The picker has no seconds column, so ":00" is appended, e.g. a 09:30 pick becomes
            // "...09:30:00".
            String time = TimeUtil.timeFormat(date.getTime(), TimeUtil.YYYYMMDDHHMM) + ":00";
            if (flag == 1) {
                // Only checked once an end exists: with end at 09:00, a start of 10:00 is
                // rejected, while any start is accepted while endTimeLong is 0.
                if (endTimeLong != 0L && date.getTime() > endTimeLong) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
                sendTimePic.dismiss();
                startTimeLong = date.getTime();
                tvTrainStartTime.setText(time);
                startTime = time;
            } else if (flag == 2) {
                // If no start has been picked, startTimeLong is 0, so every end date passes this
                // check.
                if (date.getTime() < startTimeLong) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }
                sendTimePic.dismiss();
                endTimeLong = date.getTime();
                tvTrainEndTime.setText(time);
                endTime = time;
            }
            // Also closes the picker if flag is neither 1 nor 2.
            sendTimePic.dismiss();
        }
    };


    @Override
    protected void initView() {
        setContentView(R.layout.activity_leave);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the http calls below; it delivers results to
        // httpSucceed.
        presenter = new LeavePresenter(context);
        trainingId = getIntent().getStringExtra("_ids");
        onBack();
        pageType = getIntent().getIntExtra("_type", 0);
        //type = 1是请假申请，进来就可以提交，2是查看详情
        if (pageType == 1) {
            setTitle(R.string.str_leave);
            tvCommit.setVisibility(View.VISIBLE);
            edLeaveCause.setEnabled(true);
        } else if (pageType == 2) {
            setTitle(R.string.str_apply_details);
            tvCommit.setVisibility(View.GONE);
            edLeaveCause.setEnabled(false);
            // The "_id1" extra identifies the request to show; its details come back as
            // flag_code5.
            String id1 = getIntent().getStringExtra("_id1");
            presenter.httpGetApprovalDetails(id1);
        }

        // Placeholder header shown until the course-info response lets initUI replace the type
        // text and icon.
        newsTitle.setText("强制培训");
        llCourse.setVisibility(View.VISIBLE);
        tvCourseArrangement.setVisibility(View.GONE);
        newsTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.draw_news_type_rad, 0, 0, 0);
        // Runs in both modes; answered as flag_code2.
        presenter.httpGetCourseInfo(trainingId);

        //******日期设置******//
        startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 5, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE),
                startDate.get(Calendar.HOUR), startDate.get(Calendar.MINUTE));

        endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 5, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE),
                startDate.get(Calendar.HOUR), startDate.get(Calendar.MINUTE));
        //******日期设置******//
    }

    @Override
    public void photoResult(Uri uri) {
        Bitmap bitmap = ImageUtil.uriToBitmap(uri, context);
        if (bitmap == null) {
            ToastUtil.showToast(context, "图片获取失败");
        } else {
            // When the inherited type is 1, the bitmap is first rotated by the angle
            // readPictureDegree reads from selectedFile's path; otherwise the decoded bitmap is
            // uploaded as is.
            File file = bitmapToFile(type == 1 ? rotaingImageView(readPictureDegree(selectedFile.getAbsolutePath()), bitmap) : bitmap);
            // The upload result arrives as flag_code1 and sets picId.
            presenter.upLoadImg(file);
        }
    }

    /**
     * Receives every presenter response and picks the branch by flag; an unknown flag falls
     * through with only the superclass handling.
     */
    @Override
    public void httpSucceed(int flag, Object result) {
        super.httpSucceed(flag, result);
        if (flag == presenter.FLAG.flag_code1) {
            //图片上传
            BeUploadImg imgBean = (BeUploadImg) result;
            if (null == imgBean) {
                ToastUtil.showToast(context, R.string.fx_data_error);
            } else {
                // Kept for the commit click; a later upload overwrites it, so only the last
                // picture is sent.
                picId = imgBean.getId();
                PicassoUtil.showFilletImage(context, imgBean.getFileUrl(), imgAddPic, R.drawable.icon_default_square);
            }
        } else if (flag == presenter.FLAG.flag_code2) {
            //课程详情
            bean = (BeCourseDetails) result;
            initUI();
        } else if (flag == presenter.FLAG.flag_code4) {
            //请假成功
            showToast("请假成功");
            // Leaves the screen once the server accepts the request.
            finishActivity();
        } else if (flag == presenter.FLAG.flag_code5) {
            //请假详情
            BeAuditData auditData = (BeAuditData) result;
            tvTrainStartTime.setText(auditData.getStartTime());
            tvTrainEndTime.setText(auditData.getEndTime());
            edLeaveCause.setText(auditData.getContent());
            PicassoUtil.showFilletImage(context, auditData.getPicUrl(), imgAddPic, R.drawable.icon_default_square);
            //审批结果
            if (auditData.isCanOperate()) {
                llResult.setVisibility(View.VISIBLE);
                tvManagerName.setText(auditData.getManagerName());
                tvResule.setText(auditData.getAuditStatusStr());
                tvPassTime.setText(auditData.getUpdateTime());
                edOpinion.setText(auditData.getOpinion());
            } else {
                llResult.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化UI数据
     */
    private void initUI() {
        //课程详情
        llCourse.setVisibility(View.VISIBLE);
        // Called only after the course response is stored in bean, so bean is non-null here.
        newsTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(bean.getTypeDraw(), 0, 0, 0);
        newsTitle.setText(bean.getTypeStr());
        tvTitle.setText(bean.getTitle());
        tvTrainTime.setText(bean.getScopeTime());
        tvAddress.setText(bean.getAddress());
        tvContent.setText(bean.getContent());
        tvTeacherNames.setText(bean.getTeacherNames());
        tvAbortDay.setText(bean.getStartTimeStr());
        tvCompanyName.setText(bean.getSponsor());
        tvJoinEndTime.setText(TimeUtil.timeFormat(bean.getJoinEndTime(), TimeUtil.yy_mm_dd));
    }

    /**
     * Handles the four clickable views; in mode 2 nothing happens, which keeps the details view
     * read-only.
     */
    @OnClick({R.id.tv_trainStartTime, R.id.tv_trainEndTime, R.id.img_addPic, R.id.tv_commit})
    public void onClick(View view) {
        if (pageType == 2) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_trainStartTime:
                flag = 1;
                doTrainStrainTime();
                break;
            case R.id.tv_trainEndTime:
                flag = 2;
                doTrainStrainTime();
                break;
            case R.id.img_addPic:
                openPick();
                break;
            case R.id.tv_commit:
                // Only the leave reason is validated; the times and picId are passed as they are,
                // possibly null.
                if (!CheckUtil.checkEditText(context, edLeaveCause)) return;
                presenter.httpLeaveApply(CheckUtil.getTextString(edLeaveCause), startTime, endTime, trainingId, picId);
                break;
        }
    }

    /**
     * Builds the picker once and reuses it, so both fields share startListener; it opens on the
     * current date, with year, month, day, hour and minute columns and no seconds.
     */
    private void doTrainStrainTime() {
        if (sendTimePic == null) {
            sendTimePic = new TimePickerBuilder(context, startListener).
                    isCyclic(false)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setDate(Calendar.getInstance())
                    .build();
        }
        sendTimePic.show();
    }
}
