package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's PlaybackClock (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class PlaybackClock {
    /** Set once the clock has passed the composition's length. */
    public final java.util.concurrent.atomic.AtomicBoolean ended = new java.util.concurrent.atomic.AtomicBoolean(false);
    public void setDurationUs(long us) {
    }
    public void start() {
    }
    public void setPaused(boolean a0) {
    }
    public long getCurrentTimeUs() {
        return 0;
    }
    public void seekTo(long a0) {
    }
}
