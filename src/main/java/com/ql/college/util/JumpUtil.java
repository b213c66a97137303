/*
 * Base navigation helpers that wrap Intent creation and startActivity calls, covering plain
 * starts, result-returning starts from an Activity or a Fragment, and shared-element transitions.
 * IntentJumpUtil builds its screen-specific starters on top of startBaseActivity.
 */
package com.ql.college.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.View;

/**
 * 用于存放界面跳转
 */
public class JumpUtil  {

    /**
     * 普通的跳转
     *
     * @param context
     * @param obj
     */
    public void startBaseActivity(Context context, Class obj) {
        // Delegates with no extras and flags 0.
        startBaseActivity(context, obj, null, 0);
    }

    public void startBaseActivity(Context context, Class obj, Bundle bundle, int flags) {
        Intent intent = new Intent(context, obj);

        // 0 is treated as no flags, so setFlags is skipped and the Intent keeps its defaults; a
        // caller starting from a non-Activity context must pass FLAG_ACTIVITY_NEW_TASK here.
        if (flags != 0)
            intent.setFlags(flags);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Description:使用系统浏览器打开网页
     *
     * @param context
     * @param url
     */
    public void startBrowser(Context context, String url) {

        // Hands the URL to whatever app handles ACTION_VIEW for it; startActivity throws
        // ActivityNotFoundException if no app does.
        Uri uri = Uri.parse(url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * 主动进入了获取结果
     *
     * @param activity
     * @param obj
     * @param bundle
     * @param requestCode
     */
    public void startBaseActivityForResult(Activity activity, Class obj, Bundle bundle, int requestCode) {
        // Uses the application context only to name the component; the result still comes back to
        // this activity's onActivityResult.
        Intent intent = new Intent(activity.getApplicationContext(), obj);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // 被动进入了获取结果
    public void startBaseActivityForResult(Fragment fragment, Class obj, Bundle bundle, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), obj);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started through the Fragment, so the Fragment's own onActivityResult receives the
        // result.
        fragment.startActivityForResult(intent, requestCode);
    }

    //共享元素跳转
    public void startTransitionActivity(Activity activity, Intent intent, View view, String sharedName) {
        // view and sharedName must match the shared-element name set in the target screen for the
        // transition to animate.
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, sharedName);
        ActivityCompat.startActivity(activity, intent, compat.toBundle());
    }

    public void startTransitionActivity(Activity activity, Intent intent, Pair<View, String>... pair) {
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair);
        ActivityCompat.startActivity(activity, intent, compat.toBundle());
    }

}
