package com.lansosdk.aex.model;

/**
 * Stand-in for the LanSong SDK's AexSource (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AexSource {
    public long startTimeUs;
    public long durationUs;
    public void awaitLoaded() {
    }
    public boolean isReplaced() {
        return false;
    }
    public void release() {
    }
    public void load(com.lansosdk.box.EglCore2 a0, com.lansosdk.box.SourceLoadListener a1) {
    }
}
