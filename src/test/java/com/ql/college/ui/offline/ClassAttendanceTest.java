/*
 * Exercises a class's attendance screen: scanning codes, check-in, its records and leave requests.
 * openAttendance logs in, opens the class menu for one class through OfflineClassTest's helpers
 * and enters attendance from it. A scan is simulated: the test clicks an attendance kind, checks
 * the scanner was started, then feeds back the scan result. A code accepted there starts the map,
 * and scanAt answers it with a location, after which the server's reply shows as a toast. code
 * builds the scanned JSON, varying only the code id and type.
 */
package com.ql.college.ui.offline;

import static com.ql.college.ui.offline.OfflineClassTest.assertOpens;
import static com.ql.college.ui.offline.OfflineClassTest.classMenu;
import static com.ql.college.ui.offline.OfflineClassTest.row;
import static com.ql.college.ui.offline.OfflineClassTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.map.MapActivity;
import com.ql.college.ui.record.RecordActivity;
import com.ql.college.ui.scan.DoScanActivity;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Attendance of a class by QR code, check-in and its records, and leave inside the class. */
public class ClassAttendanceTest extends AppTest {

    /**
     * Opened before each test; all scans, records and leave start from it.
     */
    private TrainCheckingActivity checking;

    @Before
    public void openAttendance() {
        login("zhangsan", "123456");
        ClassFunctionActivity menu = classMenu("设备巡检规范");
        click(menu, R.id.ll1);
        checking = open(TrainCheckingActivity.class, nextScreen(menu));
    }

