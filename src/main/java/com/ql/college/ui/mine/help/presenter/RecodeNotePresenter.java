/*
 * Presenter that loads and saves a class note for a training, using the user token held in
 * UserInfo; results go back to the view, told apart by flag.
 */
package com.ql.college.ui.mine.help.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.contants.UserInfo;

public class RecodeNotePresenter extends FxtxPresenter {
    private String token;
    public RecodeNotePresenter(OnBaseView baseView) {
        super(baseView);
        // The token is read once here, so every later request from this presenter sends the value
        // present at construction.
        token = UserInfo.getInstance().getToken();
    }
    public void httpGetRecodeNote(String trainId){
        addSubscription(apiService.httpGetRecodeNote(token,trainId),new FxSubscriber<BaseEntity<BaseDefault>>(baseView) {
            @Override
            public void onSuccess(BaseEntity<BaseDefault> entity) {
                // A loaded note arrives under FLAG.flag_code1 with the response entity.
                baseView.httpSucceed(FLAG.flag_code1,entity.entity);
            }
        });
    }
    public void httpEditRecodeNote(String classNotes, String trainId){
        addSubscription(apiService.httpEditRecodeNote(token,classNotes,trainId),new FxSubscriber<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel obj) {
                // A save reports FLAG.flag_code2 with no data, because the response body is not
                // passed on.
                baseView.httpSucceed(FLAG.flag_code2,null);
            }
        });
    }
}
