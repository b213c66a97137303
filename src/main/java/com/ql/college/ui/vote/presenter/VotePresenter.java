/*
 * Wraps the vote API calls used by the vote screens. Each method subscribes to an apiService
 * request through addSubscription and, on success, passes the result to the attached view through
 * httpSucceed or httpSucceedList with a FLAG constant naming the kind of reply. Flags are shared:
 * both list calls use flag_list, and the read mark, vote details and work info all use flag_code1,
 * so a view that makes more than one of these calls must tell the replies apart itself. Of the
 * shown methods, only httpGetVoteTypeList and httpSetVoteRead open the progress dialog.
 */
package com.ql.college.ui.vote.presenter;

import com.ql.college.base.BaseDefault;
import com.ql.college.base.BaseEntity;
import com.ql.college.base.BaseModel;
import com.ql.college.base.FxSubscriber;
import com.ql.college.base.FxtxPresenter;
import com.ql.college.base.OnBaseView;
import com.ql.college.base.bean.BaseList;
import com.ql.college.base.bean.BasePageItems;
import com.ql.college.base.bean.BeVideoAuth;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.vote.bean.BeVoteInfo;
import com.ql.college.ui.vote.bean.BeVoteItem;
import com.ql.college.ui.vote.bean.BeVotePlayer;

public class VotePresenter extends FxtxPresenter {

	/**
	 * The token is read once when the presenter is built, and every request from this instance
	 * sends that value.
	 */
	private String tokenCode = UserInfo.getInstance().getToken();


	public VotePresenter(OnBaseView view) {
		super(view);
	}

	//投票类型列表
	public void  httpGetVoteTypeList(){
		baseView.showfxDialog();
		addSubscription(apiService.httpGetVoteTypeList(), new FxSubscriber<BaseList<BaseDefault>>(baseView) {
			@Override
			public void onSuccess(BaseList<BaseDefault> data) {
				// The type list comes in one piece, so 0 is passed in place of a page's last-page
				// value.
				baseView.httpSucceedList(FLAG.flag_list, data.list, 0);
			}
		});
	}


	//标记已读
	public void  httpSetVoteRead(String voteId){
		baseView.showfxDialog();
		addSubscription(apiService.httpSetVoteRead(tokenCode,voteId), new FxSubscriber<BaseModel>(baseView) {
			@Override
			public void onSuccess(BaseModel data) {
				// The view only needs the flag here, so the payload is an empty string.
				baseView.httpSucceed(FLAG.flag_code1, "");
			}
		});
	}



	//根据培专班和投票类型获取投票列表
	public void httpGetVoteList(String voteTypeId, String searchWord,int page,String trainingClassId) {
		addSubscription(apiService.httpGetVoteList(tokenCode, voteTypeId, trainingClassId, searchWord, page), new FxSubscriber<BasePageItems<BeVoteItem>>(baseView) {
			@Override
			public void onSuccess(BasePageItems<BeVoteItem> data) {
				// The page's items and its last-page indicator go to the view so it can append the
				// items and stop loading more.
				baseView.httpSucceedList(FLAG.flag_list, data.getItems(), data.isLastPage());
			}
		});
	}

	//根据投票列表id获取投票详情
	public void httpGetVoteDetails(String voteId) {
		addSubscription(apiService.httpGetVoteDetails(tokenCode, voteId), new FxSubscriber<BaseEntity<BeVoteItem>>(baseView) {
			@Override
			public void onSuccess(BaseEntity<BeVoteItem> data) {
				baseView.httpSucceed(FLAG.flag_code1, data.entity);
			}
		});
	}

	//获取投票作品下的所有选手列表
	public void httpGetVotePlayerList(String voteId, final int page) {
		// Player pages are always requested with a page size of 20.
		addSubscription(apiService.httpGetVotePlayerList(tokenCode, voteId, page, 20), new FxSubscriber<BasePageItems<BeVotePlayer>>(baseView) {
			@Override
			public void onSuccess(BasePageItems<BeVotePlayer> data) {
				baseView.httpSucceedList(FLAG.flag_list, data.getItems(), data.isLastPage());
			}
		});
	}

	//根据ID获取投票选手详细信息
	public void httpGetVoteWorkInfo(String playerId){
		addSubscription(apiService.httpGetVoteWorkInfo(tokenCode, playerId), new FxSubscriber<BaseEntity<BeVoteInfo>>(baseView) {
			@Override
			public void onSuccess(BaseEntity<BeVoteInfo> data) {
				baseView.httpSucceed(FLAG.flag_code1, data.entity);
			}
		});
	}

	//投票提交接口
	public void httpVoteSubmit(String playerId){
		addSubscription(apiService.httpVoteSubmit(tokenCode, playerId), new FxSubscriber<BaseModel>(baseView) {
			@Override
			public void onSuccess(BaseModel data) {
				// flag_code2 marks a finished submission; no payload is sent.
				baseView.httpSucceed(FLAG.flag_code2, null);
			}
		});
	}

	//视频播放凭证信息
	public void httpGetVideoPlayVoucher(String videoId){
		addSubscription(apiService.httpGetVideoPlayVoucher(tokenCode, videoId), new FxSubscriber<BaseEntity<BeVideoAuth>>(baseView) {
			@Override
			public void onSuccess(BaseEntity<BeVideoAuth> data) {
				// flag_code3 marks the playback credentials so they are not mistaken for a
				// flag_code1 reply.
				baseView.httpSucceed(FLAG.flag_code3, data.entity);
			}
		});
	}

}
