/*
 * Binds each BeVotePlayer to an item_contestant row: an avatar with a default placeholder, then
 * name, vote count, number and company.
 */
package com.ql.college.ui.vote.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.vote.bean.BeVotePlayer;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class VoteContestantAdapter extends RecyclerAdapter<BeVotePlayer> {
	
	public VoteContestantAdapter(Context _context, List<BeVotePlayer> _listDatas) {
		super(_context, _listDatas, R.layout.item_contestant);
	}
	
	@Override
	public void onBindView(RecyclerHolder holder, final BeVotePlayer item, int position) {
		ImageView img = (ImageView) holder.getView(R.id.img);//头像
		TextView tvName = holder.getTextView(R.id.tv_name);//姓名
		TextView tvPoll = holder.getTextView(R.id.tv_poll);//票数
		TextView tvNum = holder.getTextView(R.id.tv_num);//编号
		TextView tvCompany = holder.getTextView(R.id.tv_company);//公司名称
		
		PicassoUtil.showFilletImage(context, item.getAvatorUrl(), img, R.drawable.default_hp_redul);//头像
		tvName.setText(item.getEmployeeName());//姓名
		// The count and the number carry their labels inside the text, so a vote count of 12 shows
		// as "12票" and a weight of 3 shows as "编号：3".
		tvPoll.setText(item.getVoteNum() + "票");//票数
		tvNum.setText("编号：" + item.getWeight());//编号
		tvCompany.setText(item.getCompanyName());//公司名称
		
	}
	
	
}
