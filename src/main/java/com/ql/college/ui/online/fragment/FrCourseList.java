/*
 * Lists the courses of one training, whose id comes from the "_ids" bundle entry, and opens
 * CourseDetailsActivity for a tapped course. onViewCreated sets up refreshing, the adapter and the
 * empty view, shows a loading dialog and calls httpData, which asks the presenter for the whole
 * list. The presenter answers through httpSucceedList, which clears the shared list, refills it
 * and notifies the adapter.
 */
package com.ql.college.ui.online.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxFragment;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;
import com.ql.college.ui.online.adapter.CourseAdapter;
import com.ql.college.ui.online.presenter.CurriculumDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class FrCourseList extends FxFragment {
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    private CourseAdapter adapter;
    private CurriculumDetailsPresenter presenter;
    private String trainId;

    /**
     * This list is cleared and refilled in place and never reassigned, so the click handler
     * indexes the same entries that the last response loaded.
     */
    private List<BaseDefault> list = new ArrayList<>();

    @Override
    protected View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_base_refresh, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trainId = bundle.getString("_ids");
        presenter = new CurriculumDetailsPresenter(this);
        initRefresh();
        adapter = new CourseAdapter(getContext(), list);
        initRecycler(recyclerView, adapter);
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                // Sends the entry's id as "_ids" and its trainingCourseId as "_id1" to the details
                // screen; the clicked position indexes list directly.
                Bundle bundle = new Bundle();
                bundle.putString("_ids", list.get(position).id);
                bundle.putString("_id1", list.get(position).trainingCourseId);
                goToPageActivity(CourseDetailsActivity.class, bundle);
            }
        });
        recyclerView.setBackgroundColor(getContext().getResources().getColor(R.color.col_ff));
        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetOnlineCurriculumList(trainId);
    }

    @Override
    public void httpSucceedList(int flag, List listBase, int pageCount) {
        super.httpSucceedList(flag, listBase, pageCount);
        // Passes 1 rather than the response's pageCount, because this request has no page number
        // and each response carries the full list.
        finishRefreshAndLoadMoer(1);
        // The list is cleared before the result is checked, so a null or empty response empties
        // the screen instead of keeping the old entries.
        list.clear();
        if (listBase != null && listBase.size() > 0) {
            list.addAll(listBase);
        }
        adapter.notifyDataSetChanged();
    }
}
