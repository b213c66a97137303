/*
 * Turns an opened notification's extra payload into a screen launch. openActivity parses the
 * payload into a JPushBean and fills a Bundle with the defaults "_ids" (the reference id) and
 * "_type" 1. It then picks the target activity by the bean's code, overriding bundle keys for some
 * codes. Any exception along the way is logged instead of propagating.
 */
package com.ql.college.jpush.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ql.college.jpush.JPushBean;
import com.ql.college.ui.audit.ApprovalDetailsActivity;
import com.ql.college.ui.audit.LeaveActivity;
import com.ql.college.ui.exam.ExamIntroduceActivity;
import com.ql.college.ui.survey.SurveyStartActivity;
import com.ql.college.ui.train.TrainDetailsActivity;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.json.GsonUtil;

public class QLCJPushReceiver extends JPushReceiver {
    @Override
    public void openActivity(Context context, String extra) {
        try {
            Log.i("snn", "处理跳转事件：" + extra);
            JPushBean bean = new GsonUtil().getJsonObject(extra, JPushBean.class);
            Bundle bundle = new Bundle();
            bundle.putString("_ids", bean.referenceId);
            // Default type; only the "qjspjg" case replaces it, with 2.
            bundle.putInt("_type", 1);
            // A null code makes this String switch throw, which lands in the catch; an unknown
            // code starts nothing.
            switch (bean.code) {
                case "apks":
                case "apkswbj":
                case "apbk":
                    // The new-task flag is passed because a receiver's context has no activity
                    // task to start into.
                    IntentJumpUtil.getInstance().startBaseActivity(context, ExamIntroduceActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                case "fbpx":
                    IntentJumpUtil.getInstance().startBaseActivity(context, TrainDetailsActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                case "qjsq":
                    IntentJumpUtil.getInstance().startBaseActivity(context, ApprovalDetailsActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                case "qjspjg":
                    // Here "_ids" carries the training id, and the reference id moves to "_id1".
                    bundle.putInt("_type", 2);
                    bundle.putString("_ids", bean.trainingId);
                    bundle.putString("_id1", bean.referenceId);
                    IntentJumpUtil.getInstance().startBaseActivity(context, LeaveActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                case "fbwj":
                    bundle.putString("_ids", bean.referenceId);
                    bundle.putString("_title", "问卷调查");
                    IntentJumpUtil.getInstance().startBaseActivity(context, SurveyStartActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
            }
        } catch (Exception e) {
            Log.e("snn", "推送消息携带信息格式有误");
        }
    }
}
