package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's BitmapAssetLayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class BitmapAssetLayer {
    private long startTimeOfComp;
    private long compDurationUs;
    public void setSizes(int a0, int a1, int a2, int a3) {
    }
    public void setStartTimeOfComp(long a0) {
        this.startTimeOfComp = a0;
    }
    public void setCompDurationUs(long a0) {
        this.compDurationUs = a0;
    }
    public void prepare() {
    }
}
