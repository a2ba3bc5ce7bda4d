package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameCache (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameCache {
    public FrameCache(String a0, long a1) {
    }
    private float volume;
    public void open() {
    }
    public void pause() {
    }
    public boolean isPlaying() {
        return false;
    }
    public void seekTo(long a0) {
    }
    public void play() {
    }
    public void release() {
    }
    public void setVolume(float a0) {
        this.volume = a0;
    }
    public void setCutRange(long a0, long a1) {
    }
    public void setLooping(boolean a0) {
    }
    public void prepare() {
    }
    public float getVolume() {
        return volume;
    }
    public Object start() {
        return null;
    }
    public boolean isSeeking() {
        return false;
    }
    public void setCancelled(boolean a0) {
    }
}
