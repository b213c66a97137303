/*
 * Shows a full-screen image as a launch screen and asks for storage, camera and location
 * permissions. When they are granted it waits 200 ms and then asks the presenter to check for an
 * update. The next screen is chosen in httpSucceed from an integer code: 0 opens the guide, 1
 * opens login, and 2 opens login or main depending on the stored user. notLogit produces code 1 or
 * 2 from the stored user. The presenter is created in initView and unsubscribed in onDestroy.
 */
package com.ql.college.ui.first;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.contants.BeUser;
import com.ql.college.contants.UserInfo;
import com.ql.college.presenter.FirstPresenter;
import com.ql.college.ui.login.LoginActivity;
import com.ql.college.ui.main.MainActivity;
import com.ql.college.util.StringUtil;

/**
 * Describe:入口
 */

public class FirstActivity extends FxActivity {
    private FirstPresenter presenter;
    /**
     * Request code matched in onRequestPermissionsResult; results for any other code produce no
     * toast.
     */
    public static final int WRITE_Permission = 0x01;

    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    protected void initView() {
        presenter = new FirstPresenter(baseView);
        ImageView im = new ImageView(this);
        im.setScaleType(ImageView.ScaleType.FIT_XY);
        im.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        im.setImageResource(R.drawable.sp_else_tv_sel);
        setContentView(im);
        // The listener is only called on a grant, so the update check below never starts while
        // permissions are missing.
        permissions(permissions, new PermissionsResultListener() {

            @Override
            public void onPermissionGranted() {
              // The message goes to the handler field, which was created with the activity and so
              // handles it on the thread that built the activity.
              handler.sendEmptyMessageDelayed(0,200);

            }
        });
    }

    @Override
    protected void showPermission() {
        super.showPermission();
        // The presenter gets the activity reference before welcome runs, so it holds it for the
        // whole call.
        presenter.fxActivity = this;
        presenter.welcome(context);
    }

    @Override
    public void httpSucceed(int flag, Object result) {
        super.httpSucceed(flag, result);
        // The result is cast to int, so it must be a boxed Integer. Code 0 shows the guide once,
        // code 1 leads to login. Code 2 reads the stored user, so a user must be present.
        switch ((int) result) {
            case 0:
                goToPageActivity(WelcomeActivity.class);
                break;
            case 1:
                goToPageActivity(LoginActivity.class);
                break;
            case 2:
                // A stored user still flagged as first login is sent to login rather than to the
                // main screen.
                if (UserInfo.getInstance().getUser().getFirstLogin())
                    goToPageActivity(LoginActivity.class);
                else
                    goToPageActivity(MainActivity.class);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_Permission) {
            // Only the first result is inspected, so a refusal of any later permission in the
            // request shows no toast.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //提示用户手动打开权限
                Toast.makeText(context, "请求权限失败！请手动打开", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Maps the stored user to a routing code with flag 0: no user or an empty id gives 1 (login),
     * otherwise 2 (login or main, chosen by the first-login flag).
     */
    public void notLogit() {
        BeUser user = UserInfo.getInstance().getUser();
        if (user == null || StringUtil.isEmpty(user.getId())) {
            httpSucceed(0, 1);
        } else {
            httpSucceed(0, 2);
        }
    }

    @Override
    protected void onDestroy() {
        // Presenter subscriptions are dropped before the base teardown runs.
        presenter.onUnsubscribe();
        super.onDestroy();
    }

    private Handler handler = new Handler(){
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message triggers the update check; the only message sent is the delayed 0 from the
        // permission grant.
        presenter.checkUpdateOrNotAuto(FirstActivity.this);
    }
};
}
