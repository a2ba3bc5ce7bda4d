package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's WindowSurface (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class WindowSurface {
    public WindowSurface(com.lansosdk.box.EglCore2 a0, android.view.Surface a1, boolean a2) {
    }
    public WindowSurface(com.lansosdk.box.EglCore a0, android.view.Surface a1, boolean a2) {
    }
    public void makeCurrent() {
    }
    public void setPresentationTime(long a0) {
    }
    public void swapBuffers() {
    }
    public boolean isCreated() {
        return false;
    }
    public void release() {
    }
    public void setPresentationTime(int a0) {
    }
}
