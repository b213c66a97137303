/*
 * Checks MainActivity's five-tab bottom bar and what each tab's fragment shows, logged in as
 * zhangsan before each test. tab() clicks a bar entry, lets the looper run and returns the view of
 * the first attached fragment of the wanted class, failing if there is none. The other tests start
 * from that view and wait on server data before asserting. The home badge rule is called directly
 * on FrHomePage, and the back-key test drives onKeyDown by hand.
 */
package com.ql.college.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.contants.AppInfo;
import com.ql.college.customView.BottomBar;
import com.ql.college.ui.classroom.ClassroomActivity;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;
import com.ql.college.ui.main.fr.FrDataBank;
import com.ql.college.ui.main.fr.FrHomePage;
import com.ql.college.ui.main.fr.FrJiXia;
import com.ql.college.ui.main.fr.FrMy;
import com.ql.college.ui.main.fr.FrRecommend;
import com.ql.college.ui.offline.OfflineCourseActivity;

import org.junit.Before;
import org.junit.Test;

public class MainTabsTest extends AppTest {

    private MainActivity main;

    @Before
    public void openMain() {
        login("zhangsan", "123456");
        main = open(MainActivity.class);
    }

    /** Switches the bottom bar to the tab at position and returns that tab's fragment view. */
    private View tab(int position, Class<? extends Fragment> fragment) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(position).performClick();
        // Lets the work started by the click run before the fragment manager is searched.
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.getView();
        }
        // Reached when no attached fragment has the wanted class, so the test fails and names that
        // class.
        throw new AssertionError(fragment.getSimpleName() + " not shown");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mainTabsSwitchFragments() {
        BottomBar bar = (BottomBar) main.findViewById(R.id.bottom_bar);
        int[] labels = {R.string.fx_homePage, R.string.fx_dataBank, R.string.fx_recommend, R.string.fx_JiXia, R.string.fx_mine};
        Class[] fragments = {FrHomePage.class, FrDataBank.class, FrRecommend.class, FrJiXia.class, FrMy.class};
        // Five entries: home, data bank, recommend, JiXia and mine, in the same order as labels
        // and fragments.
        assertEquals(5, bar.getChildCount());
        // Walking from the last tab down means each click moves away from the tab opened before
        // it, so every step really switches fragments.
        for (int i = 4; i >= 0; i--) {
            // Each bar entry is a ViewGroup whose second child is its label TextView.
            assertEquals(main.getString(labels[i]), ((TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(1)).getText().toString());
            tab(i, fragments[i]);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // After each switch, the fragment of the clicked tab must be the only visible one
                // among all attached fragments.
                assertEquals(fragments[i].isInstance(f), f.isVisible());
            }
        }
    }

    @Test
    public void homeDashboardBadgesBannerAndShortcut() {
        View home = tab(0, FrHomePage.class);
        // The first badge is awaited as the sign that the dashboard data has arrived; the other
        // two are then read directly.
        waitFor(() -> "2".equals(text(home, R.id.tv_unreadNum)));
        assertEquals("1", text(home, R.id.tv_unreadNum1));
        assertEquals("2", text(home, R.id.tv_unreadNum2));
        // The rollViewpager view wraps a ViewPager as its first child, and that pager's adapter
        // holds the banner pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.rollViewpager)).getChildAt(0);
        waitFor(() -> banner.getAdapter().getCount() == 2);

        home.findViewById(R.id.rl2).performClick();
        assertEquals(OfflineCourseActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void homeBadgeRule() {
        // The first attached fragment is taken to be FrHomePage, so setReadNum can be called
        // without switching tabs.
        FrHomePage home = (FrHomePage) main.getSupportFragmentManager().getFragments().get(0);
        TextView badge = new TextView(main);
        home.setReadNum(badge, "150");
        // Counts above 99 are capped: 150 is shown as "99+".
        assertEquals("99+", badge.getText().toString());
        home.setReadNum(badge, "0");
        // A count of zero hides the badge instead of showing 0.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void dataBankTileOpensScreen() {
        tab(1, FrDataBank.class).findViewById(R.id.tab1).performClick();
        assertEquals(ClassroomActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void partnerSitesAndAppsOpenBrowser() {
        View bank = tab(1, FrDataBank.class);
        bank.findViewById(R.id.tab10).performClick();
        Intent site = nextScreen(main);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        // tab10 opens a browser view whose data is AppInfo.sybkAppId itself.
        assertEquals(AppInfo.sybkAppId, site.getDataString());

        bank.findViewById(R.id.tab9).performClick();
        Intent download = nextScreen(main);
        assertEquals(AppInfo.zyydAppUrl, download.getDataString());
        // tab9 both opens AppInfo.zyydAppUrl and toasts that the reading app is not installed.
        assertEquals("未安装中油阅读", lastToast());
    }

    @Test
    public void recommendedCoursesOpenDetails() {
        View rec = tab(2, FrRecommend.class);
        RecyclerView recommended = (RecyclerView) rec.findViewById(R.id.recycler1);
        RecyclerView common = (RecyclerView) rec.findViewById(R.id.recycler2);
        // Items in the adapter are not enough; rows must also be laid out before getChildAt(0) can
        // be read.
        waitFor(() -> recommended.getAdapter().getItemCount() > 0 && recommended.getChildCount() > 0);
        assertEquals(View.VISIBLE, recommended.getVisibility());
        assertTrue(common.getAdapter().getItemCount() > 0);
        assertEquals("安全生产基础", text(recommended.getChildAt(0), R.id.tv_title));

        recommended.getChildAt(0).performClick();
        Intent details = nextScreen(main);
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("_ids"));
    }

    @Test
    public void doubleBackPressExits() throws InterruptedException {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", lastToast());
        // The window is timed by the wall clock: a press after 2 s only toasts again.
        Thread.sleep(2100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // This press falls outside the two-second window, so it only toasts again and opens a new
        // window.
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // A third press inside the new window finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void myTabShowsProfile() {
        View my = tab(4, FrMy.class);
        waitFor(() -> "张三".equals(text(my, R.id.tv_name)));
        assertEquals("华北分公司", text(my, R.id.tv_company));
        // The profile values come from the server record of the logged-in account.
        assertEquals("120", text(my, R.id.tv_integral));
    }

    @Test
    public void jiXiaTabListsTopicCategories() {
        TabLayout tabs = (TabLayout) tab(3, FrJiXia.class).findViewById(R.id.scrollTitleBar);
        // All four categories must be loaded before the first two labels are checked.
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("安全", tabs.getTabAt(1).getText().toString());
    }
}
