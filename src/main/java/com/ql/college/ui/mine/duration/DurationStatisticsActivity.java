/*
 * Shows a list of dated study durations in the inherited recycler, filled at creation with six
 * identical fixed entries. Four tabs, ctv1 to ctv4, form a single-choice group; a tap moves the
 * checked state, and the switch on the tapped id leaves the list as it is.
 */
package com.ql.college.ui.mine.duration;

import android.os.Bundle;
import android.widget.CheckedTextView;

import butterknife.BindViews;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.ui.mine.duration.adapter.BeDuration;
import com.ql.college.ui.mine.duration.adapter.DurationAdapter;

import java.util.ArrayList;
import java.util.List;

public class DurationStatisticsActivity extends FxActivity {
    private List<BeDuration> list = new ArrayList<>();
    private DurationAdapter adapter;
    /**
     * All four tabs, which are unchecked together before the tapped one is checked.
     */
    @BindViews({R.id.ctv1,R.id.ctv2, R.id.ctv3, R.id.ctv4})
    List<CheckedTextView> ctvList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_duration_statistics);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        setTitle("课时统计");
        list.add(new BeDuration("2018.02.15","10小时40分"));
        list.add(new BeDuration("2018.02.15","10小时40分"));
        list.add(new BeDuration("2018.02.15","10小时40分"));
        list.add(new BeDuration("2018.02.15","10小时40分"));
        list.add(new BeDuration("2018.02.15","10小时40分"));
        list.add(new BeDuration("2018.02.15","10小时40分"));

        adapter = new DurationAdapter(this,list);
        // recycler is inherited, not declared in this class.
        initRecycler(recycler,adapter);
    }

    @OnClick({R.id.ctv1,R.id.ctv2, R.id.ctv3, R.id.ctv4})
    public void onViewClicked(CheckedTextView view) {
        // Clearing every tab first keeps exactly one checked.
        for (CheckedTextView ctv : ctvList) {
            ctv.setChecked(false);
        }
        view.setChecked(true);

        switch (view.getId()){
            case R.id.ctv1:
                break;
            case R.id.ctv2:
                break;
            case R.id.ctv3:
                break;
            case R.id.ctv4:
                break;
        }


    }
}
