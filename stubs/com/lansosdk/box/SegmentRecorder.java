package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SegmentRecorder (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class SegmentRecorder {
    public SegmentRecorder(int a0, int a1, boolean a2) {
    }
    public boolean beginFrame(com.lansosdk.box.EglCore a0) {
        return false;
    }
    public long getDurationUs() {
        return 0;
    }
    public String getOutputPath() {
        return null;
    }
}
