package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's DrawPadAERunnable (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class DrawPadAERunnable {
    public Object cancelLock;
    public boolean renderFinished;
    public com.lansosdk.box.OnCancelListener cancelListener;
    public void releaseRender() {
    }
    public void notifyHandler() {
    }
}
