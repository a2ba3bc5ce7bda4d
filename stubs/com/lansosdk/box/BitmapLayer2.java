package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's BitmapLayer2 (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class BitmapLayer2 extends LSOLayer {
    private com.lansosdk.box.LSOScaleType scaleType;
    public BitmapLayer2(android.graphics.Bitmap bmp) {
        super(3);
    }
    /** Old DrawPad-style bitmap layer: the bitmap drawn on a padWidth x padHeight pad. */
    public BitmapLayer2(android.graphics.Bitmap bmp, int padWidth, int padHeight, Object filter,
            com.lansosdk.box.DrawPadUpdateMode mode) {
        super(3);
    }
    public void startLayer() {
    }
    public void setRotate(float degrees) {
    }
    public void setScaledValue(float width, float height) {
    }
    public void updateFrame() {
    }
    public void applyTransform() {
    }
    public void drawFrame() {
    }
    public void releaseLayer() {
    }
    public void setDrawSize(int a0, int a1, int a2, int a3) {
    }
    public void setMaxDurationUs(long a0) {
    }
    public void setScaleType(com.lansosdk.box.LSOScaleType a0) {
        this.scaleType = a0;
    }
}
