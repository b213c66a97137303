/*
 * Plays video through an AliyunVodPlayer drawn on a SurfaceView inside a layout inflated from
 * ali_video_view, with a play-state button, time labels and a seek bar. The constructor binds the
 * views and wires up the surface callback, seek listener and player listeners. setVideoIdAndAuth
 * then prepares the video asynchronously. When preparation completes, the duration sets the seek
 * bar's maximum and a TimeCount timer polls the playback position. setVideoOperation maps numeric
 * codes to start, pause and stop, while SurfaceCallback pauses on surface loss and reattaches and
 * resumes on recreation.
 */
package com.ql.college.customView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.ql.college.R;
import com.ql.college.util.TimeUtil;

/**
 * Description: 阿里云视频播放view
 */

public class MyPlayVideoView extends RelativeLayout {
    private static final String TAG ="snnVideo";
    private Context context ;
    @BindView(R.id.alivc_player_state)
    ImageView mPlayStateBtn;
    @BindView(R.id.mSurfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.tv_zsc)
    TextView tvZsc;
    @BindView(R.id.tv_bo)
    TextView tvBo;
    @BindView(R.id.sbr)
    SeekBar sbr;
    /**
     * Only the play-state button toggles this; here true means the user has paused.
     */
    private boolean isPlay;
    private AliyunVodPlayer aliyunVodPlayer;
    /**
     * Set once the surface has been destroyed and never reset, so every later surfaceCreated
     * rebinds the surface and resumes.
     */
    private boolean des ;
    /**
     * Holds the most recent timer so that onStopped can cancel it.
     */
    private TimeCount timeCount;

    public MyPlayVideoView(Context context) {
        super(context);
        this.context =context;
        initVideoView();
    }

