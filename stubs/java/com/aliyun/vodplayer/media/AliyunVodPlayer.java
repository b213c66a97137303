// Stand-in for the Aliyun video player. It cannot fetch the vendor's streams, so it renders
// nothing and reports a duration of 0; its position is a clock that runs while playing.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

public class AliyunVodPlayer implements IAliyunVodPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnFirstFrameStartListener onFirstFrameStartListener;
    private OnStoppedListener onStoppedListener;
    private boolean autoPlay, prepared, started;
    private long position;
    // uptime when playing last started; -1 while not playing
    private long playingSince = -1;

    public AliyunVodPlayer(Context context) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setSurface(Surface surface) {
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnFirstFrameStartListener(OnFirstFrameStartListener listener) {
        onFirstFrameStartListener = listener;
    }

    // Without a duration the clock never reaches an end, so there is no completion or loop.
    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnCircleStartListener(OnCircleStartListener listener) {
    }

    public void setOnStoppedListner(OnStoppedListener listener) {
        onStoppedListener = listener;
    }

    /**
     * Prepared on the main thread's next turn; then playing starts if auto play is on.
     */
    public void prepareAsync(AliyunPlayAuth auth) {
        handler.post(() -> {
            prepared = true;
            started = false;
            position = 0;
            playingSince = -1;
            if (onPreparedListener != null) onPreparedListener.onPrepared();
            if (autoPlay) start();
        });
    }

    /**
     * Ignored until prepared.
     */
    public void start() {
        if (!prepared || playingSince >= 0) return;
        playingSince = SystemClock.uptimeMillis();
        if (!started) {
            started = true;
            if (onFirstFrameStartListener != null) onFirstFrameStartListener.onFirstFrameStart();
        }
    }

    public void resume() {
        start();
    }

    public void pause() {
        position = getCurrentPosition();
        playingSince = -1;
    }

    public void stop() {
        prepared = false;
        position = 0;
        playingSince = -1;
        if (onStoppedListener != null) onStoppedListener.onStopped();
    }

    public void seekTo(int ms) {
        position = ms;
        if (playingSince >= 0) playingSince = SystemClock.uptimeMillis();
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return playingSince < 0 ? position : position + SystemClock.uptimeMillis() - playingSince;
    }
}
