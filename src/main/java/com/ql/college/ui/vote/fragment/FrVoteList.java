/*
 * Shows a paged, pull-to-refresh list of votes for one vote type and training class, loading pages
 * through VotePresenter and filtering by a search keyword that arrives as an event. onViewCreated
 * reads the ids from the argument bundle, registers on the default EventBus and wires the adapter
 * to the shared list. onResume and search events both reset to page 1 and request data. Replies
 * come back through httpSucceedList for list pages and httpSucceed for the read mark, told apart
 * by the presenter's flags. Tapping an item marks it read, then opens the details screen only
 * while the vote is running.
 */
package com.ql.college.ui.vote.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxFragment;
import com.ql.college.model.event.EventSelIndex;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.vote.VoteDetailsActivity;
import com.ql.college.ui.vote.adapter.VoteAdapter;
import com.ql.college.ui.vote.bean.BeVoteItem;
import com.ql.college.ui.vote.presenter.VotePresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrVoteList extends FxFragment {

	@BindView(R.id.recycler)
	EmptyRecyclerView recyclerView;

	private VotePresenter presenter;
	private VoteAdapter adapter;
	private List<BeVoteItem> list = new ArrayList<>();
	private String searchWord; // 搜索关键字(非必填)

	private String trainingId;// 培专班id
	private String typeId;//投票类型id

	/**
	 * Position of the last tapped item; httpSucceed uses it to mark that row read when the server
	 * replies, so it must still point at the same entry by then.
	 */
	private int selItem;

	@Override
	protected View initLayout(LayoutInflater inflater) {
		return inflater.inflate(R.layout.layout_base_refresh, null);
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter = new VotePresenter(this);
		// The type id and training-class id come from the fragment's arguments under the keys
		// "_ids" and "_id1" and are sent with every list request.
		typeId = bundle.getString("_ids");
		trainingId = bundle.getString("_id1");
		// The check keeps the fragment from registering twice if its view is created again while
		// it is still registered.
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
		initRefresh();
		adapter = new VoteAdapter(getContext(), list);
		adapter.setOnItemClick(new OnRecyclerOnItemClick() {
			@Override
			protected void onItemClick(View mView, int position) {
				// Times are milliseconds since the epoch; with startTime 1000 and now 900 the vote
				// has not started, and with endTime 900 and now 900 it has already ended because
				// the test is <=.
				long date = new Date().getTime();
				final BeVoteItem entity = list.get(position);
				selItem = position;
				// The read mark is requested before the time checks, so an item outside its voting
				// window is still marked read.
				presenter.httpSetVoteRead(entity.getId());
				if (entity.getStartTime() > date) {
					showToast("投票未开始");
					return;
				} else if (entity.getEndTime() <= date) {
					showToast("投票已结束");
					return;
				}
				Bundle bundle = new Bundle();
				bundle.putString("_title",entity.getName());
				bundle.putString("_ids", entity.getId());
				goToPageActivity(VoteDetailsActivity.class, bundle);
			}
		});
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);
		recyclerView.setEmptyView(tvNull);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each return to the screen reloads from page 1, which httpSucceedList treats as a
		// replacement of the whole list.
		pageNum = 1;
		httpData();
	}

	@Override
	public void httpData() {
		super.httpData();
		presenter.httpGetVoteList(typeId,searchWord, pageNum,trainingId);
	}

	@Override
	public void httpSucceed(int flag, Object entity) {
		super.httpSucceed(flag, entity);
		// In this fragment flag_code1 can only come from httpSetVoteRead, the one presenter call
		// here that reports it.
		if(flag == presenter.FLAG.flag_code1) {
			list.get(selItem).setReadFlag("1");
			adapter.notifyItemChanged(selItem);
		}

	}

	@Override
	public void httpSucceedList(int flag, List items, int last) {
		super.httpSucceedList(flag, items, last);
		if (flag == presenter.FLAG.flag_list) {
			finishRefreshAndLoadMoer(last);
			if (pageNum == 1) {
				list.clear();
			}
			// pageNum advances only when a page brought items; after an empty page the next load
			// asks for the same page again.
			if(items != null && items.size() >0) {
				list.addAll(items);
				pageNum++;
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void TypeEvent(EventSelIndex event) {
		if (event.type == 1) {
			searchWord = event.key;
			showfxDialog();
			pageNum = 1;
			httpData();
		}
	}

	@Override
	public void onDestroy() {
		// Unregistering here stops the bus from delivering search events to a destroyed fragment.
		if(EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}
}
