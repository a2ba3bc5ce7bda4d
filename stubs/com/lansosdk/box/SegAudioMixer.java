package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SegAudioMixer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class SegAudioMixer {
    public SegAudioMixer(String a0, long a1) {
    }
    public void prepare() {
    }
    public void start() {
    }
    public long setCurrentTimeUs(long a0) {
        return 0;
    }
    public Object mixFrame() {
        return null;
    }
    public String stop() {
        return null;
    }
    public Object getAudioOutput() {
        return null;
    }
    public void release() {
    }
}
