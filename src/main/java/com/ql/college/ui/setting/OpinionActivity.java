/*
 * Collects a contact detail and feedback text and sends them through
 * SettingPresenter.httpAddOpinion. The select row opens FeedbackTargetsActivity. Submit first
 * requires both fields to pass CheckUtil.checkEditText and otherwise stops without a request. Any
 * successful response shows a toast and closes the page.
 */
package com.ql.college.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.setting.presenter.SettingPresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.ToastUtil;

/**
 * 意见反馈
 */
public class OpinionActivity extends FxPresenterActivity<SettingPresenter> {

    @BindView(R.id.et_contact)
    EditText etContact;//联系方式
    @BindView(R.id.et_opinion)
    EditText opinion;//意见

    @Override
    protected void initView() {
        setContentView(R.layout.activity_opinion);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SettingPresenter(this);
        onBack();
        setTitle(R.string.str_feedback);
    }

    @OnClick({R.id.tv_sel, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sel://反馈对象
                IntentJumpUtil.getInstance().startBaseActivity(context, FeedbackTargetsActivity.class);
                break;
            case R.id.tv_submit:
                // If either edit text fails the check nothing is sent; the text is read only after
                // it passes.
                if (!CheckUtil.checkEditText(context, etContact, opinion)) return;
                presenter.httpAddOpinion(CheckUtil.getTextString(etContact), CheckUtil.getTextString(opinion));
                break;
        }
    }

    @Override
    public void httpSucceed(int flag, Object res) {
        // The flag is not checked, so every success callback, whatever request it answers, toasts
        // and finishes.
        super.httpSucceed(flag, res);
        ToastUtil.showToast(context, "意见反馈成功");
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
