package com.lansosdk.aex.layer;

/**
 * Stand-in for the LanSong SDK's AexLayerSource (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AexLayerSource {
    public int width;
    public int height;
    public String path;
    public android.graphics.Bitmap bitmap;
    public long duration;
    public long startTime;
    public long bitmapDuration;
    public Object imageAsset;
    public Object videoAsset;
    public com.lansosdk.aex.LSOAexOption options;
    public int frameCount;
    public boolean hasBitmap() {
        return false;
    }
    public int getVideoWidth() {
        return 0;
    }
    public int getVideoHeight() {
        return 0;
    }
    public int getVideoRotation() {
        return 0;
    }
    public void readYuvFrame(byte[] a0, long a1) {
    }
    public String getImagePath() {
        return null;
    }
    public boolean isEnabled() {
        return false;
    }
    public com.lansosdk.aex.model.frame.LayerTransform getTransform(int a0) {
        return null;
    }
}
