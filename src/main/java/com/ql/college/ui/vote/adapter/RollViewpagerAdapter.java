/*
 * Feeds a roll view pager with one image page per work entry, loading each entry's content string
 * through PicassoUtil.
 */
package com.ql.college.ui.vote.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.ql.college.R;
import com.ql.college.ui.vote.bean.BeVoteInfo;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class RollViewpagerAdapter extends StaticPagerAdapter {
	List<BeVoteInfo.WorksListBean> worksList;
	
	public RollViewpagerAdapter(List<BeVoteInfo.WorksListBean> worksList) {
		this.worksList = worksList;
	}
	
	@Override
	public View getView(ViewGroup container, int position) {
		// A new ImageView is built on every call, with the rectangle drawable as its fallback, and
		// it is cropped to fill its bounds.
		ImageView imgView = new ImageView(container.getContext());
		PicassoUtil.showNoneImage(container.getContext(), worksList.get(position).content, imgView, R.drawable.icon_default_rectangle);
		imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return imgView;
	}
	
	@Override
	public int getCount() {
		// The list from the constructor is used as given, so it must not be null.
		return worksList.size();
	}
}
