/*
 * Shows the text description of one training course. When its view is created, it reads the
 * training id from the fragment's bundle under "_ids" and asks CurriculumDetailsPresenter for the
 * course message. The presenter answers through httpSucceed with a string.
 */
package com.ql.college.ui.online.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxFragment;
import com.ql.college.ui.online.presenter.CurriculumDetailsPresenter;
import com.ql.college.util.StringUtil;

public class CourseExplainFragment extends FxFragment {

    //课程说明
    @BindView(R.id.tv_content)
    TextView tvContent;

    private CurriculumDetailsPresenter presenter;
    private String trainId;

    @Override
    protected View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fr_explain, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bundle must already hold "_ids" by this point, because the value goes straight into
        // the request with no check.
        trainId=bundle.getString("_ids");
        presenter = new CurriculumDetailsPresenter(this);
        presenter.httpGetOnlineCurriculumMessage(trainId);
    }

    @Override
    public void httpSucceed(int flag, Object object) {
        super.httpSucceed(flag, object);
        // The result is cast to String, and an empty value leaves tv_content showing whatever the
        // layout already had.
        String synopsis = (String) object;
        if (!StringUtil.isEmpty(synopsis)) {
            tvContent.setText(synopsis);
        }
    }
}
