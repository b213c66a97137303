/*
 * Gives every tab of a TabLayout an equal width and the same dip margin on both sides, by reaching
 * into the layout's private tab strip through reflection. The work is posted to the view's message
 * queue, so it runs later on the main thread rather than inside the caller. Each tab view gets its
 * padding cleared and its layout params replaced.
 */
package com.ql.college.util;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class TabLayoutUtil {

    public void reflex(final TabLayout tabs, final int dip) {
        tabs.post(new Runnable() {
            @Override
            public void run() {
                Class<?> tabLayout = tabs.getClass();
                Field tabStrip = null;
                try {
                    // getDeclaredField only searches the runtime class itself. It therefore
                    // depends on the support TabLayout's private field slidingTabIndicator (28.0.0),
                    // and a subclass of TabLayout will not match.
                    tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }

                tabStrip.setAccessible(true);
                LinearLayout llTab = null;
                try {
                    llTab = (LinearLayout) tabStrip.get(tabs);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                // The same dip value becomes both margins, converted with the system display
                // metrics; for example, 10 dip at density 3.0 gives 30 px per side.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());

                for (int i = 0; i < llTab.getChildCount(); i++) {
                    View child = llTab.getChildAt(i);
                    // Clears the tab's own padding so that only the margins set below separate the
                    // tabs.
                    child.setPadding(0, 0, 0, 0);
                    // A width of 0 with weight 1 gives every tab an equal share of the strip,
                    // whatever its title length.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        });
    }

}
