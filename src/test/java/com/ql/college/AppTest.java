package com.ql.college;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseViewPagerActivity;
import com.ql.college.contants.BeUser;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;
import com.ql.college.server.CollegeServer;
import com.ql.college.ui.survey.fragment.FrSurvey;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the screen tests share: the server stand-in, a logged-in user and waiting for answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() throws ReflectiveOperationException {
        // FileProvider keeps the roots it read in a static map, and each test has another data dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        CollegeServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() {
        CollegeServer.stop();
    }

    /** Logs in through the app's own ApiService and keeps the user as LoginActivity does. */
    protected static BeUser login(String account, String password) {
        BaseEntity<BeUser> answer = AppClient.createApi()
                .httpLogin(account, password, "serial", "brand:model", 0).toBlocking().first();
        UserInfo.getInstance().loginUser(answer.entity, true);
        return answer.entity;
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Runs the main looper until the condition holds; server answers arrive on other threads. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting; last toast: " + lastToast());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen that the activity started, waiting for it if a server answer leads there. */
    protected static Intent nextScreen(final Activity activity) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The latest toast's text; the app's ToastUtil puts it in a view of its own. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView()).getText().toString();
    }

    protected static void waitForToast(final String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    /** The question page on show in an exam, survey or practice pager. */
    protected static View page(BaseViewPagerActivity<?> activity) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FrSurvey && f.getArguments().getInt("_index") == activity.selIndex) return f.getView();
        }
        return null;
    }

    protected static View option(BaseViewPagerActivity<?> activity, int index) {
        return ((ViewGroup) page(activity).findViewById(R.id.ll_option)).getChildAt(index);
    }

    /** Taps the option at index on the question page on show. */
    protected static void choose(BaseViewPagerActivity<?> activity, int index) {
        option(activity, index).findViewById(R.id.rl_options).performClick();
        idle();
    }
}
