/*
 * Builds a bottom tab bar whose tabs each own a fragment in one shared container. addItem appends
 * to four parallel lists that stay aligned by tab position. build turns those lists into tab views
 * and fills imgList and tvList at the same indices. setSelItem then reads all six lists by that
 * index, so build must run after the last addItem. A selection runs one fragment transaction that
 * adds or shows the chosen fragment and hides the rest, then recolours every tab.
 */
package com.ql.college.customView;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏. Tabs are added in order with addItem, and build() lays them out and selects the
 * first one. Selecting a tab shows its fragment in the container and hides the others.
 */
public class BottomBar extends LinearLayout {

    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFFFC6056;

    private int containerId;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<Integer> iconList = new ArrayList<>();
    private List<Integer> iconSelList = new ArrayList<>();
    private List<ImageView> imgList = new ArrayList<>();
    private List<TextView> tvList = new ArrayList<>();
    /**
     * Index of the highlighted tab; -1 means none, so the first setSelItem call is never skipped
     * as a repeat.
     */
    private int selItem = -1;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param containerId id of the view the fragments are shown in
     */
    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public BottomBar addItem(Fragment fragment, String title, int icon, int iconSel) {
        fragmentList.add(fragment);
        titleList.add(title);
        iconList.add(icon);
        iconSelList.add(iconSel);
        return this;
    }

    public void build() {
        // Cleared first so a second build call rebuilds the tabs instead of appending a second
        // row, and so imgList and tvList stay aligned with fragmentList.
        removeAllViews();
        imgList.clear();
        tvList.clear();
        setOrientation(HORIZONTAL);
        // dp sizes are turned into pixels with this factor; at density 3 the 24dp icon is 72 px
        // and the 5dp padding is 15 px.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < fragmentList.size(); i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, (int) (5 * density), 0, (int) (5 * density));
            ImageView img = new ImageView(getContext());
            img.setImageResource(iconList.get(i));
            item.addView(img, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView tv = new TextView(getContext());
            tv.setText(titleList.get(i));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setTextColor(COLOR_NORMAL);
            tv.setPadding(0, (int) (2 * density), 0, 0);
            item.addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Copied into a final local so each click listener keeps its own tab index.
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelItem(position);
                }
            });
            // Width 0 with weight 1 shares the bar's width equally among all tabs.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            imgList.add(img);
            tvList.add(tv);
        }
        // Reset so setSelItem(0) runs even if tab 0 was already selected before a rebuild.
        selItem = -1;
        setSelItem(0);
    }

    /**
     * Shows the fragment of the tab at position (adding it on first use) and highlights the tab.
     */
    public void setSelItem(int position) {
        // Reselecting the current tab, or an index outside the tabs, does nothing and leaves the
        // fragments as they are.
        if (position == selItem || position < 0 || position >= fragmentList.size()) {
            return;
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (i == position) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    // A fragment is added to the container only the first time it is chosen; after
                    // that it is only hidden and shown, so its view is kept between switches.
                    ft.add(containerId, fragment);
                }
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
            imgList.get(i).setImageResource(i == position ? iconSelList.get(i) : iconList.get(i));
            tvList.get(i).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // The bar may switch tabs from onNewIntent, after the state was saved.
        ft.commitAllowingStateLoss();
        selItem = position;
    }

    /**
     * Walks down the ContextWrapper chain until it reaches a FragmentActivity, since the view's
     * context may be a wrapper around the activity.
     */
    private FragmentActivity getActivity() {
        Context context = getContext();
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }
}
