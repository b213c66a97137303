/*
 * Shows a swipeable guide of image pages with a circle indicator. The guide ends when the user
 * drags past the last page or taps it. The boolean "welcome" extra decides whether ending the
 * guide simply closes it or opens login first. The views must already be bound when onCreate calls
 * setPageAdapter, because that call uses wlPager at once.
 */
package com.ql.college.ui.first;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.customView.CirclePageIndicator;
import com.ql.college.ui.first.fr.WelcomeFr;
import com.ql.college.ui.login.LoginActivity;
import com.ql.college.util.IntentJumpUtil;

/**
 * Describe: 引导页或介绍页
 */

public class WelcomeActivity extends FxActivity {
    /**
     * Page count, read by each WelcomeFr to tell whether it is the last page.
     */
    public int size = 0;
    /**
     * Set only while a drag starts on the last page; cleared on use so the jump fires once.
     */
    private boolean canJump;
    private Integer[] views;
    public boolean isType;
    @BindView(R.id.wl_pager)
    ViewPager wlPager;
    @BindView(R.id.wl_indicator)
    CirclePageIndicator wlIndicator;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_welcome);
        isType = getIntent().getBooleanExtra("welcome", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Four pages, all showing the same drawable.
        setPageAdapter(new Integer[]{
                R.drawable.sp_ap_btn_app_back,
                R.drawable.sp_ap_btn_app_back,
                R.drawable.sp_ap_btn_app_back,
                R.drawable.sp_ap_btn_app_back,
        });
    }

    public void setPageAdapter(Integer[] views) {
        // views is assigned before setAdapter because the adapter reads it for getCount and
        // getItem.
        this.views = views;
        size = views.length;
        wlPager.setAdapter(adapter);
        wlIndicator.setViewPager(wlPager);
        wlPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires when the pager rests exactly on the last page. With four pages that is
                // position 3, offset 0 and 0 pixels, as after a drag there that has no next page
                // to reach.
                if (position == (WelcomeActivity.this.views.length - 1) && positionOffset == 0.0f && positionOffsetPixels == 0) {
                    if (canJump) {
                        canJump = false;
                        if (isType)
                            finishActivity();
                        else
                            welcomeClick();
                        finishActivity();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is the ViewPager dragging state, so canJump is true only while a drag
                // begins on the last page and false again at any other state.
                canJump = state == 1 && wlPager.getCurrentItem() == (WelcomeActivity.this.views.length - 1);
            }
        });
    }

    FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

        @Override
        public int getCount() {
            return views.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a new fragment carrying its drawable id and its position.
            WelcomeFr fr = new WelcomeFr();
            Bundle bundle = new Bundle();
            bundle.putInt("id", views[position]);
            bundle.putInt("position", position);
            fr.setArguments(bundle);
            return fr;
        }
    };

    /**
     * Opens login without finishing this activity; the callers finish it.
     */
    public void welcomeClick() {
        IntentJumpUtil.getInstance().startBaseActivity(context, LoginActivity.class);
    }
}
