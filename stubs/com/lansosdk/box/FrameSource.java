package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameSource (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameSource {
    public FrameSource(String a0, int a1, int a2, boolean a3) {
    }
    public void open(byte[] a0) {
    }
    public boolean isEndOfStream() {
        return false;
    }
    public long readFrame(byte[] a0) {
        return 0;
    }
    public void close() {
    }
    public void setRange(long a0, long a1) {
    }
}
