package com.ql.college.ui.down;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.ui.down.adapter.ApDownSelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Batch download screen: an outer list whose rows each hold an inner list, with a check-all button
 * in the toolbar.
 */
public class BatchDownActivity extends FxActivity {


    private List<String > list = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_batch_down);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onBack();
        setTitle(R.string.str_down);
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.str_checkAll);

        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");

        // Six entries give six outer rows; the outer adapter never reads the entry text.
        ApDownSelAdapter adapter = new ApDownSelAdapter(this,list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);


    }

    @OnClick({R.id.tool_right, R.id.tv_down, R.id.tv_lookDown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_right:

                break;
            case R.id.tv_down:

                break;
            case R.id.tv_lookDown:

                break;
        }
    }
}
