/*
 * Registers the user for an offline training reached through a scanned code. onCreate reads the
 * scanned BeQrCode from the "_object" extra and asks the presenter for the course. The flag_code3
 * reply fills the course block and the user's profile fields. Tapping register checks the
 * room-number field and sends it with the code's ids and start time, and the flag_code1 reply
 * opens a dialog whose buttons both close the screen.
 */
package com.ql.college.ui.offline;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.contants.BeUser;
import com.ql.college.contants.UserInfo;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.offline.bean.BeCourseDetails;
import com.ql.college.ui.offline.bean.BeQrCode;
import com.ql.college.ui.offline.presenter.CheckingPresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.TimeUtil;

public class RegisterActivity extends FxPresenterActivity<CheckingPresenter> {

    /**
     * Must be supplied by the caller, because onCreate dereferences it at once to fetch the
     * course.
     */
    private BeQrCode scan;
    @BindView(R.id.tv_abortDay)
    TextView tvAbortDay;  //课程开始时间
    @BindView(R.id.tv_address)
    TextView tvAddress;  //课程地点
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;  //主办方
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tv_joinEndTime)
    TextView tvJoinEndTime;
    @BindView(R.id.tv_nickName)
    TextView tvName;          //姓名
    @BindView(R.id.tv_sex)
    TextView tvSex;        //性别
    @BindView(R.id.tvTeacherNames)
    TextView tvTeacherNames;
    @BindView(R.id.new_title)
    TextView newsTitle;    //标题旁边的图标
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_trainTime)
    TextView tvTrainTime;  //培训时间
    @BindView(R.id.tv_unit)
    TextView tvUnit;         //单位
    @BindView(R.id.tv_section)
    TextView tvSection;      //部门
    @BindView(R.id.ll_course)
    LinearLayout llCourse;          //课程信息布局
    /**
     * Set only by the flag_code3 reply; initUI reads it, so initUI must run after that assignment.
     */
    private BeCourseDetails bean;
    @BindView(R.id.et_roomNum)
    EditText etRoomNum;
    @BindView(R.id.tv_job)
    TextView tvJob;             //岗位
    private BeUser beUser;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new CheckingPresenter(this);
        scan = (BeQrCode) getIntent().getSerializableExtra("_object");
        onBack();
        setTitle(R.string.str_register);
        // Called only from onCreate, so the course loads once each time the screen is created.
        presenter.httpGetCourseInfo(scan.getTrainingId());
    }


    @OnClick(R.id.tv_register)
    public void onViewClicked() {
        // When the field check fails, nothing is sent.
        if (!CheckUtil.checkEditText(context, etRoomNum))
            return;
        // Every id comes from the scan rather than from bean, so this works even before the course
        // reply arrives.
        presenter.httpOfflineApply(etRoomNum.getText().toString(), scan.getTrainingId(), scan.getTrainingCourseId(),
                scan.getTrainingQrcodeId(), scan.getStartTime());
    }

    @Override
    public void httpSucceed(int flag, Object data) {
        super.httpSucceed(flag, data);
        if (flag == presenter.FLAG.flag_code1) {
            // The right button just closes the screen; the left one shows a toast before closing.
            // Only the right label is set here.
            FxDialog fxDialog = new FxDialog(context) {

                @Override
                public void onRightBtn(int tag) {
                    super.onRightBtn(tag);
                    RegisterActivity.this.finishActivity();
                }

                @Override
                public void onLeftBtn(int tag) {
                    super.onLeftBtn(tag);
                    RegisterActivity.this.showToast("报名成功");
                    RegisterActivity.this.finishActivity();
                }
            };
            fxDialog.setTitle("温馨提示");
            fxDialog.setMessage("您已报到成功");
            fxDialog.setRightBtnText("知道了");
            fxDialog.show();
        } else if (flag == presenter.FLAG.flag_code3) {
            bean = (BeCourseDetails) data;
            initUI();
        }
    }

    private void initUI() {

        // The course block appears only once details have arrived.
        llCourse.setVisibility(View.VISIBLE);
        // Places the type icon at the start edge, with no drawables on the other sides.
        newsTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(bean.getTypeDraw(), 0, 0, 0);
        newsTitle.setText(bean.getTypeStr());
        tvTitle.setText(bean.getTitle());//标题
        tvTrainTime.setText(bean.getScopeTime());//培训时间
        tvAddress.setText(bean.getAddress());//课程地址
        tvContent.setText(bean.getContent());
        tvTeacherNames.setText(bean.getTeacherNames()); //讲师
        tvAbortDay.setText(bean.getStartTimeStr());  //开课时间
        tvCompanyName.setText(bean.getSponsor());//主办方
        tvJoinEndTime.setText(TimeUtil.timeFormat(bean.getJoinEndTime(), TimeUtil.yy_mm_dd));

        // Profile fields come from the locally held user, not from the course reply.
        beUser = UserInfo.getInstance().getUser();  //用户信息

        tvName.setText(beUser.getNickName()); //姓名
        tvSex.setText(beUser.getSex());       //性别
        tvUnit.setText(beUser.getCompanyName());
        tvSection.setText(beUser.getDeptName());          //部门
        tvJob.setText(beUser.getStationName());


    }
}
