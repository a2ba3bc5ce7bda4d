package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOCameraRunnableOLD (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOCameraRunnableOLD {
    public Object timerLock;
    public void onTimerTick() {
    }
    public void stopCodec() {
    }
    public void releaseAll() {
    }
}
