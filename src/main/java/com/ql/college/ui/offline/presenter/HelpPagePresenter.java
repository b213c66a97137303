/*
 * Fetches one training topic, pages through its posted entries 20 at a time, posts a text or image
 * reply, and uploads files. Each result reaches the shared view through httpSucceed or
 * httpSucceedList with a FLAG code that says which request answered. A reply and an upload both
 * use flag_code2, so the view tells them apart by which callback fires.
 */
package com.ql.college.ui.offline.presenter;

import android.content.Context;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.file.FilePresenter;
import com.ql.college.ui.offline.bean.BeHelpInfo;
import com.ql.college.ui.offline.bean.BeHelpItem;

import java.util.ArrayList;

//助力
public class HelpPagePresenter extends FxtxPresenter {
    /**
     * Read once when the presenter is built. If the user's token changes later, this instance
     * keeps sending the old value.
     */
    private String token = UserInfo.getInstance().getToken();

    public HelpPagePresenter(OnBaseView OnBaseView) {
        super(OnBaseView);
    }

    /**
     * 根据直播ID 获取 助力（获取培训主题）
     * </p>
     *
     * @param trainingTopicId
     */
    public void httpGetTrainingTopic(String trainingTopicId) {
        baseView.showfxDialog();
        // On success the view gets only the entity field under flag_code1; the wrapper is dropped.
        addSubscription(apiService.httpGetTrainingTopic(token, trainingTopicId), new FxSubscriber<BaseEntity<BeHelpInfo>>
                (baseView) {
            @Override
            public void onSuccess(BaseEntity<BeHelpInfo> infoBaseEntity) {
                baseView.httpSucceed(FLAG.flag_code1, infoBaseEntity.entity);
            }
        });
    }

    /**
     * 获取培训主题发布的详情列表
     * </p>
     *
     * @param trainingTopicId
     * @param pageNum
     */
    public void httpGetTrainingTopicDetailList(String trainingTopicId, int pageNum) {
        baseView.showfxDialog();
        // The page size is fixed at 20, and the API takes page number and size before the topic
        // id. The view gets the items and the last-page flag so it can stop loading more.
        addSubscription(apiService.httpGetTrainingTopicDetailList(token, pageNum, 20, trainingTopicId), new
                FxSubscriber<BasePageItems<BeHelpItem>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeHelpItem> infoBasePageItems) {
                baseView.httpSucceedList(FLAG.flag_list, infoBasePageItems.getItems(), infoBasePageItems
                        .isLastPage());
            }
        });
    }

    /**
     * 提交回复 (培训主题发布详情表)
     * </p>
     *
     * @param type             1文字，2图片
     * @param trainingTopicId  培训主题表主键id
     * @param content　　　　　　　content内容
     */
    public void httpAddTrainingDetails(int type, String content, String trainingTopicId) {
        baseView.showfxDialog();
        // The API takes the content before type, which is the reverse of this method's order.
        // Success carries no data, only flag_code2.
        addSubscription(apiService.httpAddTrainingDetails(token, content, type, trainingTopicId), new
                FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.httpSucceed(FLAG.flag_code2, null);
            }
        });
    }

    /**
     * 上传文件
     *
     * @param filePath
     */
    public void uploadFile(ArrayList<String> filePath, final Context context) {
        // Each call makes a new FilePresenter held only in this local variable; its callback
        // passes the uploaded images to the view under flag_code2.
        FilePresenter filesPresenter = new FilePresenter(baseView, new FilePresenter.OnImageFileUpdate() {
            @Override
            public void saveFile(ArrayList<BeUploadImg> beUploadImgs) {
                baseView.httpSucceedList(FLAG.flag_code2, beUploadImgs, 1);
            }
        });
        // Set before startUpdate so the option is in place when the upload of filePath begins.
        filesPresenter.setZip(true, context);
        filesPresenter.startUpdate(filePath);
    }
}
