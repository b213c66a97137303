/*
 * Shows one approval record, chosen by the "_ids" extra, and lets the user approve or reject it
 * with a comment. httpData asks ApprovalDetailsPresenter for the record, and httpSucceed fills the
 * views on flag_code1. On flag_code2 it shows the returned message and reloads the record. The
 * consent and disagree toggles write auditStatus, which the commit button sends along with the
 * comment text.
 */
package com.ql.college.ui.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.audit.bean.BeAuditData;
import com.ql.college.ui.audit.presenter.ApprovalDetailsPresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.image.PicassoUtil;

public class ApprovalDetailsActivity extends FxPresenterActivity<ApprovalDetailsPresenter> {
    /**
     * Read once in onCreate and used for both the fetch and the submit.
     */
    private String appleId;
    @BindView(R.id.new_title)
    TextView newTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_consent)
    TextView tvConsent;
    @BindView(R.id.tv_disagree)
    TextView tvDisagree;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    /**
     * 1 means consent; any other value shows disagree as selected. Loading a record overwrites
     * this with the record's own status.
     */
    private int auditStatus = 1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_approval_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ApprovalDetailsPresenter(this);
        appleId = getIntent().getStringExtra("_ids");
        onBack();
        setTitle(R.string.str_readOver);
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetApprovalDetails(appleId);
    }

    @Override
    public void httpSucceed(int flag, Object object) {
        super.httpSucceed(flag, object);
        if (flag == presenter.FLAG.flag_code1) {
            BeAuditData beAuditData = (BeAuditData) object;
            newTitle.setText(beAuditData.getTitle());
            tvName.setText(beAuditData.getEmployeeName());
            tvState.setText(beAuditData.getAuditStatusStr());
            tvTimer.setText(beAuditData.getScopeTime());
            tvAddress.setText(beAuditData.getAddress());
            tvStartTime.setText(beAuditData.getStartTime());
            tvEndTime.setText(beAuditData.getEndTime());
            tvCause.setText(beAuditData.getContent());
            PicassoUtil.showFilletImage(context,beAuditData.getPicUrl(),imgPic,R.drawable.icon_default_square);
            //是否可以操作(true只能查看, false可以操作)
            boolean editable = !beAuditData.isCanOperate();
            et_content.setFocusable(editable);
            tvConsent.setClickable(editable);
            tvDisagree.setClickable(editable);
            // This also stores the record's status in auditStatus, so a commit without touching
            // the toggles resends that status.
            setStatusViewShowType(beAuditData.getAuditStatus());
            if(beAuditData.isCanOperate()){
                //只可查看
                tvCommit.setVisibility(View.GONE);
            }else{
                //可以审批
                tvCommit.setVisibility(View.VISIBLE);
            }
        } else if (flag == presenter.FLAG.flag_code2) {
            // The object is shown as a message, and the record is fetched again so the state and
            // the canOperate result reflect the decision just sent.
            showToast((String) object);
            httpData();
        }
    }

    @OnClick({R.id.tv_consent, R.id.tv_disagree, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_consent:
                setStatusViewShowType(1);
                break;
            case R.id.tv_disagree:
                setStatusViewShowType(2);
                break;
            case R.id.tv_commit:
                // Submission stops here when CheckUtil.checkEditText returns false for the comment
                // box.
                if (!CheckUtil.checkEditText(context,et_content))return;
                presenter.httpSubmitApproval(appleId, et_content.getText().toString(),auditStatus);
                break;
        }
    }

    /**
     * Works as a two-option radio: it stores the status and swaps the start icons. Example: 1
     * gives tvConsent icon_sel_on and tvDisagree icon_sel. 2, or any value other than 1, gives the
     * reverse.
     */
    public void setStatusViewShowType(int isStatus) {
        auditStatus = isStatus;
        tvConsent.setCompoundDrawablesRelativeWithIntrinsicBounds(isStatus == 1 ? R.drawable.icon_sel_on : R.drawable.icon_sel, 0, 0, 0);
        tvDisagree.setCompoundDrawablesRelativeWithIntrinsicBounds(isStatus == 1 ? R.drawable.icon_sel : R.drawable.icon_sel_on, 0, 0, 0);

    }
}
