/*
 * Tests the settings reached from the FrMy tab: password change and its input rules, bound devices
 * and unbind requests, logout, and feedback. It also tests the update offer on the first screen.
 * Each test logs in on its own, except updateOffered, since a password change or logout ends the
 * session. Dialogs are read through Robolectric's ShadowDialog.getLatestDialog, which returns the
 * most recently created dialog.
 */
package com.ql.college.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.first.FirstActivity;
import com.ql.college.ui.first.WelcomeActivity;
import com.ql.college.ui.login.AlertPwdActivity;
import com.ql.college.ui.login.LoginActivity;
import com.ql.college.ui.mine.MineTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings from the FrMy tab, and the update offer at start. */
public class SettingTest extends AppTest {

    /**
     * The new password used by the change tests; changePassword then logs in with it to prove the
     * change was stored.
     */
    private static final String NEXT = "new789abc";

    private static String dialogText(int id) {
        // Reads from the latest dialog, so it throws if no dialog has been shown yet.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void openSettings() {
        login("zhangsan", "123456");
        // The MineTest helpers reach a screen from the FrMy tab and check the class of the next
        // started screen.
        SettingFunctionActivity settings = MineTest.fromMy(R.id.tv_setting, SettingFunctionActivity.class);
        click(settings, R.id.tv_update_psd);
        MineTest.next(settings, AlertPwdActivity.class);
        click(settings, R.id.tv_bindPhone);
        MineTest.next(settings, EquipmentListActivity.class);
    }

    /**
     * Opens a new password screen on every call, fills old, new and repeated password, and presses
     * the submit button. It returns the screen so callers can check toasts or started activities.
     */
    private static AlertPwdActivity alert(String old, String pwd, String again) {
        AlertPwdActivity alert = open(AlertPwdActivity.class);
        type(alert, R.id.old_pwd, old);
        type(alert, R.id.new_pwd, pwd);
        type(alert, R.id.new_pwd1, again);
        click(alert, R.id.btn_register);
        return alert;
    }

    @Test
    public void changePassword() {
        login("zhangsan", "123456");
        AlertPwdActivity alert = alert("123456", NEXT, NEXT);
        waitForToast("密码修改成功，请重新登录");
        // A successful change sends the user to the login screen and clears the session. Logging
        // in with NEXT afterwards must then work.
        assertEquals(LoginActivity.class.getName(), nextScreen(alert).getComponent().getClassName());
        assertFalse(UserInfo.getInstance().isUser());
        assertEquals("zhangsan", login("zhangsan", NEXT).getUserName());
    }

    @Test
    public void changePasswordRules() {
        login("zhangsan", "123456");
        AlertPwdActivity alert = alert("123456", "abcdefg", "abcdefg");
        // A weak password is refused by a rule whose message is the string resource
        // str_forget_str1. It is read at once with lastToast, so the check happens before any
        // reply from the server is needed.
        assertEquals(alert.getString(R.string.str_forget_str1), lastToast());
        // A repeated password that differs only by the appended "x" is refused with the mismatch
        // message.
        alert("123456", NEXT, NEXT + "x");
        assertEquals("两次密码输入不一致", lastToast());
        alert = alert("654321", NEXT, NEXT);
        // A wrong old password is refused by the server, so the test waits for the toast; no next
        // screen may be started.
        waitForToast("原密码错误");
        assertTrue(shadowOf(alert).getNextStartedActivity() == null);
    }

    @Test
    public void boundDevicesUnbind() {
        login("zhangsan", "123456");
        EquipmentListActivity devices = open(EquipmentListActivity.class);
        RecyclerView rows = devices.findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 2);
        // tool_right enters selection, the tap selects the second device, and tv_submit sends the
        // unbind request for it.
        click(devices, R.id.tool_right);
        rows.getChildAt(1).performClick();
        idle();
        click(devices, R.id.tv_submit);
        waitForToast("绑定解除成功，等待审核");
        // A newly opened list shows the server state: the first device is still bound and the
        // second is waiting for approval.
        RecyclerView again = open(EquipmentListActivity.class).findViewById(R.id.recycler);
        waitFor(() -> again.getChildCount() == 2);
        assertEquals("已绑定", ((TextView) again.getChildAt(0).findViewById(R.id.tv_bindType)).getText().toString());
        assertEquals("解绑审核中", ((TextView) again.getChildAt(1).findViewById(R.id.tv_bindType)).getText().toString());
        // the same device cannot be applied for twice
        click(devices, R.id.tool_right);
        click(devices, R.id.tv_submit);
        waitForToast("已提交申请，请等待审核");
    }

    @Test
    public void noBoundDevice() {
        // This account has no bound device, so submit is refused at once with a local toast.
        login("lisi", "123456");
        EquipmentListActivity devices = open(EquipmentListActivity.class);
        click(devices, R.id.tool_right);
        click(devices, R.id.tv_submit);
        assertEquals("当前账号未绑定设备！", lastToast());
    }

    @Test
    public void logout() {
        login("zhangsan", "123456");
        SettingFunctionActivity settings = open(SettingFunctionActivity.class);
        click(settings, R.id.tv_eit);
        assertEquals("确定退出登录吗？", dialogText(R.id.title));
        // dialog_two confirms the logout; idling lets it finish before the next screen and the
        // session are checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), nextScreen(settings).getComponent().getClassName());
        assertFalse(UserInfo.getInstance().isUser());
    }

    @Test
    public void feedback() {
        login("zhangsan", "123456");
        OpinionActivity opinion = MineTest.fromMy(R.id.tv_opinion, OpinionActivity.class);
        click(opinion, R.id.tv_submit);
        // With an empty contact field, the toast shown equals that field's hint text.
        assertEquals(((TextView) opinion.findViewById(R.id.et_contact)).getHint().toString(), lastToast());
        type(opinion, R.id.et_contact, "13800000001");
        type(opinion, R.id.et_opinion, "希望增加离线下载。");
        click(opinion, R.id.tv_submit);
        waitForToast("意见反馈成功");
        // A successful submission closes the feedback screen.
        assertTrue(opinion.isFinishing());
    }

    /** An installed versionCode below the server's newest offers the update; declining it goes on. */
    @Test
    public void updateOffered() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        FirstActivity first = open(FirstActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1.0", dialogText(R.id.update_verson));
        assertEquals("首个版本", dialogText(R.id.update_content_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // update_caneln declines the offer; after idling, the first screen goes on to
        // WelcomeActivity.
        dialog.findViewById(R.id.update_caneln).performClick();
        idle();
        assertEquals(WelcomeActivity.class.getName(), nextScreen(first).getComponent().getClassName());
    }
}
