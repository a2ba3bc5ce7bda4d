package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's EglWindowSurface (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class EglWindowSurface {
    public EglWindowSurface(com.lansosdk.box.EglCore a0, android.view.Surface a1) {
    }
    public void release() {
    }
    public boolean create() {
        return false;
    }
    public void makeCurrent() {
    }
    public void setPresentationTime(long a0) {
    }
    public void swapBuffers() {
    }
}
