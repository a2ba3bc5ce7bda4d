package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SegVideoSource (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class SegVideoSource {
    public SegVideoSource(String a0) {
    }
    public void setCallback(com.lansosdk.box.DecodeCallback a0) {
    }
    public void decode() {
    }
    public long getDurationUs() {
        return 0;
    }
    public boolean hasAudio() {
        return false;
    }
    public String getFilePath() {
        return null;
    }
}
