package com.lansosdk.LanSongAe.animation;

/**
 * Stand-in for the LanSong SDK's FrameAnimator (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameAnimator {
    public void addUpdateListener(com.lansosdk.LanSongAe.FrameUpdateListener a0) {
    }
    public void addUpdateListener(com.lansosdk.LanSongAe.FrameUpdateListener2 a0) {
    }
    public void setFrame(int a0) {
    }
    public boolean isRunning() {
        return false;
    }
    public void cancel() {
    }
    public void clearComposition() {
    }
    public void setComposition(com.lansosdk.LanSongAe.AeComposition a0) {
    }
    public Object getAnimatedFraction() {
        return null;
    }
    public Object getFrame() {
        return null;
    }
    public Object getMaxFrame() {
        return null;
    }
    public Object getMinFrame() {
        return null;
    }
    public long getDuration() {
        return 0;
    }
}
