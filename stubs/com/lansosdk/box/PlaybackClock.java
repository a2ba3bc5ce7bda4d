package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's PlaybackClock (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class PlaybackClock {
    public Object ended;
    private boolean paused;
    public void start() {
    }
    public void setPaused(boolean a0) {
        this.paused = a0;
    }
    public long getCurrentTimeUs() {
        return 0;
    }
    public void seekTo(long a0) {
    }
}
