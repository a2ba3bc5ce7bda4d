package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SegBitmapLayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class SegBitmapLayer {
    public SegBitmapLayer(android.graphics.Bitmap a0) {
    }
    public void setDrawSize(int a0, int a1, int a2, int a3) {
    }
    public void prepare() {
    }
    public void initLayout() {
    }
    public void setPosition(com.lansosdk.box.LSOLayerPosition a0) {
    }
    public void setPosition(float a0, float a1) {
    }
    public void setCurrentTimeUs(long a0) {
    }
    public void update() {
    }
    public Object draw() {
        return null;
    }
    public Object drawToRecorder() {
        return null;
    }
    public void setScaleType(com.lansosdk.box.LSOScaleType a0) {
    }
}
