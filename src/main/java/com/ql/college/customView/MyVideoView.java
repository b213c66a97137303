/*
 * Builds a video player widget around an AliyunVodPlayer. Construction inflates the ali_video
 * layout into this view, binds its children and wires the player to the SurfaceView. Callers then
 * pass a video id and play auth to setVideoIdAndAuth, and drive playback through setVideoOperation
 * or the on-screen buttons. Once the player is prepared, a TimeCount polls it every second to move
 * the elapsed-time label and the seek bar, and dragging the seek bar seeks the player. The bottom
 * bar hides 3 s after being shown, through a Timer task that posts to a Handler.
 */
package com.ql.college.customView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.Timer;
import java.util.TimerTask;

public class MyVideoView extends RelativeLayout implements SurfaceHolder.Callback{
    private static final String TAG = "snnVideo";
    private Context context;
    /**
     * Set once a surface has been destroyed and never reset. The first surface creation does
     * nothing, and every later one reattaches the player and resumes.
     */
    private boolean des;
    /**
     * Current progress countdown: replaced on prepare and on resume from the play-state button,
     * and cancelled on pause and on stop.
     */
    private TimeCount timeCount;
    /*播放器*/
    private AliyunVodPlayer aliyunVodPlayer;
    /**
     * Flipped by each play-state click; true means the last click paused playback. It starts false
     * because autoplay is on.
     */
    private boolean isPlay;
    /**
     * Starts true, so the first tap on the video hides the bottom bar.
     */
    private boolean isShowBar = true;
    @BindView(R.id.mSurfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.tv_bo)
    TextView tvBo;
    @BindView(R.id.sbr)
    SeekBar sbr;
    @BindView(R.id.tv_zsc)
    TextView tvZsc;
    @BindView(R.id.alivc_player_state)
    ImageView mPlayStateBtn;
    @BindView(R.id.alivc_magnify)
    ImageView alivcMagnify;
    @BindView(R.id.video_back)
    ImageView videoBack;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;

    /**
     * Optional host callback for the magnify and back buttons; those clicks do nothing while it is
     * null.
     */
    public DirectionOfSwitch directionOfSwitch;

    public void setDirectionOfSwitch(DirectionOfSwitch directionOfSwitch) {
        this.directionOfSwitch = directionOfSwitch;
    }

    /**
     * Hosts implement this to react to the magnify button, which passes the player's duration, and
     * to the back button.
     */
    public interface DirectionOfSwitch {
        void directionOfSwitch(long duration);
        void videoBack();
    }

    /**
     * Orientation 0 hides the back button; any other value shows it.
     */
    public void setVideoOrientation(int orientation){
        if(orientation==0){
            videoBack.setVisibility(GONE);
        }else {
            videoBack.setVisibility(VISIBLE);
        }
    }
    public MyVideoView(Context context) {
        super(context);
        this.context = context;
        initVideoView();
    }

    private void initVideoView() {
        // Inflating with this as root attaches the layout. Binding has to come after the inflate,
        // and initSurfaceView after binding, because it reads mSurfaceView and sbr.
        View view = LayoutInflater.from(context).inflate(R.layout.ali_video, this);
        ButterKnife.bind(this,view);
        initSurfaceView();
    }

    private void initSurfaceView() {
        final SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        final Surface surface =surfaceHolder.getSurface();
        // Two callbacks are registered on the same holder: this view and a SurfaceCallback. Both
        // pause on destroy and resume on re-creation.
        surfaceHolder.addCallback(this);
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        /*初始化进度*/
        sbr.setOnSeekBarChangeListener(seekBarChangeListener);
        //视频播放器
        if (aliyunVodPlayer==null){aliyunVodPlayer = new AliyunVodPlayer(getContext());}
        // The player gets the holder and its current Surface now; after a destroy, the surface
        // callbacks hand it the new one.
        aliyunVodPlayer.setDisplay(surfaceHolder);
        aliyunVodPlayer.setSurface(surface);
        //自动播放
        aliyunVodPlayer.setAutoPlay(true);
        //设置全屏(自适应)
        aliyunVodPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        //准备监听
        aliyunVodPlayer.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Log.e(TAG, "准备完成触发");
                long duration = aliyunVodPlayer.getDuration();
                // Making the duration the seek bar's max means progress equals the playback
                // position. For example, a 125000 ms video gives max 125000 and a countdown of
                // about 125 one-second ticks.
                sbr.setMax((int)duration);
                timeCount = new TimeCount(duration,1000);
                Log.i(TAG, "时间：" +  + duration);
                tvZsc.setText(TimeUtil.timeParse(duration));
                tvBo.setText(TimeUtil.timeParse(0));
                timeCount.start();
                // Schedules the bar to hide 3 s after preparation.
                setBarShowHind();
            }
        });
        //首帧显示监听
        aliyunVodPlayer.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                Log.e(TAG, "首帧显示触发");
            }
        });
        //播放完成监听
        aliyunVodPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                Log.e(TAG, "播放正常完成时触发");
            }
        });
        //循环播放开启监听
        aliyunVodPlayer.setOnCircleStartListener(new IAliyunVodPlayer.OnCircleStartListener() {
            @Override
            public void onCircleStart() {
                Log.e(TAG, "循环播放开始");
            }
        });
        //停止监听
        aliyunVodPlayer.setOnStoppedListner(new IAliyunVodPlayer.OnStoppedListener() {
            @Override
            public void onStopped() {
                Log.e(TAG, "使用stop功能时触发");
                // timeCount is still null if stop comes before preparation, hence the check.
                if (timeCount != null) {
                    timeCount.cancel();
                }
            }
        });
        //布局点击事件
        mSurfaceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("snn", "视频控件点击事件");
                // Hiding needs no timer, while showing also schedules the auto-hide; isShowBar
                // flips either way.
                if (isShowBar){
                    llBottomBar.setVisibility(GONE);
                }else {
                    llBottomBar.setVisibility(VISIBLE);
                    setBarShowHind();
                }
                isShowBar = !isShowBar;
            }
        });
    }

    /**
     * Runs on the Looper of the thread that built this view. That lets the Timer thread hide the
     * bar without touching views itself. Any message hides it, because what is not checked.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            llBottomBar.setVisibility(GONE);
            isShowBar = false;
        }
    };

    public void setBarShowHind() {
        // Each call starts its own Timer thread, which is cancelled once it has fired. Every call
        // hides the bar 3 s after it was made.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
                timer.cancel();
            }
        }, 3000);

    }

/**
 * Builds the play auth at LD quality and prepares asynchronously; onPrepared later sets up the
 * seek bar, labels and countdown.
 */