    /** Picks the attendance kind, then answers the scanner with these contents (null: cancelled). */
    private void scan(int kind, String contents) {
        click(checking, kind);
        Intent scanner = nextScreen(checking);
        assertOpens(DoScanActivity.class, scanner);
        Intent result = new Intent();
        // A cancelled scan carries no SCAN_RESULT extra and returns RESULT_CANCELED.
        if (contents != null) result.putExtra("SCAN_RESULT", contents);
        shadowOf(checking).receiveResult(scanner, contents == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        // Runs pending main-thread work so the toast or screen the result causes is in place
        // before the next check.
        idle();
    }

    /**
     * Training 2 and course 201 stay fixed; code("22", 1) gives a trainingQrcodeId of "22" and a
     * qrcodeType of "1".
     */
    private static String code(String id, int type) {
        return "{\"trainingId\":\"2\",\"trainingCourseId\":\"201\",\"trainingQrcodeId\":\"" + id
                + "\",\"qrcodeType\":\"" + type + "\",\"startTime\":\"1767574800000\"}";
    }

    /** Scans the code, then answers the map with a location. */
    private void scanAt(int kind, String code) {
        scan(kind, code);
        Intent map = nextScreen(checking);
        assertOpens(MapActivity.class, map);
        // The location comes back under _lat, _lng and address.
        shadowOf(checking).receiveResult(map, Activity.RESULT_OK, new Intent()
                .putExtra("_lat", 39.9).putExtra("_lng", 116.4).putExtra("address", "培训中心105"));
        idle();
    }

    @Test
    public void classAttendanceByQrCode() {
        // A type-1 code scanned under tv2 signs in, and the screen closes itself.
        scanAt(R.id.tv2, code("22", 1));
        waitForToast("签到成功");
        assertTrue(checking.isFinishing());
    }

    @Test
    public void attendanceScanRules() {
        scan(R.id.tv2, null);
        assertEquals("扫码失败", lastToast());
        // Text that is not a code is refused with a format error, before any map opens.
        scan(R.id.tv2, "not a code");
        assertEquals("扫描的二维码格式错误，请扫描正确的二维码", lastToast());
        // A type-1 code scanned under tv4 is refused, since the code's type must match the chosen
        // kind.
        scan(R.id.tv4, code("22", 1));
        assertEquals("请扫描对应的考勤二维码", lastToast());
        // Each code counts once: the second roll call is refused by the server.
        scanAt(R.id.tv_3, code("23", 2));
        waitForToast("点名成功");
        scanAt(R.id.tv_3, code("23", 2));
        waitForToast("您已点名，请勿重复扫码");
        // A code sent for another course than its own is not valid.
        scanAt(R.id.tv4, code("24", 3).replace("\"201\"", "\"202\""));
        waitForToast("二维码无效");
    }

    @Test
    public void checkInWithRoomNumber() {
        // A type-0 code under tv1 opens the check-in form instead of the map.
        scan(R.id.tv1, code("21", 0));
        RegisterActivity register = open(RegisterActivity.class, nextScreen(checking));
        // The form loads the class title asynchronously, so the test waits before reading the name
        // and unit.
        waitFor(() -> "设备巡检规范".equals(text(register, R.id.tv_title)));
        assertEquals("张三", text(register, R.id.tv_nickName));
        assertEquals("华北分公司", text(register, R.id.tv_unit));
        click(register, R.id.tv_register);
        // Registering with an empty room number is refused with a toast.
        assertEquals("请输入房间号", lastToast());

        type(register, R.id.et_roomNum, "305");
        click(register, R.id.tv_register);
        // Success shows in an FxDialog; its right button closes the form.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FxDialog);
        FxDialog done = (FxDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已报到成功", done.getMessage().getText().toString());
        done.getRightButton().performClick();
        assertTrue(register.isFinishing());
        // The check-in shows in the class's records.
        click(checking, R.id.tool_right);
        row(open(RecordActivity.class, nextScreen(checking)), "巡检流程报到", R.id.tv_name);
    }

    @Test
    public void seeCheckInRecords() {
        click(checking, R.id.tool_right);
        Intent next = nextScreen(checking);
        // The records screen is opened with _type 4.
        assertEquals(4, next.getIntExtra("_type", 0));
        RecordActivity records = open(RecordActivity.class, next);
        row(records, "巡检记录报到", R.id.tv_name);
        // The records screen hides its toolbar button and lists only one check-in.
        assertEquals(View.GONE, records.findViewById(R.id.tool_right).getVisibility());
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void applyForClassLeave() {
        click(checking, R.id.tv5);
        LeaveManageActivity leave = open(LeaveManageActivity.class, nextScreen(checking));
        row(leave, "家中有事", R.id.tv_cause);
        // The start is one day (86400000 ms) ahead and the end one hour later.
        long start = System.currentTimeMillis() + 86400000L;
        click(leave, R.id.tv_trainStartTime);
        // The same listener fills whichever time field was clicked last.
        leave.startListener.onTimeSelect(new Date(start), null);
        click(leave, R.id.tv_trainEndTime);
        leave.startListener.onTimeSelect(new Date(start + 3600000L), null);
        type(leave, R.id.ed_leaveCause, "身体不适");
        click(leave, R.id.tv_commit);
        // The new request appears in the list as pending.
        assertEquals("待审批", text(row(leave, "身体不适", R.id.tv_cause), R.id.tv_result));
        // After a commit the cause and time fields are cleared.
        assertEquals("", text(leave, R.id.ed_leaveCause));
        assertEquals("", text(leave, R.id.tv_trainStartTime));
    }

    @Test
    public void classLeaveFormChecks() {
        click(checking, R.id.tv5);
        LeaveManageActivity leave = open(LeaveManageActivity.class, nextScreen(checking));
        // Committing an empty form asks for the start time first.
        click(leave, R.id.tv_commit);
        assertEquals("请选择开始时间", lastToast());
        long start = System.currentTimeMillis();
        click(leave, R.id.tv_trainStartTime);
        leave.startListener.onTimeSelect(new Date(start), null);
        click(leave, R.id.tv_trainEndTime);
        // An end one minute before the start is refused and the end field stays empty.
        leave.startListener.onTimeSelect(new Date(start - 60000L), null);
        assertEquals("结束时间不能小于开始时间", lastToast());
        assertEquals("", text(leave, R.id.tv_trainEndTime));
        click(leave, R.id.tv_commit);
        // Without an end the commit is refused and the screen stays open.
        assertEquals("请选择结束时间", lastToast());
        assertFalse(leave.isFinishing());
        // With an end picked, a later start is refused and the start keeps its value.
        String startText = text(leave, R.id.tv_trainStartTime);
        click(leave, R.id.tv_trainEndTime);
        leave.startListener.onTimeSelect(new Date(start + 3600000L), null);
        click(leave, R.id.tv_trainStartTime);
        leave.startListener.onTimeSelect(new Date(start + 7200000L), null);
        assertEquals("开始时间不能大于结束时间", lastToast());
        assertEquals(startText, text(leave, R.id.tv_trainStartTime));
    }
}
