package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SegRecorder (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class SegRecorder {
    public long totalElapsedUs;
    public SegRecorder(int a0, int a1) {
    }
    public boolean isPaused() {
        return false;
    }
    public void pause() {
    }
    public void setEglCore(com.lansosdk.box.EglCore a0) {
    }
    public void makeCurrent() {
    }
    public long encodeFrame() {
        return 0;
    }
    public String stop() {
        return null;
    }
    public void cancel() {
    }
    public void resume() {
    }
}
