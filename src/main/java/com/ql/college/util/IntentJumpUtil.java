/*
 * A lazily created singleton that extends JumpUtil with one starter per app screen. Each starter
 * builds a Bundle of extras under shared keys such as _type, _ids and _object and passes it to
 * startBaseActivity with no extra Intent flags. isLogin gates features on the logged-in state.
 * Target screens must read each key with the same type it is written with here.
 */
package com.ql.college.util;

import android.content.Context;
import android.os.Bundle;

import com.ql.college.contants.UserInfo;
import com.ql.college.ui.audit.ApprovalListActivity;
import com.ql.college.ui.exam.ExamIntroduceActivity;
import com.ql.college.ui.login.LoginActivity;
import com.ql.college.ui.mine.friend.FriendListActivity;
import com.ql.college.ui.offline.TrainSummaryActivity;
import com.ql.college.ui.offline.bean.BeTrain;
import com.ql.college.ui.record.RecordActivity;
import com.ql.college.ui.train.TrainDetailsActivity;
import com.ql.college.ui.web.WebActivity;
import com.ql.college.util.browes.BrowesPhotoVideo;

import java.util.ArrayList;

public class IntentJumpUtil extends JumpUtil {

    /**
     * Double-checked lock: the first null check skips locking once the instance exists, and the
     * second stops two threads that both saw null from creating two instances.
     */
    public static IntentJumpUtil getInstance() {
        if (jump == null) {
            synchronized (IntentJumpUtil.class) {
                if (jump == null)
                    jump = new IntentJumpUtil();
            }
        }
        return jump;
    }

    private static IntentJumpUtil jump;

    /**
     * Returns false and opens the login screen when UserInfo reports no user, so callers can stop;
     * otherwise returns true without navigating.
     */
    public boolean isLogin(Context context){
        if (!UserInfo.getInstance().isUser()) {
            startBaseActivity(context, LoginActivity.class);
            return false;
        }
        return true;
    }
    /**
     * 网页跳转
     *
     * @param context
     * @param url
     * @param title
     */
    public void startWebActivity(Context context, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("_title", title);
        bundle.putString("_url", url);
        // Flags 0 means startBaseActivity sets no flags on the Intent.
        startBaseActivity(context, WebActivity.class, bundle, 0);
    }

    /**
     * 课程详情
     *
     * @param context
     * @param type
     */
    public void startTainDetails(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("_type", type);
        startBaseActivity(context, TrainDetailsActivity.class, bundle, 0);
    }

    /**
     * 学习记录
     *
     * @param context
     * @param type
     */
    public void startRecodeActivity(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("_type", type);
        startBaseActivity(context, RecordActivity.class, bundle, 0);
    }

    /**
     * 班级目录
     *
     * @param context
     * @param type
     */
    public void startTrainSummaryActivity(Context context, int type, String id, BeTrain beTrain) {
        Bundle bundle = new Bundle();
        bundle.putInt("_type", type);
        // Here _ids carries a String, while startBrowesPhoto puts an int under the same key.
        bundle.putString("_ids", id);
        // putSerializable requires BeTrain to implement Serializable.
        bundle.putSerializable("_object", beTrain);
        startBaseActivity(context, TrainSummaryActivity.class, bundle, 0);
    }

    /**
     * 审批列表
     *
     * @param context
     * @param type
     */
    public void startApprovalListActivity(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("_type", type);
        startBaseActivity(context, ApprovalListActivity.class, bundle, 0);
    }
    /**
     * 同事列表
     *
     * @param context
     * @param type
     */
    public void startFriendListActivity(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("_type", type);
        startBaseActivity(context, FriendListActivity.class, bundle, 0);
    }
    /**
     * 考试简介
     *
     * @param context
     * @param type
     */
    public void startExamIntroduceActivity(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("_type", type);
        startBaseActivity(context, ExamIntroduceActivity.class, bundle, 0);
    }
    /**
     * 文件浏览
     *
     * @param context
     * @param type
     */
    public void startBrowesPhoto(Context context,ArrayList<String>list,int index, int type) {
        Bundle bundle = new Bundle();
        // _object holds the list of paths and _ids the start index into it; e.g. index 2 opens the
        // third item.
        bundle.putStringArrayList("_object",list);
        bundle.putInt("_ids",index);
        bundle.putInt("_type", type);
        startBaseActivity(context, BrowesPhotoVideo.class, bundle, 0);
    }

}
