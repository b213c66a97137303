/*
 * Makes the assessment requests: the student's assessment list, one assessment's details, its
 * paged questions, submitting answers, and paged assessment records. Each call subscribes to a
 * service request and, on success, reports to the view with a flag that tells the results apart.
 * Both paged lists use flag_list, details use flag_code1, questions use flag_code2 and a
 * submission uses flag_add. The session token is sent with every call except the submission, which
 * sends only the converted body.
 */
package com.ql.college.ui.offline.presenter;

import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.offline.bean.BeAssessDetails;
import com.ql.college.ui.offline.bean.BeAssessItem;
import com.ql.college.ui.offline.bean.BeAssessQuestions;
import com.ql.college.ui.offline.bean.BeAssessRecord;

public class AssessPresenter extends FxtxPresenter {

    private String token;

    public AssessPresenter(OnBaseView baseView) {
        super(baseView);
        // The token is read once here, so a token changed later is not seen by this presenter.
        token = UserInfo.getInstance().getToken();
    }

  /*  该接口功能用来获取学员端的考核列表
    */
  public void httpGetAssessList(String trainId, int evalType, int pageNum) {
      // Page size is 20. The eval type is sent as its decimal string, for example 5 becomes "5".
      addSubscription(
              apiService.httpGetAssessList(  token, trainId, "" + evalType, pageNum, 20),
              new FxSubscriber<BasePageItems<BeAssessItem>>(baseView) {
                  @Override
                  public void onSuccess(BasePageItems<BeAssessItem> assessList) {
                      // Passes the items to the view, with the response's last-page indicator as
                      // the state argument.
                      baseView.httpSucceedList(FLAG.flag_list, assessList.getItems(), assessList.isLastPage());
                  }
              });
  }

    //根据考核id获取考核详情
    public void httpGetAssessDetails(String evaluateMapId){
        // Details, questions and submission show the progress dialog before subscribing. The two
        // list calls do not.
        baseView.showfxDialog();
        addSubscription(
                apiService.httpGetAssessDetails( token, evaluateMapId),
                new FxSubscriber<BaseEntity<BeAssessDetails>>(baseView) {
                    @Override
                    public void onSuccess(BaseEntity<BeAssessDetails> beAssessDetails) {
                        baseView.httpSucceed(FLAG.flag_code1, beAssessDetails.entity);

                    }
                });
    }

    //获取考核问题列表
    public void httpGetAssessQuestionsList(String evaluateId, String myEvaluateId, int pageNum){
        baseView.showfxDialog();
        // Questions are fetched 10 per page, not 20 as in the assessment list. The whole page
        // object goes to the view through httpSucceed, not httpSucceedList.
        addSubscription(
                apiService.httpGetAssessQuestionsList( token, evaluateId, myEvaluateId, pageNum,10),
                new FxSubscriber<BasePageItems<BeAssessQuestions>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BeAssessQuestions> beAssessQuestions) {
                        baseView.httpSucceed(FLAG.flag_code2, beAssessQuestions.page);
                    }
                });
    }



  //提交考核问题列表
   public  void httpSubmitAssessMessage(Object data){
       baseView.showfxDialog();
       addSubscription(
               apiService.httpSubmitAssessMessage( getBody(data)),
               new FxSubscriber<BaseModel>(baseView) {
                    @Override
                   public void onSuccess(BaseModel baseModel){
                          // A success carries no data back; the empty string only fills the
                          // payload argument.
                          baseView.httpSucceed(FLAG.flag_add,"");
                   }
               });
   }


    /**
     * pageNum comes first in this method's parameters, and no page size is sent.
     */
    public void httpGetAssessmentRecords(int pageNum, String searchWord, String trainId){
        addSubscription(
                apiService.httpGetAssessmentRecords( token, searchWord, trainId, pageNum),
                new FxSubscriber<BasePageItems<BeAssessRecord>>(baseView) {
                    @Override
                    public void onSuccess(BasePageItems<BeAssessRecord> beAssessRecord) {
                        // Reads items and lastPage directly from the page object, not through the
                        // getters that httpGetAssessList uses.
                        baseView.httpSucceedList(FLAG.flag_list, beAssessRecord.page.items, beAssessRecord.page.lastPage);
                    }
                });
    }

}
