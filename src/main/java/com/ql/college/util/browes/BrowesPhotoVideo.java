/*
 * Full-screen pager activity that shows a list of images passed in through the launching intent,
 * one zoomable page each. readExtras takes the list, the load mode and the start position from the
 * extras. The adapter inflates one page per entry and picks a loader by that mode. Page changes
 * update the index and the position title.
 */
package com.ql.college.util.browes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.util.BaseUtil;
import com.ql.college.util.ParseUtil;
import com.ql.college.util.image.PicassoUtil;

import java.util.ArrayList;

public class BrowesPhotoVideo extends FxActivity {
    private ViewPager browesPhotoVp;
    /**
     * Zero-based page on screen; also the start page, read from the "_ids" extra, and 1 when that
     * extra is absent.
     */
    private int index = 1;
    private ArrayList<String> selectedPicture = new ArrayList<>();
    private MyAdapter mAdapter;
    /**
     * Load mode from the "_type" extra, -1 when absent; only 1 selects local loading.
     */
    private int key_type;
    private MenuItem deleteMenu;
    private boolean isDelete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title is the 1-based position over the total; for example, index 2 of 5 entries gives
        // "3/5".
        setTitle((index + 1) + "/" + selectedPicture.size());
        onBack();
    }

    @Override
    public void initView() {
        readExtras();
        setContentView(R.layout.demand_browes_photo_video);
        browesPhotoVp = (ViewPager) findViewById(R.id.browesPhotoVp);
        mAdapter = new MyAdapter();
        browesPhotoVp.setAdapter(mAdapter);
        browesPhotoVp.setCurrentItem(index);
        browesPhotoVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps index and title in step with swipes, in the same format as onCreate.
                index = i;
                setTitle((index + 1) + "/" + selectedPicture.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public void readExtras() {
        Intent intent = getIntent();
        selectedPicture.clear();
        // The old list is emptied before the reference is swapped for the intent's list; a missing
        // extra leaves it null, which getCount reports as zero pages.
        selectedPicture = (ArrayList<String>) intent.getSerializableExtra("_object");
        key_type = getIntent().getIntExtra("_type", -1);
        index = intent.getIntExtra("_ids", 1);
    }

    public class MyAdapter extends PagerAdapter {
        private View view;

        public int getCount() {
            return selectedPicture == null ? 0 : selectedPicture.size();
        }

        @SuppressLint("NewApi")
        public void destroyItem(ViewGroup paramViewGroup, int index, Object paramObject) {
            paramViewGroup.removeView((View) paramObject);
        }

        @SuppressLint("NewApi")
        public Object instantiateItem(ViewGroup container, int index) {
            String url = selectedPicture.get(index);
            view = View.inflate(BrowesPhotoVideo.this, R.layout.demand_browes_photo_video_item, null);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.browesPhotoVideoIv);
            // Mode 1 parses the entry as an int and loads it at screen size; any other mode treats
            // it as a URL, with a default square placeholder.
            if (key_type == 1) {
                PicassoUtil.loadLocaImg(context, ParseUtil.parseInt(url), photoView, BaseUtil.getWidthPixels(context), BaseUtil.getHeightPixels(context));
            } else {
                PicassoUtil.showNoneImage(context, url, photoView, R.drawable.icon_default_square);
            }
            photoView.enable();
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View paramView, Object paramObject) {
            // The page view itself is the key returned by instantiateItem, so an identity check is
            // enough.
            return paramView == paramObject;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages.
            return POSITION_NONE;
        }
    }
}
