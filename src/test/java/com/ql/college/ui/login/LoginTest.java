/*
 * Drives LoginActivity through its outcomes: a good login that opens MainActivity and finishes the
 * login screen, the local checks and a rejected password, a login that asks to bind the device,
 * the agreement page, and an expired token caught on the main screen. fill opens a fresh login
 * screen for each attempt, so a check never sees input left from the previous one. waitForDialog
 * finds the FxDialog that the binding and expiry flows show.
 */
package com.ql.college.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.contants.BeUser;
import com.ql.college.contants.UserInfo;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.main.MainActivity;
import com.ql.college.util.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Log in, bind this phone, the agreement page, and the login-expired path. */
public class LoginTest extends AppTest {

    /**
     * The agreed flag drives the agreement checkbox, so passing false reproduces the agreement
     * refusal checked in loginChecks.
     */
    private static LoginActivity fill(String account, String password, boolean agreed) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.ed_phone, account);
        type(login, R.id.ed_psd, password);
        ((CheckBox) login.findViewById(R.id.tv_isRead)).setChecked(agreed);
        click(login, R.id.btn_login);
        return login;
    }

    private static FxDialog waitForDialog() {
        // Both conditions are needed, because the latest dialog may be of another kind, or may be
        // an FxDialog that is not yet shown.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FxDialog && ShadowDialog.getLatestDialog().isShowing());
        return (FxDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void logInWithAccountAndPassword() {
        LoginActivity login = fill("zhangsan", "123456", true);
        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        // Reading the user id back through SpUtil shows that the login was saved to preferences
        // and not only held in memory.
        assertEquals("1", new SpUtil(RuntimeEnvironment.getApplication()).getUser().getId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginChecks() {
        fill("zhangsan", "123456", false);
        // The agreement and empty-password checks toast right after the click, so lastToast is
        // read at once. The wrong password needs the server's answer and is awaited with
        // waitForToast.
        assertEquals("请务必登录前阅读《用户协议和隐私政策》", lastToast());
        fill("zhangsan", "", true);
        assertEquals("请输入密码", lastToast());
        LoginActivity login = fill("zhangsan", "654321", true);
        waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());
    }

    @Test
    public void bindThisPhoneDuringLogin() {
        LoginActivity login = fill("wangwu", "123456", true);
        FxDialog dialog = waitForDialog();
        assertEquals("是否绑定当前设备", dialog.getMessage().getText().toString());
        dialog.getRightButton().performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        // Confirming with the right button sets the user's binding flag to "2".
        assertEquals("2", UserInfo.getInstance().getUser().getBindingFlag());
    }

    @Test
    public void readTheAgreement() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_clause);
        ProtocolActivity protocol = open(ProtocolActivity.class, nextScreen(login));
        assertEquals("用户协议和隐私政策", ((TextView) protocol.findViewById(R.id.tool_title)).getText().toString());
    }

    /** A token the server does not know gets code 2000: confirm, log out and log in again. */
    @Test
    public void loginExpired() {
        BeUser user = login("zhangsan", "123456");
        // Replacing the token and storing the user again makes the next request MainActivity sends
        // carry a token the server rejects.
        user.setTokenCode("unknown");
        UserInfo.getInstance().loginUser(user, true);
        MainActivity main = open(MainActivity.class);
        FxDialog dialog = waitForDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fx_anew_login),
                dialog.getTitle().getText().toString());
        dialog.getRightButton().performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The confirmation both opens LoginActivity and clears the stored user.
        assertFalse(UserInfo.getInstance().isUser());
    }
}
