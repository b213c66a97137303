/*
 * Wraps a MiniMusicView supplied by the caller with a control bar inflated from mini_music. The
 * bar has a play/pause icon, a loading spinner, total and elapsed time labels, and a seek bar. The
 * constructor binds the views, registers the seek and playback-state listeners, and then places
 * this view inside the MiniMusicView. Playback events flow back through musicStateListener, which
 * updates the labels, seek bar, icon and the shared isPlay flag. isPlay also drives the icon's
 * play/pause toggle.
 */
package com.ql.college.customView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hrb.library.MiniMusicView;
import com.ql.college.R;
import com.ql.college.util.TimeUtil;

/**
 * Description: 音乐播放view
 */

public class MyMusicView extends RelativeLayout {
    private static final String TAG ="snn";
    @BindView(R.id.tv_name)
    TextView tvName;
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
    @BindView(R.id.rl_mini)
    RelativeLayout rlMini;

    public MiniMusicView mmvMusic;
    private Context context;
    /**
     * Shared between the click toggle and the playback callbacks, which reset it on completion and
     * on headset removal.
     */
    private boolean isPlay ;


    public MyMusicView(Context context, MiniMusicView mmvMusic) {
        super(context);
        this.context =context;
        this.mmvMusic = mmvMusic;
        initView();
    }
    private void initView(){
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // inflate is the MyMusicView itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.mini_music, this);
        ButterKnife.bind(this, inflate);
        sbr.setOnSeekBarChangeListener(seekBarChangeListener);
        // Registered before any path is set, so the onPrepared callback that fills in the duration
        // is not missed.
        mmvMusic.setOnMusicStateListener(musicStateListener);
        // Adds this whole control bar into the MiniMusicView passed in.
        mmvMusic.addView(inflate);
    }

    /**
     * 设置音乐路径
     */

    public void setMusicPath(String name, String musicPath){
        tvName.setText(name);
        // The track is loaded and then paused straight away; later play and pause go through the
        // icon toggle in onViewClicked.
        mmvMusic.startPlayMusic(musicPath);
        mmvMusic.pausePlayMusic();
    }

    @OnClick(R.id.img1)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img1:
                // When the flag becomes true, playback resumes and the pause icon shows; when it
                // becomes false, playback pauses and the play icon shows.
                isPlay = !isPlay;
                if (isPlay){
                    mmvMusic.resumePlayMusic();
                    img1.setImageResource(R.drawable.icon_pause);
                }else {
                    mmvMusic.pausePlayMusic();
                    img1.setImageResource(R.drawable.icon_play);
                }
                break;
        }
    }

    /**
     * Seeking happens only when the thumb is released, not on every progress change.
     */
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
            // Progress uses the same units as the duration given to setMax in onPrepared, so it
            // passes straight through as the seek position.
            mmvMusic.seekToMusic(progress);

        }
    };

    MiniMusicView.OnMusicStateListener musicStateListener=new MiniMusicView.OnMusicStateListener() {
        @Override
        public void onPrepared(int duration) {
            Log.i(TAG, "onPrepared:"+duration);
            // With the maximum equal to the duration, the currentPos values from onProgressUpdate
            // map directly onto the bar.
            sbr.setMax(duration);
            pbLoading.setVisibility(View.GONE);
            img1.setVisibility(View.VISIBLE);
            // Marks playback as running once the track is ready.
            isPlay = true;
            tvZsc.setText(TimeUtil.timeParse(duration));
            tvBo.setText(TimeUtil.timeParse(0L));
        }

        @Override
        public void onError( int what, int extra) {
            Log.i(TAG, "onError: what,"+what+",extra,"+extra);
        }

        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "onInfo: what,"+what+",extra,"+extra);
        }

        @Override
        public void onMusicPlayComplete() {
            Log.i(TAG, "onMusicPlayComplete:");
            // The flag is cleared so that the next tap on the icon resumes playback.
            isPlay = false;
            img1.setImageResource(R.drawable.mini_btn_play);
        }

        @Override
        public void onSeekComplete() {
            Log.i(TAG, "onSeekComplete:");
        }

        @Override
        public void onProgressUpdate(int duration,int currentPos) {
            Log.i(TAG, "onProgressUpdate:"+duration+"currentPos："+currentPos);
            tvBo.setText(TimeUtil.timeParse(currentPos));
            sbr.setProgress(currentPos);
        }

        @Override
        public void onHeadsetPullOut() {
            Log.i(TAG, "onHeadsetPullOut:");
            // Unplugging a headset pauses playback, so a tap on the play icon resumes it.
            mmvMusic.pausePlayMusic();
            isPlay = false;
            img1.setImageResource(R.drawable.icon_play);
        }
    };

}
