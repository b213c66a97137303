/*
 * Sends the topic-related requests for the topic screens: classify tags, topic pages, publishing a
 * topic and uploading a cover image. Each call subscribes through addSubscription, and on success
 * reports back to the view through httpSucceed or httpSucceedList with a FLAG constant. The view
 * uses that constant to tell the result types apart. The token is taken once at construction and
 * sent with the topic list and publish calls.
 */
package com.ql.college.ui.jixia.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseEntity;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;
import com.ql.college.ui.jixia.adapter.BeTopicDetails;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class JiXiaPresenter extends FxtxPresenter {
    private String token;

    public JiXiaPresenter(OnBaseView baseView) {
        super(baseView);
        token = UserInfo.getInstance().getToken();
    }

    /**
     * 集侠话题分类标签
     */
    public void httpGetJiXiaClassify() {
        // Shows the progress dialog before the request.
        baseView.showfxDialog();
        addSubscription(apiService.httpGetJiXiaClassify(), new FxSubscriber<BaseList<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BaseList<BaseDefault> data) {
                // The tag list is not paged, so 0 is passed as the last-page value.
                baseView.httpSucceedList(FLAG.flag_code1, data.list, 0);
            }
        });
    }

    /**
     * 用户感兴趣的话题列表
     */
    public void httpGetTopicList(int index, String classify_id, int pageNum) {
        // Index 0 picks the recommended list, which takes only the token and page number, and any
        // other index loads the topics of classify_id.
        addSubscription(index == 0 ? apiService.httpGetTopicRecommendList(token, pageNum) : apiService.httpGetTopicList(token, classify_id, pageNum), new FxSubscriber<BasePageItems<BeTopicDetails>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeTopicDetails> data) {
                baseView.httpSucceedList(FLAG.flag_code1, data.getItems(), data.isLastPage());
            }
        });
    }

    /**
     * 发布新话题
     */
    public void httpAddTopic(String title, String content, String userIds, String coverId, int joinType, int topicType, String categoryId) {
        baseView.showfxDialog();
        // Uses a raw subscriber because the response body is not used; success alone reports
        // flag_add.
        addSubscription(apiService.httpAddTopic(token, title, content, userIds, coverId, joinType, topicType, categoryId), new FxSubscriber(baseView) {
            @Override
            public void onSuccess(Object data) {
                baseView.httpSucceed(FLAG.flag_add, null);
            }
        });
    }

    /**
     * 上传图片
     */
    public void upLoadImg(File file) {
        baseView.showfxDialog();
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes out as a multipart part named "file", with its own file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        // Uploads go through a separate client from AppClient.createFile() rather than apiService.
        addSubscription(AppClient.createFile().upLoadFile(part), new FxSubscriber<BaseEntity<BeUploadImg>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BeUploadImg> data) {
                // Reports the upload result under flag_code1 through httpSucceed, which is a
                // separate callback from the list results that httpSucceedList delivers with the
                // same flag.
                baseView.httpSucceed(FLAG.flag_code1, data.entity);
            }
        });
    }
}
