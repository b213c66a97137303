/*
 * Audit hub screen. Four rows open ApprovalListActivity in modes 1 to 4, and two badges show
 * pending counts fetched through ApprovalPresenter. The counts are requested on create and again
 * in onRestart, so coming back from a list or detail screen refreshes them. Replies arrive in
 * httpSucceed, which handles only flag_code1.
 */
package com.ql.college.ui.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.audit.bean.BeApprovalNum;
import com.ql.college.ui.audit.presenter.ApprovalPresenter;
import com.ql.college.util.IntentJumpUtil;

public class ApprovalActivity extends FxPresenterActivity<ApprovalPresenter> {

    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num3)
    TextView tvNum3;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_approval);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before httpData, because httpData calls into it.
        presenter = new ApprovalPresenter(this);
        onBack();
        setTitle(R.string.str_AuditMatters);
        httpData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches the counts whenever the screen comes back into view, so decisions made on
        // later screens show up in the badges.
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetUntreatedNum();
    }

    @Override
    public void httpSucceed(int flag, Object object) {
        super.httpSucceed(flag, object);
        // Each badge is hidden when its count is zero or less, shows the exact number up to 99,
        // and shows "99+" above that. Example: getQjsq() returning 0 hides tvNum1, 42 shows "42",
        // and 150 shows "99+". getQjspjg feeds tvNum3 the same way.
        if (flag == presenter.FLAG.flag_code1) {
            BeApprovalNum num = (BeApprovalNum) object;

            if (num.getQjsq() > 0) {
                tvNum1.setVisibility(View.VISIBLE);
                if (num.getQjsq() > 99) {

                    tvNum1.setText("99+");
                } else {
                    tvNum1.setText(num.getQjsq() + "");

                }
            } else {
                tvNum1.setVisibility(View.GONE);

            }
            if (num.getQjspjg() > 0) {
                tvNum3.setVisibility(View.VISIBLE);
                if (num.getQjspjg() > 99) {
                    tvNum3.setText("99+");
                } else {
                    tvNum3.setText(num.getQjspjg() + "");

                }
            } else {
                tvNum3.setVisibility(View.GONE);

            }
        }

    }

    /**
     * The row number is passed on as the page type. In ApprovalListActivity, types 1 and 2 show
     * audit lists and types 3 and 4 show application lists, and types 2 and 4 open on the second
     * tab.
     */
    @OnClick({R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl1:
                IntentJumpUtil.getInstance().startApprovalListActivity(this, 1);
                break;
            case R.id.rl2:
                IntentJumpUtil.getInstance().startApprovalListActivity(this, 2);
                break;
            case R.id.rl3:
                IntentJumpUtil.getInstance().startApprovalListActivity(this, 3);
                break;
            case R.id.rl4:
                IntentJumpUtil.getInstance().startApprovalListActivity(this, 4);
                break;
        }
    }
}
