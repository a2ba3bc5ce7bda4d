package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's DrawPad (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class DrawPad {
    public Object frameCallback;
    public boolean frameCallbackEnabled;
    public void dispatchError(int a0) {
    }
    public void dispatchProgress(long a0) {
    }
    public void dispatchPicture(android.graphics.Bitmap a0) {
    }
    public void doOnCompletedListener() {
    }
    public void dispatchPosition(long a0) {
    }
    public void doOnRecordCompletedListener(String a0) {
    }
    public void dispatchFrame(android.graphics.Bitmap a0, Object a1) {
    }
    public void dispatchFrameData(Object a0, int a1, int a2) {
    }
}