    private void initVideoView(){
        View inflate = LayoutInflater.from(context).inflate(R.layout.ali_video_view, this);
        ButterKnife.bind(this,inflate);
        initSurfaceView();
    }
    private void initSurfaceView(){
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        // A transparent pixel format for the surface the video is drawn on.
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        Surface surface = surfaceHolder.getSurface();
        SurfaceCallback callback = new SurfaceCallback();
        mSurfaceView.getHolder().addCallback(callback);

        sbr.setOnSeekBarChangeListener(seekBarChangeListener);
        //播放
        aliyunVodPlayer = new AliyunVodPlayer(getContext());
        aliyunVodPlayer.setDisplay(surfaceHolder);
        aliyunVodPlayer.setSurface(surface);
        // With autoplay on, playback begins as soon as preparation finishes.
        aliyunVodPlayer.setAutoPlay(true);
        //设置缩放模式
        aliyunVodPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        //准备完成事件
        aliyunVodPlayer.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Log.e(TAG, "准备完成触发");
                long duration = aliyunVodPlayer.getDuration();
                // The duration is in milliseconds and is cast to int, so seek bar progress is also
                // milliseconds. A 90-minute video is 5,400,000, which fits.
                sbr.setMax((int) duration);
                Log.i(TAG, "时间："+duration);
                tvZsc.setText(TimeUtil.timeParse(duration));
                tvBo.setText(TimeUtil.timeParse(0L));
                // Refreshes the position label and seek bar once a second and starts again while
                // playback has not reached the end. Only onStopped cancels it.
                timeCount = new TimeCount(duration,1000);
                timeCount.start();
            }
        });
        //首帧显示
        aliyunVodPlayer.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                Log.e(TAG, "首帧显示触发");
            }
        });
        //播放完成事件
        aliyunVodPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                Log.e(TAG, "播放正常完成时触发");
            }
        });
        //循环播放开始
        aliyunVodPlayer.setOnCircleStartListener(new IAliyunVodPlayer.OnCircleStartListener() {
            @Override
            public void onCircleStart() {
                Log.e(TAG, "循环播放开始");
            }
        });
        //使用stop功能时触发
        aliyunVodPlayer.setOnStoppedListner(new IAliyunVodPlayer.OnStoppedListener() {
            @Override
            public void onStopped() {
                Log.e(TAG,"使用stop功能时触发");
                if (timeCount != null) {
                    timeCount.cancel();
                }
            }
        });
    }
    /**
     *  设置视频id和播放凭证
     * @param videoId 视频id
     * @param authInfo 播放凭证
     */
    public void setVideoIdAndAuth(String videoId, String authInfo){
        AliyunPlayAuth.AliyunPlayAuthBuilder builder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        builder.setVid(videoId);
        builder.setPlayAuth(authInfo);
        // Requests the quality named "LD" for this video.
        builder.setQuality("LD");
        AliyunPlayAuth playAuth = builder.build();
        // Preparation runs asynchronously, and its result arrives in the onPrepared listener set
        // in initSurfaceView.
        aliyunVodPlayer.prepareAsync(playAuth);

        aliyunVodPlayer.start();
    }

    /**
     *  视频操作
     * 1  开始  2 暂停   3 停止
     */
    public void setVideoOperation(int select){
        // Values other than 1, 2 and 3 do nothing.
        switch (select){
            case 1:
                aliyunVodPlayer.start();
                break;
            case 2:
                aliyunVodPlayer.pause();
                break;
            case 3:
                aliyunVodPlayer.stop();
                break;
        }
    }


    /**
     * 倒计时
     */
    public class TimeCount extends CountDownTimer {


        public TimeCount(long millisInFuture, long countDownInterval) {
            //millisInFuture表示以毫秒为单位 倒计时的总数
            //countDownInterval表示 间隔 毫秒
            //例如: new TimeCount(30000, 1000); 表示30秒倒计时,间隔为1秒
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The timer restarts for another full duration whenever playback has not yet reached
            // the end. For example, with a 120000 ms video paused for 10 s, the position is about
            // 110000 when the timer ends, so polling continues.
            if (aliyunVodPlayer.getCurrentPosition() < aliyunVodPlayer.getDuration()) {
                start();
                return;
            }
            Log.i(TAG, "播放结束");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick reads the player's own position instead of counting down, so pauses and
            // seeks still show correctly.
            long position = aliyunVodPlayer.getCurrentPosition();
            Log.i(TAG, "时间222："+position);
            tvBo.setText(TimeUtil.timeParse(position));
            sbr.setProgress((int) position);
        }
    }
    SeekBar.OnSeekBarChangeListener seekBarChangeListener =new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Log.i(TAG, "onProgressChanged: progress,"+progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.i(TAG, "onStartTrackingTouch");
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.i(TAG, "onStopTrackingTouch");
            int progress = seekBar.getProgress();
            // The progress is in milliseconds because the maximum was set to the duration, so it
            // passes straight through as the seek target.
            aliyunVodPlayer.seekTo(progress);

        }
    };

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (holder != null) {
                // Keeps the screen awake while the video surface exists.
                holder.setKeepScreenOn(true);
            }
            // The first creation is skipped because the player already received the surface in
            // initSurfaceView. Only creations after a destroy need the new surface and a resume.
            if (des) {
                aliyunVodPlayer.setSurface(mSurfaceView.getHolder().getSurface());
                // 视频可能会暂停播放，需要调用resume()
                aliyunVodPlayer.resume();
            }
        }
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // 当Surface尺寸等参数改变时触发
        }
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // 当销毁Surface时触发
            aliyunVodPlayer.pause();
            // Records the loss so that the next surfaceCreated reattaches the player.
            des = true;
        }
    }

    @OnClick({R.id.alivc_player_state, R.id.img1, R.id.sbr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alivc_player_state:
                // The first tap pauses and shows the play icon, and the next tap starts playback
                // again and shows the pause icon.
                isPlay = !isPlay;
                if (isPlay){
                    aliyunVodPlayer.pause();
                    mPlayStateBtn.setImageResource(R.drawable.alivc_playstate_play);
                }else {

                    aliyunVodPlayer.start();
                    mPlayStateBtn.setImageResource(R.drawable.alivc_playstate_pause);
                }
                break;
        }
    }

}
