/*
 * Shows a paged, searchable list of tracking records for the training id from the intent. onCreate
 * sets up refresh, the adapter and the empty view, then loads page 1. httpData always reads the
 * current search text, and httpSucceedList merges each page into the shared list. mPageNum decides
 * both whether the list is replaced and which page is asked for next. The toolbar's right icon
 * shows or hides the search box.
 */
package com.ql.college.ui.offline.tracking;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.offline.bean.BeTrackingRecord;
import com.ql.college.ui.offline.presenter.TrackingPresenter;
import com.ql.college.ui.offline.tracking.adapter.TrackingRecodeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟踪记录
 */
public class TrackingRecodeActivity extends FxPresenterActivity<TrackingPresenter> {
	
	private List<BeTrackingRecord> list = new ArrayList<>();
	private TrackingRecodeAdapter adapter;
	private String trainId;
	
	@BindView(R.id.recycler)
	EmptyRecyclerView recycler;
	
	@Override
	protected void initView() {
		setContentView(R.layout.activity_base_list);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		presenter = new TrackingPresenter(this);
		onBack();
		trainId = getIntent().getStringExtra("_ids");
		setTitle(R.string.str_tracking_record);
		toolRight.setVisibility(View.VISIBLE);
		// Tag 0 means the search box is hidden; onSeekViewClicked reads and flips this tag.
		toolRight.setTag(0);
		toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black, 0, 0, 0);
		
		initRefresh();
		adapter = new TrackingRecodeAdapter(context, list);
		initRecycler(recycler, adapter);
		recycler.setEmptyView(tvNull);
		
		editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				switch (actionId) {
					case EditorInfo.IME_ACTION_SEARCH:
						// A search restarts at page 1, so the results replace the current list
						// instead of being appended.
						mPageNum = 1;
						showfxDialog();
						httpData();
						return true;
				}
				return false;
			}
		});
		
		showfxDialog();
		httpData();
	}
	
	@Override
	public void httpData() {
		presenter.getTrackingRecord(mPageNum, editSeek.getText().toString(), trainId);
	}
	
	@Override
	public void httpSucceedList(int resultCode, List objects, int flag) {
		super.httpSucceedList(resultCode, objects, flag);
		if (resultCode == presenter.FLAG.flag_list) {
			finishRefreshAndLoadMoer(flag);
			// Page 1 replaces the list; later pages append to it.
			if (mPageNum == 1) {
				list.clear();
			}
			if (objects != null && objects.size() > 0) {
				list.addAll(objects);
				// The page number advances only after a non-empty page, so an empty reply leaves
				// the next request on the same page.
				mPageNum++;
			}
			adapter.notifyDataSetChanged();
		}
	}
	
	@OnClick(R.id.tool_right)
	public void onSeekViewClicked(TextView textView) {
		if (textView.getId() == R.id.tool_right) {
			// With tag 0 the box is shown and the tag becomes 1; with tag 1 it is hidden and the
			// tag returns to 0.
			editSeek.setVisibility((Integer) textView.getTag() == 0 ? View.VISIBLE : View.GONE);
			toolRight.setTag((Integer) textView.getTag() == 1 ? 0 : 1);
		}
	}
}
