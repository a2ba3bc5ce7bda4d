package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's BitmapLayer2 (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class BitmapLayer2 {
    private long maxDurationUs;
    private com.lansosdk.box.LSOScaleType scaleType;
    public void setDrawSize(int a0, int a1, int a2, int a3) {
    }
    public void setMaxDurationUs(long a0) {
        this.maxDurationUs = a0;
    }
    public void setScaleType(com.lansosdk.box.LSOScaleType a0) {
        this.scaleType = a0;
    }
}
