package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's DrawPadAePreviewRunnable (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class DrawPadAePreviewRunnable {
    public Object cancelLock;
    public boolean renderFinished;
    public String outputPath;
    public com.lansosdk.box.OnCancelListener cancelListener;
    public void releaseRender() {
    }
    public void notifyHandler() {
    }
}
