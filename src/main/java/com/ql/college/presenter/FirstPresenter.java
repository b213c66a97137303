/*
 * Runs the start-up flow: ask the server for the newest version, update if needed, then choose the
 * first screen. checkUpdateOrNotAuto must run first, because it stores the activity that onUpdate
 * and welcome later finish. Every non-update path, such as a missing entity, an older or equal
 * server version, or a request failure, falls through onUpdateCancel(0) to welcome. welcome
 * reports code1 to the view with 0 for a first launch, 1 for no saved user, or 2 for a saved user,
 * then finishes the activity.
 */
package com.ql.college.presenter;

import android.content.Context;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.FxActivity;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.BeUser;
import com.ql.college.contants.UserInfo;
import com.ql.college.updata.BeUpdate;
import com.ql.college.updata.OnUpdateListener;
import com.ql.college.updata.UpdateManager;
import com.ql.college.util.BaseUtil;
import com.ql.college.util.SpUtil;

public class FirstPresenter extends FxtxPresenter {

    protected String message;
    public boolean isMustUpdate;
    /**
     * A successful update only finishes the activity; an error still continues to welcome, so a
     * failed update does not block start-up.
     */
    protected OnUpdateListener onUpdate = new OnUpdateListener() {
        @Override
        public void onUpdateSuccess() {
            // 更新成功后结束当前界面
            fxActivity.finish();
        }

        @Override
        public void onUpdateError(String errorMsg) {
            welcome(fxActivity);
        }

        @Override
        public void onUpdateCancel(int cancelType) {

            switch (cancelType) {
                case 0://已经是最新版了或者获取最新版失败
                    welcome(fxActivity);
                    break;
                // A cancelled mandatory update closes the app screen without going on to welcome.
                case 1://强制更新取消
                    fxActivity.finish();
                    break;
                case 2://可选更新取消
                    welcome(fxActivity);
                    break;
            }
        }
    };
    public FxActivity fxActivity;

    public FirstPresenter(OnBaseView baseView) {
        super(baseView);
    }

    /**
     * 连接服务器检测更新
     */
    public void checkUpdateOrNotAuto(FxActivity fxActivity) {
        this.fxActivity = fxActivity;
        addSubscription(apiService.update(0), new FxSubscriber<BaseEntity<BeUpdate>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeUpdate> beUpdateBaseEntity) {
                // 第一种情况：没有获取到服务器数据
                if (beUpdateBaseEntity.entity == null) {
                    onUpdate.onUpdateCancel(0);
                    return;
                }

                // 第二种情况：获取到服务器数据，判断是否需要更新
                isMustUpdate = beUpdateBaseEntity.entity.isForceUpdateFlag() == 1;
                // 新的版本号大于当前的版本号则更新
                if (beUpdateBaseEntity.entity.getCodeNumber() > BaseUtil.getVersionCode(FirstPresenter.this.fxActivity)) {
                    message = beUpdateBaseEntity.entity.getContent();
                    //处理更新
                    UpdateManager updateManager = new UpdateManager(isMustUpdate, message, FirstPresenter.this.fxActivity, onUpdate);
                    updateManager.doUpdate(beUpdateBaseEntity.entity);
                } else {//不需要更新
                    onUpdate.onUpdateCancel(0);
                }
            }

            @Override
            public void onFailure(String msg) {
                onUpdate.onUpdateCancel(0);
            }
        });
    }

    public void welcome(Context mContext) {
           /*
	             * 设置引导页的显示
	             */
        SpUtil spUtil = new SpUtil(mContext);
        int num = spUtil.getWelcomeNum();
        // A stored count below 1 means the guide pages have not been shown yet; it is set to 1 so
        // they appear only once.
        if (num < 1) {
            spUtil.setWelcomeNum(1);
            baseView.httpSucceed(FLAG.flag_code1, 0);
        } else {
            BeUser beUser = spUtil.getUser();
            // The empty check runs first, but it is false for null, so the null check still covers
            // a user with no id.
            if ("".equals(beUser.getId()) || beUser.getId() == null) {
                // 隐式登录或注销
                UserInfo.getInstance().exitLogin();
                baseView.httpSucceed(FLAG.flag_code1, 1);

            } else {
                // 显示登录
                UserInfo.getInstance().loginUser(beUser, true);
                baseView.httpSucceed(FLAG.flag_code1, 2);
            }
        }

        // Runs on every branch, so the start-up screen closes once a route has been reported.
        fxActivity.finish();

    }
}
