/*
 * Sends the search and favourite requests for the search screen and passes their results to the
 * view. seekType maps the tab index to one of four search calls. Each call sends the token, the
 * keyword, the type code as text and a page size of 20, and reports success through
 * httpSucceedList with flag_code0 to flag_code3 to match the type. httpCollectOperate shows the
 * progress dialog and, on success, returns the course id through httpSucceed with flag_code1 so
 * the view can find the row.
 */
package com.ql.college.ui.seek;

import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.classroom.commonality.BeCommonality;
import com.ql.college.ui.dataBank.library.bean.BeDocItem;
import com.ql.college.ui.jixia.adapter.BeTopicDetails;
import com.ql.college.ui.seek.bean.BeSeekCourse;

public class SeekPresenter extends FxtxPresenter{

    /**
     * Read once when the presenter is built, so every request from this instance sends the token
     * held at that moment.
     */
    String token = UserInfo.getInstance().getToken();

    public SeekPresenter(OnBaseView baseView) {
        super(baseView);
    }


    /**
     * Unlike the four tab searches, this one reports under flag_list and sends no type code.
     */
    public void httpSeekCourseList(String keyName,int pageNum){

        addSubscription(apiService.httpSeekCourseList(token,keyName,20,pageNum),new FxSubscriber<BasePageItems<BeSeekCourse>>(baseView){
            @Override
            public void onSuccess(BasePageItems<BeSeekCourse> beSeekCourseHttpResult) {
                baseView.httpSucceedList(FLAG.flag_list,beSeekCourseHttpResult.getItems(),beSeekCourseHttpResult.isLastPage());
            }
        });
    }

    /**
     * @param searchType 0-课程  1-通识课  2-资料  3-专题
     *
     */
    public void seekType(int searchType ,String keyName, int pageNum)
    {
        // An index outside 0 to 3 matches no case, so no request is sent.
        switch(searchType){
            case 0:   //课程
                httpSeekList(keyName,pageNum);
                break;
            case 1:   //通识课
                httpSeekList1(keyName,pageNum);
                break;

            case 2:    //资料
                httpSeekList2(keyName,pageNum);
                break;

            case 3:    //专题
                httpSeekList3(keyName,pageNum);
                break;

        }
    }


    public void httpSeekList(String keyName,int pageNum){

        // The page size is fixed at 20, and pageNum is sent unchanged from the caller, which
        // starts each new search at 1.
        addSubscription(apiService.httpSearchList(token, keyName,"0",20,pageNum),new FxSubscriber<BasePageItems<BeSeekCourse>>(baseView){
            @Override
            public void onSuccess(BasePageItems<BeSeekCourse> beResult) {
                baseView.httpSucceedList(FLAG.flag_code0,beResult.getItems(),beResult.isLastPage());
            }

        });
    }

    public void httpSeekList1(String keyName,int pageNum){

        addSubscription(apiService.httpSearchList1(token,keyName,"1",20,pageNum),new FxSubscriber<BasePageItems<BeCommonality>>(baseView){
            @Override
            public void onSuccess(BasePageItems<BeCommonality> beResult) {
                baseView.httpSucceedList(FLAG.flag_code1,beResult.getItems(),beResult.isLastPage());

            }
        });
    }

    public void httpSeekList2(String keyName,int pageNum){

        addSubscription(apiService.httpSearchList2(token,keyName,"2",20,pageNum),new FxSubscriber<BasePageItems<BeDocItem>>(baseView){
            @Override
            public void onSuccess(BasePageItems<BeDocItem> beResult) {
                baseView.httpSucceedList(FLAG.flag_code2,beResult.getItems(),beResult.isLastPage());
            }

        });
    }

    public void httpSeekList3(String keyName,int pageNum){

        addSubscription(apiService.httpSearchList3(token,keyName,"3",20,pageNum),new FxSubscriber<BasePageItems<BeTopicDetails>>(baseView){
            @Override
            public void onSuccess(BasePageItems<BeTopicDetails> beResult) {
                baseView.httpSucceedList(FLAG.flag_code3,beResult.getItems(),beResult.isLastPage());
            }

        });
    }

    /*
    *  收藏/取消收藏
    * */
    public void httpCollectOperate(final String id){
        baseView.showfxDialog();
        // On success the view receives the id captured here rather than the reply model, which is
        // why the parameter is final for the anonymous subscriber.
        addSubscription(apiService.httpCollectOperate(token,0,id),new FxSubscriber<BaseModel>(baseView){
            @Override
            public void onSuccess(BaseModel model) {
                baseView.httpSucceed(FLAG.flag_code1,id);
            }
        });

    }
}
