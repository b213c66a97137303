package com.ql.college.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Tells the user that a permission was refused, and offers the app's system settings page to
 * turn it on.
 */
public class PermissionTipDialog extends FxDialog {

    public PermissionTipDialog(Context context) {
        super(context);
        showTitle();
        setMessage("当前应用缺少必要权限，该功能暂时无法使用。请点击\"去设置\"，打开所需权限。");
        setLeftBtnText("取消");
        setRightBtnText("去设置");
    }

    @Override
    public void onRightBtn(int flag) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
