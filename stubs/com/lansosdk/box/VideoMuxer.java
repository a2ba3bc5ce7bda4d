package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's VideoMuxer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class VideoMuxer {
    public void prepare() {
    }
    public void configure(com.lansosdk.box.EglCore2 a0, int a1, int a2, String a3) {
    }
    public void createInputSurface() {
    }
    public void makeCurrent() {
    }
    public int drain() {
        return 0;
    }
    public void writeFrame(long a0) {
    }
    public long getLastTimeUs() {
        return 0;
    }
    public void stop() {
    }
}
