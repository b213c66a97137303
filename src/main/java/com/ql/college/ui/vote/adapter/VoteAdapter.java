/*
 * Binds each BeVoteItem to an item_vote row: title, rule, date range, player count, an unread dot,
 * and a voted or not-voted status.
 */
package com.ql.college.ui.vote.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.vote.bean.BeVoteItem;
import com.ql.college.util.StringUtil;

import java.util.List;

public class VoteAdapter extends RecyclerAdapter<BeVoteItem> {
	
	public VoteAdapter(Context _context, List<BeVoteItem> _listDatas) {
		super(_context, _listDatas, R.layout.item_vote);
	}
	
	@Override
	public void onBindView(RecyclerHolder holder, final BeVoteItem item, int position) {
		TextView tvTitle = holder.getTextView(R.id.tv_title);//投票标题
		View viewDRAL = holder.getView(R.id.view_DRAL);//是否已读圈点
		TextView tvVoteRule = holder.getTextView(R.id.tv_voteRule);//规则说明
		TextView tvVoteTime = holder.getTextView(R.id.tv_voteTime);//投票时间
		TextView tvPlayerNum = holder.getTextView(R.id.tv_playerNum);//参与者数量
		TextView tvStatus = holder.getTextView(R.id.tv_Status);//投票状态
		
		// The dot is shown unless StringUtil.sameStr matches readFlag to "1", so any other flag is
		// treated as unread.
		viewDRAL.setVisibility(!StringUtil.sameStr("1", item.getReadFlag()) ? View.VISIBLE : View.GONE);//是否已读圈点
		tvTitle.setText(item.getName());
		tvVoteRule.setText(item.getVoteRule());
		tvVoteTime.setText(item.getTimeStr());
		tvPlayerNum.setText(item.getPlayerNumStr());
		// Both branches set the text and the colour because rows are recycled; setting only one
		// would let a reused row keep the previous item's status.
		if(item.isVote()) {
			tvStatus.setText("已投票");
			tvStatus.setTextColor(context.getResources().getColor(R.color.col_6c));
		}else {
			tvStatus.setText("未投票");
			tvStatus.setTextColor(context.getResources().getColor(R.color.col_fc6056));
		}
	}
	
	
}
