/*
 * Builds one image page per banner entry for a rolling pager and loads each picture through
 * PicassoUtil, with a rectangle drawable as the default image. The adapter keeps the caller's list
 * itself, so the caller changes that list and then notifies the adapter.
 */
package com.ql.college.ui.main.adapdter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.ql.college.R;
import com.ql.college.base.BaseDefault;
import com.ql.college.util.StringUtil;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

/**
 * description 首页Banner广告图adapter
 *
 */
public class BannerViewpagerAdapter extends StaticPagerAdapter {

    List<BaseDefault> worksList;

    public BannerViewpagerAdapter(List<BaseDefault> worksList) {
        this.worksList = worksList;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        // Uses picUrl first and falls back to picPath only when StringUtil.isEmpty reports picUrl
        // as empty.
        String str = StringUtil.isEmpty(worksList.get(position).picUrl) ? worksList.get(position).picPath : worksList.get(position).picUrl;
        PicassoUtil.showNoneImage(container.getContext(), str, view, R.drawable.icon_default_rectangle);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getCount() {
        // The page count follows the shared list as it is now, so an empty list gives no pages.
        return worksList.size();
    }

}
