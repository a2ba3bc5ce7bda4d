package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's TaskBase (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class TaskBase {
    private com.lansosdk.box.DecodeConfig listener;
    private long duration;
    public void setListener(com.lansosdk.box.DecodeConfig a0) {
        this.listener = a0;
    }
    public void release() {
    }
    public void setDuration(long a0) {
        this.duration = a0;
    }
    public boolean updateProgress(long a0) {
        return false;
    }
}
