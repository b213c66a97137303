/*
 * Fills the 我的 page from a user-info request made on every resume, and maps each of sixteen
 * tappable views to a screen. MyPresenter is created in onViewCreated and answers through
 * httpSucceed, where flag_code1 marks the user result whose fields are copied straight into the
 * bound views. Most taps open an activity with no extras. The fan and follow counters share one
 * friend-list launcher with a mode, and the points row passes along the points text currently
 * shown.
 */
package com.ql.college.ui.main.fr;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxFragment;
import com.ql.college.contants.BeUser;
import com.ql.college.ui.main.presenter.MyPresenter;
import com.ql.college.ui.mine.UserInfoActivity;
import com.ql.college.ui.mine.certificate.CertificateActivity;
import com.ql.college.ui.mine.collect.CollectListActivity;
import com.ql.college.ui.mine.down.DownListActivity;
import com.ql.college.ui.mine.duration.DurationStatisticsActivity;
import com.ql.college.ui.mine.errors.ErrorsActivity;
import com.ql.college.ui.mine.file.StudyFileActivity;
import com.ql.college.ui.mine.help.HelpCenterActivity;
import com.ql.college.ui.mine.integral.IntegralActivity;
import com.ql.college.ui.mine.note.NoteActivity;
import com.ql.college.ui.mine.project.ProjectActivity;
import com.ql.college.ui.mine.transcript.TranscriptActivity;
import com.ql.college.ui.setting.OpinionActivity;
import com.ql.college.ui.setting.SettingFunctionActivity;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.image.PicassoUtil;

/**
 * description 主界面——》我的
 * Shows the user's profile, fans, follows and points, and opens the mine and settings screens.
 */
public class FrMy extends FxFragment {

    /**
     * Filled by the view binding after inflation; the text views keep their layout text until the
     * first user-info answer.
     */
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_fsNum)
    TextView tvFsNum;
    @BindView(R.id.tv_gzNum)
    TextView tvGzNum;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    /**
     * Set in onViewCreated, which the fragment lifecycle runs before onResume, so the request in
     * onResume always has a presenter.
     */
    private MyPresenter presenter;

    @Override
    protected View initLayout(LayoutInflater inflater) {
        // Inflated without a parent view.
        return inflater.inflate(R.layout.fr_my, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFxTitle(R.string.fx_mine);
        presenter = new MyPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so edits made in UserInfoActivity show on return.
        presenter.httpGetUserInfo();
    }

    @Override
    public void httpSucceed(int flag, Object o) {
        super.httpSucceed(flag, o);
        // Results under other flags are left to the base class through the super call.
        if (flag == presenter.FLAG.flag_code1) {
            // Cast without a check, so the flag_code1 result must be a BeUser.
            BeUser user = (BeUser) o;
            PicassoUtil.showRoundImage(getContext(), user.getAvatorUrl(), imgPic, R.drawable.ico_wd_tx);
            tvName.setText(user.getNickName());
            tvCompany.setText(user.getCompanyName());
            tvDept.setText(user.getDeptName());
            tvStation.setText(user.getStationName());
            tvFsNum.setText(user.getFsNum());
            tvGzNum.setText(user.getGzNum());
            tvIntegral.setText(user.getIntegral());
        }
    }

    /**
     * One handler serves all sixteen ids; the switch on view id picks the destination.
     */
    @OnClick({R.id.ll_user, R.id.ll_fsNum, R.id.ll_gzNum, R.id.ll_integral, R.id.tv_certificate,
            R.id.tv_collect, R.id.tv_down, R.id.tv_duration, R.id.tv_errors, R.id.tv_note,
            R.id.tv_studyFile, R.id.tv_transcript, R.id.tv_project, R.id.tv_help,
            R.id.tv_opinion, R.id.tv_setting})
    public void onViewClicked(View view) {
        // Only ids listed in @OnClick reach this switch, and each has its own case.
        switch (view.getId()) {
            case R.id.ll_user:
                //个人信息
                goToPageActivity(UserInfoActivity.class);
                break;
            // Fans and follows use the same launcher; the mode argument, 0 here and 1 below, is
            // the only difference.
            case R.id.ll_fsNum:
                //粉丝
                IntentJumpUtil.getInstance().startFriendListActivity(getContext(), 0);
                break;
            case R.id.ll_gzNum:
                //关注
                IntentJumpUtil.getInstance().startFriendListActivity(getContext(), 1);
                break;
            case R.id.ll_integral:
                //积分，当前积分作为页头
                Bundle bundle = new Bundle();
                // Whatever tvIntegral shows is sent, so a tap before user info arrives passes the
                // layout's initial text.
                bundle.putString("_str", CheckUtil.getTextString(tvIntegral));
                goToPageActivity(IntegralActivity.class, bundle);
                break;
            case R.id.tv_certificate:
                //我的证书
                goToPageActivity(CertificateActivity.class);
                break;
            case R.id.tv_collect:
                //我的收藏
                goToPageActivity(CollectListActivity.class);
                break;
            case R.id.tv_down:
                //我的下载
                goToPageActivity(DownListActivity.class);
                break;
            case R.id.tv_duration:
                //课时统计
                goToPageActivity(DurationStatisticsActivity.class);
                break;
            case R.id.tv_errors:
                //错题库
                goToPageActivity(ErrorsActivity.class);
                break;
            case R.id.tv_note:
                //课堂笔记
                goToPageActivity(NoteActivity.class);
                break;
            case R.id.tv_studyFile:
                //学习档案
                goToPageActivity(StudyFileActivity.class);
                break;
            case R.id.tv_transcript:
                //成绩单
                goToPageActivity(TranscriptActivity.class);
                break;
            case R.id.tv_project:
                //职业规划
                goToPageActivity(ProjectActivity.class);
                break;
            case R.id.tv_help:
                //帮助中心
                goToPageActivity(HelpCenterActivity.class);
                break;
            case R.id.tv_opinion:
                //意见反馈
                goToPageActivity(OpinionActivity.class);
                break;
            case R.id.tv_setting:
                //设置
                goToPageActivity(SettingFunctionActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        presenter.onUnsubscribe();
        super.onDestroy();
    }
}
