package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's HwVideoEncoder (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class HwVideoEncoder {
    public HwVideoEncoder(com.lansosdk.box.VideoInfo a0) {
    }
    public int getWidth() {
        return 0;
    }
    public int getHeight() {
        return 0;
    }
    public boolean hasDuration() {
        return false;
    }
    public long getDurationUs() {
        return 0;
    }
    public void start(com.lansosdk.box.EglCore2 a0) {
    }
    public void setFrameListener(com.lansosdk.box.RenderStepListener a0) {
    }
    public boolean isFinished() {
        return false;
    }
    public boolean writeFrame(byte[] a0, long a1) {
        return false;
    }
    public void release() {
    }
}
