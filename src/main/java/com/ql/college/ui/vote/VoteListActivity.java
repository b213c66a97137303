/*
 * Shows vote lists as tabs: one tab for all votes, plus one for each vote type that VotePresenter
 * loads, with a FrVoteList fragment in each tab. onCreate sets up an empty tab adapter and starts
 * the type request. httpSucceedList later fills the shared tab and fragment lists and refreshes
 * the pager. The search box posts its query on the default EventBus. The right toolbar button
 * opens the vote record screen.
 */
package com.ql.college.ui.vote;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxFragment;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.adapter.ApTabCart;
import com.ql.college.base.adapter.BaseTabPagerAdapter;
import com.ql.college.model.event.EventSelIndex;
import com.ql.college.ui.vote.fragment.FrVoteList;
import com.ql.college.ui.vote.presenter.VotePresenter;
import com.ql.college.util.IntentJumpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VoteListActivity extends FxPresenterActivity<VotePresenter> {
	@BindView(R.id.tab_goods_list)  TabLayout scrollTitleBar;//顶部title滑动标签
	@BindView(R.id.vp_goods_list)  ViewPager contentPager;//内容区域ViewPager
	
	/**
	 * Training id read from the "_ids" extra and handed to every fragment as "_id1".
	 */
	private String trainingId;
	private BaseTabPagerAdapter<FxFragment> adapter;
	/**
	 * Both lists are passed to the adapter in onCreate and filled in place when the types arrive;
	 * index i of each list belongs to the same tab.
	 */
	private List<FrVoteList> fragmentList =new ArrayList<>();
	private List<BaseDefault> itemContents = new ArrayList<>();
	
	@Override
	protected void initView() {
		setContentView(R.layout.activity_vote_list);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trainingId = getIntent().getStringExtra("_ids");
		presenter = new VotePresenter(this);
		presenter.httpGetVoteTypeList();//加载投票类型列表
		
		onBack();
		toolRight.setText(R.string.str_title_voteRecord);
		toolRight.setVisibility(View.VISIBLE);
		
		editSeek.setVisibility(View.VISIBLE);//选手搜索
		adapter = new ApTabCart<FrVoteList>(getSupportFragmentManager(), fragmentList, itemContents);
		scrollTitleBar.setupWithViewPager(contentPager);
		contentPager.setAdapter(adapter);
		/*软键盘回车事件*/
		editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action posts the query. Returning false for any other
				// action leaves it to the default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					EventBus.getDefault().post(new EventSelIndex(1, v.getText().toString()));
					return true;
				}
				return false;
			}
		});
	}
	
	//投票记录
	@OnClick(R.id.tool_right)
	public void onViewClicked() {
		IntentJumpUtil.getInstance().startRecodeActivity(this, 1);
	}
	
	/*加载投票类型列表完成后生成fragment*/
	@Override
	public void httpSucceedList(int reFlag, List datas, int totalPage) {
		super.httpSucceedList(reFlag, datas, totalPage);
		if (reFlag == presenter.FLAG.flag_list && datas!=null && datas.size()>0) {
			itemContents.clear();
			// The first tab has an empty id and the label for all, so when two types come back the
			// pager ends up with three tabs.
			itemContents.add(new BaseDefault("", "全部"));
			// The raw list is added without a check, so its items must be BaseDefault instances.
			itemContents.addAll(datas);
			for (BaseDefault bd : itemContents) {
				Bundle mBundle = new Bundle();
				mBundle.putString("_ids", bd.id);
				mBundle.putString("_id1", trainingId);
				FrVoteList fragment = new FrVoteList();
				fragment.setArguments(mBundle);
				fragmentList.add(fragment);
			}
			adapter.notifyDataSetChanged();
		}
	}
	
	
}
