package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SoftVideoDecoder (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class SoftVideoDecoder {
    public Object info;
    public SoftVideoDecoder(com.lansosdk.box.VideoSourceConfig a0) {
    }
    public SoftVideoDecoder() {
    }
    public long getDurationUs() {
        return 0;
    }
    public void stop() {
    }
    public int getFrameWidth() {
        return 0;
    }
    public int getFrameHeight() {
        return 0;
    }
    public int getRotation() {
        return 0;
    }
    public void readFrame(long a0, byte[] a1, boolean a2) {
    }
    public void release() {
    }
}
