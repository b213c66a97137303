/*
 * Shows a course detail screen with three CheckedTextView tabs that swap one RecyclerView between
 * three DatumAdapter instances built from fixed string lists. The evaluate link hides the list
 * panel and shows the evaluation panel. isShowEva then lets onKeyDown restore the list instead of
 * leaving the screen. The toolbar's right button opens BatchDownActivity, while row clicks and the
 * submit button only show toast messages.
 */
package com.ql.college.ui.course;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxActivity;
import com.ql.college.ui.course.adapter.DatumAdapter;
import com.ql.college.ui.down.BatchDownActivity;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailsActivity extends FxActivity {
    @BindView(R.id.ctv1)
    CheckedTextView ctv1;
    @BindView(R.id.ctv2)
    CheckedTextView ctv2;
    @BindView(R.id.ctv3)
    CheckedTextView ctv3;
    @BindViews({R.id.ctv1, R.id.ctv2, R.id.ctv3})
    List<CheckedTextView> ctvList;
    @BindView(R.id.ll_list)
    View ll_list;
    @BindView(R.id.ll_evaluate)
    View llEvaluate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;

    /**
     * These three lists feed adapter1, adapter2 and adapter3 in that order, one list per tab.
     */
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();

    private DatumAdapter adapter1, adapter2, adapter3;

    /**
     * True while the evaluation panel is shown. The evaluate click sets it and onKeyDown clears
     * it.
     */
    private boolean isShowEva = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_course_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        setTitle(R.string.str_course_details);
        // toolRight comes from FxActivity. Here it is shown with the download icon as the way into
        // batch download.
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_down, 0, 0, 0);
        list1.add("视频视频视频视频视频视频视频视视频视频频视频视频视频视频");
        list1.add("视频视频视频视频视频视频视频视视频视频频视频视频视频视频");
        list1.add("视频视频视频视频视频视频视频视视频视频频视频视频视频视频");
        list1.add("视频视频视频视频视频视频视频视视频视频频视频视频视频视频");
        list1.add("视频视频视频视频视频视频视频视频视视频视频频视频视频视频");
        list1.add("视频视频视频视频视频视频视频视频视频视频视频视频视频视频");
        list1.add("视频视频视频视频视频视频视频视频视频视频视频视频视频视频");
        list2.add("音频文件音频文件音频文件音频文件音频文件音频文件音频文件");
        list2.add("音频文件音频文件音频文件音频文件音频文件音频文件音频文件");
        list2.add("音频文件音频文件音频文件音频文件音频文件音频文件音频文件");
        list2.add("音频文件音频文件音频文件音频文件音频文件音频文件音频文件");
        list2.add("音频文件音频文件音频文件音频文件音频文件音频文件音频文件");
        list2.add("音频文件音频文件音频文件音频文件音频文件音频文件音频文件");
        list2.add("音频文件音频文件音频文件音频文件音频文件音频文件音频文件");
        list3.add("文档文件文档文件文档文件文档文件文档文件文档文件文档文件");
        list3.add("文档文件文档文件文档文件文档文件文档文件文档文件文档文件");
        list3.add("文档文件文档文件文档文件文档文件文档文件文档文件文档文件");
        list3.add("文档文件文档文件文档文件文档文件文档文件文档文件文档文件");
        list3.add("文档文件文档文件文档文件文档文件文档文件文档文件文档文件");
        list3.add("文档文件文档文件文档文件文档文件文档文件文档文件文档文件");
        list3.add("文档文件文档文件文档文件文档文件文档文件文档文件文档文件");
        list3.add("文档文件文档文件文档文件文档文件文档文件文档文件文档文件");
        initRefresh();
        // Each adapter gets the type 1, 2 or 3 that matches its tab, and all three share one click
        // listener.
        adapter1 = new DatumAdapter(this, list1, 1);
        adapter2 = new DatumAdapter(this, list2, 2);
        adapter3 = new DatumAdapter(this, list3, 3);
        adapter1.setOnItemClick(onItemClick);
        adapter2.setOnItemClick(onItemClick);
        adapter3.setOnItemClick(onItemClick);

        initRecycler(recycler, adapter1);
        finishRefreshAndLoadMoer(1);
    }

    @OnClick({R.id.ctv1, R.id.ctv2, R.id.ctv3})
    public void onViewClicked(CheckedTextView v) {
        for (CheckedTextView ctv : ctvList) {
            ctv.setChecked(false);
        }
        v.setChecked(true);
        switch (v.getId()) {
            case R.id.ctv1:
                recycler.setAdapter(adapter1);
                break;
            case R.id.ctv2:
                recycler.setAdapter(adapter2);
                break;
            case R.id.ctv3:
                recycler.setAdapter(adapter3);
                break;
        }
    }

    @OnClick({R.id.tool_right, R.id.tv_title, R.id.tv_evaluate, R.id.tv_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_evaluate:
                ll_list.setVisibility(View.GONE);
                llEvaluate.setVisibility(View.VISIBLE);
                isShowEva = true;
                break;
            case R.id.tv_submit:
                ToastUtil.showToast(this, "提交评论");
                break;
            case R.id.tool_right:
                IntentJumpUtil.getInstance().startBaseActivity(this, BatchDownActivity.class);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isShowEva) {
            isShowEva = false;
            ll_list.setVisibility(View.VISIBLE);
            llEvaluate.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the three adapters. The clicked view's id picks the toast text, and any view other
     * than the two icons falls to the default case.
     */
    OnRecyclerOnItemClick onItemClick = new OnRecyclerOnItemClick() {
        @Override
        protected void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.img_down:
                    ToastUtil.showToast(context, "下载" + position);
                    break;
                case R.id.img_goTo:
                    ToastUtil.showToast(context, "前往" + position);
                    break;
                default:
                    ToastUtil.showToast(context, "点击" + position);
            }
        }
    };
}
