/*
 * Checks where the launcher sends the user: the welcome guide on first run, then login, the main
 * screen after a login, and login again after the second account logs in. It also covers routing
 * when a permission is refused, and the guide's last page leading to login. route opens the
 * launcher each time and returns the class its started intent names, so consecutive calls see the
 * state that earlier launches and logins left behind.
 */
package com.ql.college.ui.first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.ui.login.LoginActivity;
import com.ql.college.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Start and routing from the launcher, and the welcome guide. */
public class FirstStartTest extends AppTest {

    /** Starts the launcher and returns the screen it routes to; the launcher closes itself. */
    private static String route() {
        FirstActivity first = open(FirstActivity.class);
        String next = nextScreen(first).getComponent().getClassName();
        assertTrue(first.isFinishing());
        return next;
    }

    @Test
    public void startAndRoute() {
        // The first launch goes to the guide and the second to login, so the first launch left a
        // record that the guide was seen.
        assertEquals(WelcomeActivity.class.getName(), route());
        assertEquals(LoginActivity.class.getName(), route());
        login("zhangsan", "123456");
        assertEquals(MainActivity.class.getName(), route());
        // After the second account logs in, the launcher still routes to login, unlike after the
        // first account's login.
        login("lisi", "123456");
        assertEquals(LoginActivity.class.getName(), route());
    }

    /** A refused permission skips the update check but still routes, without a crash. */
    @Test
    public void refusedPermissionStillRoutes() {
        // Camera is denied up front, and the launcher's permission request is then answered as
        // denied through onRequestPermissionsResult with its WRITE_Permission request code.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        FirstActivity first = open(FirstActivity.class);
        String[] asked = shadowOf(first).getLastRequestedPermission().requestedPermissions;
        first.onRequestPermissionsResult(FirstActivity.WRITE_Permission, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(WelcomeActivity.class.getName(), nextScreen(first).getComponent().getClassName());
        assertTrue(first.isFinishing());
        // routed once: before the guide only the permission prompt was started
        assertNull(shadowOf(first).getNextStartedActivity().getComponent());
    }

    @Test
    public void welcomeGuide() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.wl_pager);
        // Jumps straight to the last guide page without animation; idle() lets its fragment be
        // created.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idle();
        for (Fragment fr : welcome.getSupportFragmentManager().getFragments()) {
            // Only the fragment whose position argument is the last one, size - 1, is clicked, and
            // a click on its view leads to login.
            if (fr.getArguments().getInt("position") == welcome.size - 1) fr.getView().performClick();
        }
        assertEquals(LoginActivity.class.getName(), nextScreen(welcome).getComponent().getClassName());
    }
}
