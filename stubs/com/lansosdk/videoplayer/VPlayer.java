/*
 * Wraps one Android MediaPlayer for this object's whole life. A null or missing path throws
 * FileNotFoundException, but a data source the player rejects, or an illegal-state prepareAsync,
 * is only logged. Preparation and completion go to whichever SDK listener is set when the player
 * fires.
 */
package com.lansosdk.videoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.lansosdk.box.LSOLog;

/**
 * Stand-in for the LanSong SDK's VPlayer (SDK not served here): plays a video file onto a Surface
 * with Android's MediaPlayer and reports preparation and completion to the SDK's listeners.
 */
public class VPlayer implements VideoPlayer {

    private final MediaPlayer player = new MediaPlayer();
    private OnLSOPlayerPreparedListener preparedListener;
    private OnLSOPlayerCompletionListener completionListener;

    public VPlayer(Context context) {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (preparedListener != null) {
                    preparedListener.onPrepared(VPlayer.this);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completionListener != null) {
                    completionListener.onCompletion(VPlayer.this);
                }
            }
        });
    }

    public void setVideoPath(String path) throws java.io.FileNotFoundException {
        if (path == null || !new java.io.File(path).exists()) {
            throw new java.io.FileNotFoundException(path);
        }
        try {
            player.setDataSource(path);
        } catch (Exception e) {
            LSOLog.e("VPlayer set video path error. " + path, e);
        }
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setOnPreparedListener(OnLSOPlayerPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnLSOPlayerCompletionListener listener) {
        completionListener = listener;
    }

    public void prepareAsync() {
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            LSOLog.e("VPlayer prepare error.", e);
        }
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void release() {
        player.release();
    }
}
