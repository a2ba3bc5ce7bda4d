package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SegMvSource (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class SegMvSource {
    public SegMvSource(String a0, String a1) {
    }
    public void setCallback(com.lansosdk.box.StatusCallback a0) {
    }
    public void decode() {
    }
    public long getDurationUs() {
        return 0;
    }
    public boolean hasAudio() {
        return false;
    }
}
