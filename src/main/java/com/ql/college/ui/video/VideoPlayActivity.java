/*
 * Plays one video: onCreate adds a MyPlayVideoView to the rlVideo container and asks
 * PostCoursePresenter for a play voucher, using the "id" extra. httpSucceed then hands the
 * returned video id and play auth to that view, and onDestroy sends it operation 3 if it exists.
 */
package com.ql.college.ui.video;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.bean.BeVideoAuth;
import com.ql.college.customView.MyPlayVideoView;
import com.ql.college.ui.classroom.course.PostCoursePresenter;

public class VideoPlayActivity extends FxPresenterActivity<PostCoursePresenter> {

    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    private MyPlayVideoView myVideoView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_video_play);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        setTitle(R.string.play_video);
        // rlVideo is used right after super.onCreate, so the binding must already be in place by
        // then; the view is created before the request, so the callback has a target.
        myVideoView = new MyPlayVideoView(context);
        rlVideo.addView(myVideoView);
        presenter = new PostCoursePresenter(this);
        // The activity must be started with extras holding an "id" string.
        String id = getIntent().getExtras().getString("id");
        presenter.httpGetVideoPlayVoucher(id);
    }

    @Override
    public void httpSucceed(int code, Object bean) {
        // Only the voucher response flag_code5 is handled; other codes are ignored.
        if(code==presenter.FLAG.flag_code5){
            BeVideoAuth beVideoAuth= (BeVideoAuth) bean;
            myVideoView.setVideoIdAndAuth(beVideoAuth.getVideoId(),beVideoAuth.getPlayAuth());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // myVideoView is null if onCreate stopped before creating it, hence the check.
        if (myVideoView != null) myVideoView.setVideoOperation(3);
    }
}
