package com.lansosdk.LanSongAe.model.layer;

/**
 * Stand-in for the LanSong SDK's ImageLayerModel (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class ImageLayerModel {
    public long durationUs;
    public String getLayerName() {
        return null;
    }
    public void setImageLayerListener(com.lansosdk.LanSongAe.OnLSOAeImageLayerListener a0) {
    }
    public String getImageId() {
        return null;
    }
    public void setBitmap(android.graphics.Bitmap a0) {
    }
    public String getFileName() {
        return null;
    }
    public int getWidth() {
        return 0;
    }
    public int getHeight() {
        return 0;
    }
    public boolean setDataSource(com.lansosdk.box.AeCompositionSource a0) {
        return false;
    }
    public void setBitmapPath(String a0, boolean a1) {
    }
    public boolean setVideoCallback(com.lansosdk.LanSongAe.CompositionCallback a0) {
        return false;
    }
    public void reset() {
    }
    public void release() {
    }
}
