package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SegVideoLayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class SegVideoLayer {
    public SegVideoLayer(com.lansosdk.box.SegVideoSource a0) {
    }
    public void setDrawSize(int a0, int a1, int a2, int a3) {
    }
    public void prepare() {
    }
    public void initLayout() {
    }
    public void setCurrentTimeUs(long a0) {
    }
    public void update() {
    }
    public Object draw() {
        return null;
    }
}
