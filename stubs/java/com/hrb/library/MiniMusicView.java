// Stand-in for the MiniMusicView library: an audio player container played through MediaPlayer.
// The app adds its own controls into it, so it draws none itself.
package com.hrb.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MiniMusicView extends FrameLayout {

    public interface OnMusicStateListener {
        void onPrepared(int duration);

        void onError(int what, int extra);

        void onInfo(int what, int extra);

        void onMusicPlayComplete();

        void onSeekComplete();

        void onProgressUpdate(int duration, int currentPos);

        void onHeadsetPullOut();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnMusicStateListener listener;
    private MediaPlayer player;
    private boolean prepared;

    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            listener.onProgressUpdate(player.getDuration(), player.getCurrentPosition());
            handler.postDelayed(this, 1000);
        }
    };

    private final BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isPlaying()) listener.onHeadsetPullOut();
        }
    };

    public MiniMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMusicStateListener(OnMusicStateListener listener) {
        this.listener = listener;
    }

    /**
     * Prepares the track in the background and plays it once prepared.
     */
    public void startPlayMusic(String path) {
        stopPlayMusic();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            listener.onPrepared(mp.getDuration());
            handler.post(progressUpdate);
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressUpdate);
            listener.onMusicPlayComplete();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onError(what, extra);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            listener.onInfo(what, extra);
            return false;
        });
        player.setOnSeekCompleteListener(mp -> listener.onSeekComplete());
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Does nothing until the track is prepared and playing.
     */
    public void pausePlayMusic() {
        if (isPlaying()) {
            player.pause();
            handler.removeCallbacks(progressUpdate);
        }
    }

    public void resumePlayMusic() {
        if (prepared && !player.isPlaying()) {
            player.start();
            handler.removeCallbacks(progressUpdate);
            handler.post(progressUpdate);
        }
    }

    public void stopPlayMusic() {
        handler.removeCallbacks(progressUpdate);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    public void seekToMusic(int position) {
        if (prepared) player.seekTo(position);
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(headsetReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(headsetReceiver);
        stopPlayMusic();
        super.onDetachedFromWindow();
    }
}
