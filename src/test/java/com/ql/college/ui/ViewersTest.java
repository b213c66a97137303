/*
 * Drives scan, map, video, image, web and push flows under Robolectric, logged in as one account
 * against the server AppTest starts. A test either opens a screen with an intent, or acts on an
 * open screen and catches the intent it starts, then answers with receiveResult, simulated
 * locations, permission results or broadcasts. Server answers land off the main thread, so checks
 * that depend on them go through waitFor, which keeps running the looper.
 */
package com.ql.college.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.jpush.broadcast.QLCJPushReceiver;
import com.ql.college.ui.audit.LeaveActivity;
import com.ql.college.ui.main.MainActivity;
import com.ql.college.ui.map.MapActivity;
import com.ql.college.ui.offline.RegisterActivity;
import com.ql.college.ui.scan.DoScanActivity;
import com.ql.college.ui.train.TrainDetailsActivity;
import com.ql.college.ui.video.VideoPlayActivity;
import com.ql.college.ui.web.WebActivity;
import com.ql.college.util.IntentJumpUtil;

import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

/** Scan, map, video and image viewing, web and push. */
public class ViewersTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // Runs after AppTest's own setup, since JUnit calls superclass @Before methods first, so
        // the server is already answering.
        login("zhangsan", "123456");
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Home's scan icon, then the scanner answers with the code. */
    private static Intent scan(MainActivity main, String code) {
        // nextScreen waits until the scanner intent is recorded; receiveResult then delivers the
        // answer to MainActivity's onActivityResult for that same request.
        main.findViewById(R.id.img_scan).performClick();
        Intent scanner = nextScreen(main);
        assertEquals(DoScanActivity.class.getName(), screen(scanner));
        // A null code stands for the user backing out of the scanner; otherwise the text travels
        // in the zxing RESULT extra.
        if (code == null) {
            shadowOf(main).receiveResult(scanner, Activity.RESULT_CANCELED, null);
        } else {
            shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        }
        idle();
        // Null when handling the result starts no screen, which scanQrCodeChecks asserts for its
        // rejected codes.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void scanClassQrCode() {
        MainActivity main = open(MainActivity.class);
        // With qrcodeType 1 and a course id, the code leads to MapActivity first; the qrcodeType 0
        // code in scanQrCodeChecks leads to RegisterActivity.
        Intent map = scan(main, "{\"trainingId\":\"2\",\"trainingCourseId\":\"201\",\"trainingQrcodeId\":\"22\",\"qrcodeType\":\"1\"}");
        assertEquals(MapActivity.class.getName(), screen(map));
        // The map's answer carries latitude, longitude and an address; the dialog appears only
        // after a server answer, hence the wait until it exists and holds its message view.
        shadowOf(main).receiveResult(map, Activity.RESULT_OK,
                new Intent().putExtra("_lat", 39.9).putExtra("_lng", 116.4).putExtra("address", "培训中心105"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("签到成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void scanQrCodeChecks() {
        MainActivity main = open(MainActivity.class);
        // Each rejected scan is checked by its toast right away, before the next case can show
        // another one.
        assertNull(scan(main, null));
        assertEquals("扫码失败", lastToast());
        assertNull(scan(main, "not a class code"));
        assertEquals("扫描的二维码格式错误，请扫描正确的二维码", lastToast());
        Intent register = scan(main, "{\"trainingId\":\"2\",\"trainingQrcodeId\":\"21\",\"qrcodeType\":\"0\"}");
        assertEquals(RegisterActivity.class.getName(), screen(register));
    }

    @Test
    public void pickMyLocation() {
        // GPS is on with a fix of 39.9, 116.4, values that must come back unchanged in the result
        // intent.
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        locations.simulateLocation(fix);
        // Fine location starts denied, so that opening the map makes it request the permission.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapActivity map = open(MapActivity.class);
        // The map asks for location, and the user grants it.
        String[] asked = shadowOf(map).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Granted in the shadow application first, so later permission checks agree with the
        // result delivered below.
        shadowOf(app).grantPermissions(asked);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // asked permission reads as granted.
        int[] granted = new int[asked.length];
        map.onRequestPermissionsResult(shadowOf(map).getLastRequestedPermission().requestCode, asked, granted);
        idle();
        // The toolbar's right button is expected to return the fix as extras and finish the map.
        click(map, R.id.tool_right);
        Intent result = shadowOf(map).getResultIntent();
        assertEquals(39.9, result.getDoubleExtra("_lat", 0), 1e-9);
        assertEquals(116.4, result.getDoubleExtra("_lng", 0), 1e-9);
        assertTrue(map.isFinishing());
    }

    @Test
    public void locationNeedsGps() {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MapActivity map = open(MapActivity.class);
        assertEquals("系统检测到未开启GPS定位服务,请开启", lastToast());
        // Checked by action, since the settings intent names no component.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(map).getNextStartedActivity().getAction());
    }

    @Test
    public void playCourseVideo() {
        Intent intent = new Intent(app, VideoPlayActivity.class).putExtra("id", "video-101");
        VideoPlayActivity video = open(VideoPlayActivity.class, intent);
        TextView position = (TextView) video.findViewById(R.id.tv_bo);
        waitFor(() -> "00:00".equals(position.getText().toString()));
    }

    @Test
    public void leaveVideoThatNeverPlayed() {
        Intent intent = new Intent(app, VideoPlayActivity.class).putExtra("id", "video-999");
        // Built through the controller rather than open, so pause, stop and destroy can be driven
        // later; video-999 is an id that leads to the toast waited for below.
        ActivityController<VideoPlayActivity> screen = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        waitForToast("视频不存在");
        // back before the player ever prepared: the screen closes without a crash
        screen.get().finish();
        // Passes as long as this lifecycle runs to destroy without throwing.
        screen.pause().stop().destroy();
        assertTrue(screen.get().isDestroyed());
    }

    @Test
    public void viewOneImage() {
        Intent intent = new Intent(app, ImageLookActivity.class)
                .putExtra("_type", "1").putExtra("_url", "http://127.0.0.1:8732/files/banner-1.png");
        ImageLookActivity look = open(ImageLookActivity.class, intent);
        assertFalse(look.isFinishing());
        // Calls the photo view's tap listener directly, as a tap at its centre would; the screen
        // must close on it.
        look.imgPic.getOnPhotoTapListener().onPhotoTap(look.imgPic, 0.5f, 0.5f);
        assertTrue(look.isFinishing());
    }

    @Test
    public void openWebPage() {
        MainActivity main = open(MainActivity.class);
        // The address has no scheme; the loaded url asserted below shows that the http scheme was
        // put in front.
        IntentJumpUtil.getInstance().startWebActivity(main, "127.0.0.1:8732/help", "帮助");
        WebActivity web = open(WebActivity.class, nextScreen(main));
        WebView view = (WebView) web.findViewById(R.id.wb);
        assertEquals("http://127.0.0.1:8732/help", shadowOf(view).getLastLoadedUrl());
        assertEquals("帮助", ((TextView) web.findViewById(R.id.tool_title)).getText().toString());
        // The activity itself is the JavaScript bridge named app for pages on the test server's
        // host.
        assertSame(web, shadowOf(view).getJavascriptInterface("app"));
        // Links to the app's server stay inside the page view.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1:8732/next"));
        assertEquals("http://127.0.0.1:8732/next", shadowOf(view).getLastLoadedUrl());
        // An outside link opens in the browser, and an outside page gets no phone-call bridge.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://college.example/next"));
        // The last loaded url is still the earlier one, so the outside link never loaded in the
        // view; a view intent carrying it was started instead.
        assertEquals("http://127.0.0.1:8732/next", shadowOf(view).getLastLoadedUrl());
        assertEquals("http://college.example/next", shadowOf(web).getNextStartedActivity().getDataString());
        IntentJumpUtil.getInstance().startWebActivity(main, "college.example/help", "帮助");
        WebActivity outside = open(WebActivity.class, nextScreen(main));
        assertNull(shadowOf((WebView) outside.findViewById(R.id.wb)).getJavascriptInterface("app"));

        // Without a url extra, the screen loads a default api address.
        WebActivity fallback = open(WebActivity.class, new Intent(app, WebActivity.class));
        assertEquals("http://college-api.example/api/", shadowOf((WebView) fallback.findViewById(R.id.wb)).getLastLoadedUrl());
    }

    /** A tap on a push notification carrying the extra JSON. */
    private Intent push(String action, String extra) {
        // Cleared first, so a screen started by an earlier push in the same test is not read as
        // this one's.
        shadowOf(app).clearNextStartedActivities();
        // idle lets the receiver handle the broadcast before the started activity is read.
        app.sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, extra));
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openItemFromPush() {
        Intent training = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"code\":\"fbpx\",\"referenceId\":\"1\"}");
        assertEquals(TrainDetailsActivity.class.getName(), screen(training));
        assertEquals("1", training.getStringExtra("_ids"));
        assertEquals(1, training.getIntExtra("_type", 0));

        // For qjspjg the ids trade places: trainingId fills _ids, referenceId moves to _id1, and
        // the type is 2 instead of 1.
        Intent leave = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"code\":\"qjspjg\",\"referenceId\":\"1\",\"trainingId\":\"2\"}");
        assertEquals(LeaveActivity.class.getName(), screen(leave));
        assertEquals("2", leave.getStringExtra("_ids"));
        assertEquals("1", leave.getStringExtra("_id1"));
        assertEquals(2, leave.getIntExtra("_type", 0));
    }

    @Test
    public void pushRules() {
        // Only an opened notification starts a screen; a received message with the same content
        // starts nothing.
        assertNull(push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"code\":\"fbpx\",\"referenceId\":\"1\"}"));
        // A code with no target screen, and text that is not JSON, also start nothing, without a
        // crash.
        assertNull(push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"code\":\"xttz\"}"));
        assertNull(push(JPushInterface.ACTION_NOTIFICATION_OPENED, "not json"));
    }
}
