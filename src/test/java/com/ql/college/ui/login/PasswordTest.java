/*
 * Covers password recovery by SMS and the first-login step that needs a new password plus a
 * signature photo. verifyPhone walks from LoginActivity to FindPasswordActivity, requests a code
 * for PHONE and reads it back from CollegeServer.lastSmsCode instead of a real message, returning
 * the Intent for SetNewsPasswordActivity. firstLogin logs in as lisi and opens ForgetActivity from
 * the resulting Intent. Success is checked by logging in again with the new password through the
 * AppTest login helper.
 */
package com.ql.college.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CheckBox;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.contants.BeUser;
import com.ql.college.server.CollegeServer;
import com.ql.college.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Forgotten password by SMS and the first-login password and signature. */
public class PasswordTest extends AppTest {

    /**
     * The phone number bound to the zhangsan account, as forgotPasswordSetNewPassword shows by
     * reading it back after a login.
     */
    private static final String PHONE = "13800000001";

    /** LoginActivity forget_pwd, then phone and SMS code on FindPasswordActivity. */
    private static Intent verifyPhone() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.forget_pwd);
        FindPasswordActivity find = open(FindPasswordActivity.class, nextScreen(login));
        type(find, R.id.edt_userPhone, PHONE);
        click(find, R.id.tv_code);
        // The code is typed only once the server has recorded one for PHONE; reading it earlier
        // would give null.
        waitFor(() -> CollegeServer.lastSmsCode(PHONE) != null);
        type(find, R.id.ed_checkcode, CollegeServer.lastSmsCode(PHONE));
        click(find, R.id.tv_affirm);
        return nextScreen(find);
    }

    @Test
    public void forgotPasswordVerifyPhone() {
        Intent next = verifyPhone();
        assertEquals(SetNewsPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The verified phone travels to the next screen in the "_str" extra.
        assertEquals(PHONE, next.getStringExtra("_str"));
    }

    @Test
    public void forgotPasswordVerifyPhoneRules() {
        FindPasswordActivity find = open(FindPasswordActivity.class);
        // Seven digits are refused before any request is made, so the server holds no code for
        // that number.
        type(find, R.id.edt_userPhone, "1380000");
        click(find, R.id.tv_code);
        assertEquals("请输入正确的手机号", lastToast());
        assertNull(CollegeServer.lastSmsCode("1380000"));

        type(find, R.id.edt_userPhone, PHONE);
        // A code the server never issued. The refusal comes back from the server, hence
        // waitForToast, and no screen is started.
        type(find, R.id.ed_checkcode, "000000x");
        click(find, R.id.tv_affirm);
        waitForToast("验证码错误");
        assertNull(shadowOf(find).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSetNewPassword() {
        SetNewsPasswordActivity set = open(SetNewsPasswordActivity.class, verifyPhone());
        type(set, R.id.password1, "abc789");
        type(set, R.id.password2, "abc789");
        click(set, R.id.tv_affirm);
        waitForToast("新密码设置成功，去登录！");
        assertTrue(set.isFinishing());
        // The new password works for zhangsan, and the returned user's phone ties the reset to
        // that account.
        assertEquals(PHONE, login("zhangsan", "abc789").getPhone());
    }

    @Test
    public void newPasswordRules() {
        SetNewsPasswordActivity set = open(SetNewsPasswordActivity.class);
        type(set, R.id.password1, "abcdef");
        type(set, R.id.password2, "abcdef");
        click(set, R.id.tv_affirm);
        // An all-letter password fails the format rule even though both fields agree; the toast
        // text is the str_forget_str1 resource.
        assertEquals(set.getString(R.string.str_forget_str1), lastToast());

        // Both values pass the format rule and differ only in the last digit, so only the mismatch
        // check can fire.
        type(set, R.id.password2, "abc780");
        type(set, R.id.password1, "abc789");
        click(set, R.id.tv_affirm);
        assertEquals("两次密码输入不一致", lastToast());
        assertFalse(set.isFinishing());
    }

    /** LoginActivity with lisi, a first-login user, leads to ForgetActivity. */
    private static ForgetActivity firstLogin() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.ed_phone, "lisi");
        type(login, R.id.ed_psd, "123456");
        ((CheckBox) login.findViewById(R.id.tv_isRead)).setChecked(true);
        click(login, R.id.btn_login);
        return open(ForgetActivity.class, nextScreen(login));
    }

    @Test
    public void firstLoginSetPasswordAndSignature() throws Exception {
        ForgetActivity forget = firstLogin();
        type(forget, R.id.password1, "abc789");
        type(forget, R.id.password2, "abc789");

        // A real 40x20 PNG is written to the cache so that the picked ImageItem points at an
        // existing file.
        File image = new File(forget.getCacheDir(), "sign.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(forget, R.id.img_sel);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo).performClick();
        Intent pick = shadowOf(forget).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ImageItem item = new ImageItem();
        item.path = image.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Returns the one-item selection to ForgetActivity under the "extra_result_items" key with
        // result code 1004, as if the picker had finished.
        shadowOf(forget).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", items));

        // Confirming waits until the latest dialog has closed after the pick.
        // firstLoginNeedsSignature shows that confirming without a signature is refused.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(forget, R.id.tv_affirm);
        assertEquals(MainActivity.class.getName(), nextScreen(forget).getComponent().getClassName());
        BeUser lisi = login("lisi", "abc789");
        // Logging in with the new password shows the first-login flag cleared and a signature URL
        // stored.
        assertFalse(lisi.getFirstLogin());
        assertFalse(lisi.getSignUrl().isEmpty());
    }

    @Test
    public void firstLoginNeedsSignature() {
        ForgetActivity forget = firstLogin();
        type(forget, R.id.password1, "abc789");
        type(forget, R.id.password2, "abc789");
        click(forget, R.id.tv_affirm);
        // Both passwords are valid here, so the missing signature is the only reason left for the
        // refusal.
        assertEquals("请拍照上传签名", lastToast());
    }
}
