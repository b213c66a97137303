/*
 * Loads pages of the user's operation records and reports each one to the view through
 * httpSucceedList under flag_list, passing the page's items and its last-page value.
 * httpGetOperatingRecord maps the screen's record type to one endpoint: votes, surveys, training
 * lists with a sub-type argument, or check-in records for a given id. Each call sends the token
 * read once at construction and the keyword as a search filter.
 */
package com.ql.college.ui.record.presenter;

import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.record.BeRecord;

public class RecordPresenter extends FxtxPresenter {
    private String token = UserInfo.getInstance().getToken();
    public RecordPresenter(OnBaseView view) {
        super(view);
    }

    /**
     * 获取操作记录（type=1投票，2问卷，3、6培训）
     */
    public void httpGetOperatingRecord(int type, int page, String keywords, String periodId) {
        if (type == 1) {
            getVoteRecord(page, keywords);
        } else if (type == 2) {
            getSurveyRecord(page, keywords);
        } else if (type == 3) {
            httpGettrainRecordList(1, page, keywords);
        } else  if (type == 4) {
            httpGetCheckingRecordList(periodId, page, keywords);
        } else if (type == 5) {

        }else if (type == 6) {
            httpGettrainRecordList(0, page, keywords);
        }

    }

    /**
     * 投票记录
     */
    public void getVoteRecord(int page, String keywords) {
        addSubscription(apiService.getVoteRecord(token,  keywords, page), new FxSubscriber<BasePageItems<BeRecord>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeRecord> basePageItems) {
                // Unlike the ranking responses, items and lastPage are read from the nested page
                // object.
                RecordPresenter.this.baseView.httpSucceedList(RecordPresenter.this.FLAG.flag_list, basePageItems.page.items, basePageItems.page.lastPage);
            }
        });
    }

    /**
     * 问卷记录
     */
    public void getSurveyRecord(int page, String keywords) {
        addSubscription(apiService.getSurveyRecord(token,  keywords, page), new FxSubscriber<BasePageItems<BeRecord>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeRecord> basePageItems) {
                RecordPresenter.this.baseView.httpSucceedList(RecordPresenter.this.FLAG.flag_list, basePageItems.page.items, basePageItems.page.lastPage);
            }
        });
    }

    /**
     * 线下培训记录
     */
    public void getOfflineTrainingRecord(int page, String keywords) {
        addSubscription(apiService.httpGetOfflineRecordList(token,  keywords, page), new FxSubscriber<BasePageItems<BeRecord>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeRecord> basePageItems) {
                RecordPresenter.this.baseView.httpSucceedList(RecordPresenter.this.FLAG.flag_list, basePageItems.page.items, basePageItems.page.lastPage);
            }
        });
    }

    /**
     * The sub-type goes to the endpoint between the keyword and the page; httpGetOperatingRecord
     * passes 1 for record type 3 and 0 for type 6.
     */
    public void httpGettrainRecordList(int type,int page, String keywords) {
        addSubscription(apiService.httpGettrainRecordList(token,keywords,type ,page), new FxSubscriber<BasePageItems<BeRecord>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeRecord> basePageItems) {
                RecordPresenter.this.baseView.httpSucceedList(RecordPresenter.this.FLAG.flag_list, basePageItems.page.items, basePageItems.page.lastPage);
            }
        });
    }

    public void httpGetCheckingRecordList(String id, int page, String keywords) {
        // The fourth argument is always 0 here. The id comes from the activity's "_ids" extra and
        // is null when that extra is absent.
        addSubscription(apiService.httpGetCheckingRecordList(token, keywords,id, 0,page), new FxSubscriber<BasePageItems<BeRecord>>(baseView) {
            @Override
            public void onSuccess(BasePageItems<BeRecord> basePageItems) {
                RecordPresenter.this.baseView.httpSucceedList(RecordPresenter.this.FLAG.flag_list, basePageItems.page.items, basePageItems.page.lastPage);
            }
        });
    }



}