public void setVideoIdAndAuth(String vid, String Auth) {
    /*视频*/
    //设置播放id
    AliyunPlayAuth.AliyunPlayAuthBuilder builder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
    builder.setVid(vid);
    builder.setPlayAuth(Auth);
    builder.setQuality("LD");
    AliyunPlayAuth aliyunPlayAuth = builder.build();
    aliyunVodPlayer.prepareAsync(aliyunPlayAuth);
    //准备结束，开始播放
    aliyunVodPlayer.start();
}

    /**
     * 1 starts, 2 pauses and 3 stops, which reaches onStopped and cancels the countdown; any other
     * value is ignored.
     */
    public void setVideoOperation(int state) {
        switch (state) {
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

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (des){
            aliyunVodPlayer.setSurface(mSurfaceView.getHolder().getSurface());
            aliyunVodPlayer.resume();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Playback pauses while there is no surface, and des tells the next surfaceCreated to
        // reattach and resume.
        aliyunVodPlayer.pause();
        des = true;
    }

    /**
     * Second holder callback: the same pause and resume logic as this view's own, plus keeping the
     * screen on while the surface exists.
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            /*判断holder是否为null*/
            if (holder != null) {
                holder.setKeepScreenOn(true);
            }
            if (des){
                aliyunVodPlayer.setSurface(mSurfaceView.getHolder().getSurface());
                aliyunVodPlayer.resume();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            aliyunVodPlayer.pause();
            des = true;
        }
    }

    SeekBar.OnSeekBarChangeListener seekBarChangeListener=new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // Both countdown updates and drags land here, and they are only logged.
            Log.i(TAG, "onProgressChanged: progress,"+ i );
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.i(TAG, "onStartTrackingTouch");
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.i(TAG, "onStopTrackingTouch");
            // Seeks only when the drag ends. Progress uses the same units as the duration set as
            // max, so it maps straight to a player position.
            int progress = seekBar.getProgress();
            aliyunVodPlayer.seekTo(progress);
        }
    };

    @OnClick({R.id.alivc_player_state, R.id.tv_bo, R.id.img1,R.id.alivc_magnify,R.id.video_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alivc_player_state:
                // The flag flips first, then acts: true pauses and cancels the countdown, and
                // false builds a fresh countdown and starts playback. From the start, clicks go
                // pause, resume, pause.
                isPlay = !isPlay;
                if (isPlay){
                    aliyunVodPlayer.pause();
                    if (timeCount != null) {
                        timeCount.cancel();
                    }
                    mPlayStateBtn.setImageResource(R.drawable.alivc_playstate_play);
                }else {
                    // The new countdown spans the whole duration, not the remainder. onFinish
                    // restarts it while the position is short of the end, so ticks continue until
                    // playback ends.
                    long duration = aliyunVodPlayer.getDuration();
                    timeCount = null;
                    timeCount= new TimeCount(duration,1000);
                    timeCount.start();
                    aliyunVodPlayer.start();
                    mPlayStateBtn.setImageResource(R.drawable.alivc_playstate_pause);
                }
                break;
            case R.id.alivc_magnify:
                if(directionOfSwitch!=null){
                    directionOfSwitch.directionOfSwitch(aliyunVodPlayer.getDuration());
                }
                break;
            case R.id.video_back:
                if(directionOfSwitch!=null){
                    directionOfSwitch.videoBack();
                }
                break;
        }
    }

    /**
     * Polls the player rather than counting time itself. Each tick reads the real position, so the
     * label and seek bar stay correct after seeks and pauses.
     */
    public class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // If the countdown ends before playback does, for example after a pause or a seek
            // back, it restarts for another full duration. It stops only once position reaches
            // duration.
            if (aliyunVodPlayer.getCurrentPosition() < aliyunVodPlayer.getDuration()) {
                start();
                return;
            }
            Log.i(TAG, "播放结束");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            long currentPosition = aliyunVodPlayer.getCurrentPosition();
            Log.i(TAG, "时间：" + currentPosition);
            tvBo.setText(TimeUtil.timeParse(currentPosition));
            sbr.setProgress((int) currentPosition);
        }

    }
}
