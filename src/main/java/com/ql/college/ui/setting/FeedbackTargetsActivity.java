/*
 * Shows two grids of fixed choices and lets the user highlight one entry in each, then closes on
 * submit. Both lists are filled in onCreate, and each grid gets its own SelectItemAdapter, column
 * count and spacing decoration. Each click listener moves the selection of its own adapter only,
 * and submit calls finishActivity.
 */
package com.ql.college.ui.setting;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.SpaceItemDecoration;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.setting.adapter.SelectItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈对象
 */
public class FeedbackTargetsActivity extends FxActivity {
    @BindView(R.id.recycler1)
    EmptyRecyclerView recycler1;
    @BindView(R.id.recycler2)
    EmptyRecyclerView recycler2;
    private SelectItemAdapter adapter1;
    private SelectItemAdapter adapter2;
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    @Override
    protected void initView() {
        setContentView(R.layout.activity_feedback_targets);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        setTitle("反馈对象");

        // The first grid gets four entries in three columns, filling one row and one cell of a
        // second; the second gets five entries in four columns, a full row plus one.
        list1.add("培训管理岗");
        list1.add("培训管理岗");
        list1.add("培训管理岗");
        list1.add("培训管理岗");
        list2.add("示例甲");
        list2.add("示例乙");
        list2.add("示例丙");
        list2.add("示例丁");
        list2.add("示例戊");

        adapter1 = new SelectItemAdapter(context, list1);
        adapter2 = new SelectItemAdapter(context, list2);
        recycler1.setLayoutManager(new GridLayoutManager(this, 3));
        // The second SpaceItemDecoration argument matches the grid's span count, 3 here and 4 for
        // the second grid.
        recycler1.addItemDecoration(new SpaceItemDecoration(15, 3));
        recycler2.setLayoutManager(new GridLayoutManager(this, 4));
        recycler2.addItemDecoration(new SpaceItemDecoration(15, 4));
        recycler1.setAdapter(adapter1);
        recycler2.setAdapter(adapter2);
        adapter1.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                // notifyDataSetChanged follows so that every row is rebound with the new selection
                // index.
                adapter1.setSelIndex(position);
                adapter1.notifyDataSetChanged();
            }
        });
        adapter2.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                adapter2.setSelIndex(position);
                adapter2.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        finishActivity();
    }
}
