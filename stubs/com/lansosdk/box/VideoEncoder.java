package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's VideoEncoder (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class VideoEncoder {
    public void init() {
    }
    public void configure(com.lansosdk.box.EglCore2 a0, int a1, int a2, int a3, int a4, String a5) {
    }
    public void makeCurrent() {
    }
    public void start() {
    }
    public void encodeFrame(long a0) {
    }
    private int lastResult = 0;
    /** Result of the last frame handed to the encoder: 0 when written, negative on error. */
    public int getLastResult() {
        return lastResult;
    }
    public void stop() {
    }
    public void release() {
    }
    public void prepare(int a0, int a1, int a2, int a3, String a4) {
    }
    public android.view.Surface getInputSurface() {
        return null;
    }
    public long getPresentationTimeUs() {
        return 0;
    }
}
