/*
 * Shows one quantitative-tracking paper as a card and lets the user start or resume it. When the
 * view is created, the fragment reads a PaperBean and a training id from its inherited arguments
 * bundle and fills the title, time and state. It then uses the paper's join and submit flags to
 * set the label of the start button, or to hide it. Tapping the button opens
 * QuantitativeExamActivity with the training id, unless the paper's submit flag is already "1".
 */
package com.ql.college.ui.offline.tracking.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxFragment;
import com.ql.college.ui.offline.bean.PaperBean;
import com.ql.college.ui.offline.tracking.QuantitativeExamActivity;
import com.ql.college.util.StringUtil;

public class FrQuantitativeList extends FxFragment {

    private PaperBean paperBean;
    private String trainingId;

    @Override
    protected View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_quan_test, null);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The caller must put a PaperBean under "_object" and the training id under "_ids" before
        // the view is created, because both are read here without checks.
        paperBean = (PaperBean) bundle.getSerializable("_object");
        trainingId = bundle.getString("_ids");
        tvTitle.setText(paperBean.getName());
        tvTime.setText(paperBean.getStartTime());
        // The button is made visible first, so only the joined-and-submitted case ends up hidden.
        // Joined with submit flag "0" shows the resume label; any join flag other than "1" shows
        // the start label.
        tvStartTest.setVisibility(View.VISIBLE);
        if (StringUtil.sameStr("1", paperBean.getJoinFlag())) {
            tvState.setText("已参加");
            if (StringUtil.sameStr("0", paperBean.getSubmitFlag())) {
                tvStartTest.setText("继续考试");
            } else {
                tvStartTest.setVisibility(View.GONE);
            }
        } else {
            tvState.setText("待参加");
            tvStartTest.setText("开始考试");
        }
    }

    @BindView(R.id.new_title)
    TextView newTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.tv_startTest)
    TextView tvStartTest;

    @OnClick(R.id.tv_startTest)
    public void onClick() {
        // The exam screen receives only the training id, not the paper itself.
        if (StringUtil.sameStr("1", paperBean.getSubmitFlag())) {
            showToast("已经参加过量化跟踪");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("_ids", trainingId);
        // The flag is set locally before leaving, so a later tap on this same card hits the toast
        // above. The label on the card is not refreshed here.
        paperBean.setSubmitFlag("1");
        goToPageActivity(QuantitativeExamActivity.class, bundle);
    }
}
