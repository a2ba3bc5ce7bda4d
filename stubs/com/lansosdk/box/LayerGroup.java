package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LayerGroup (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LayerGroup {
    public java.util.List<com.lansosdk.box.LSOLayer> getLayers() {
        return null;
    }
    public void setCurrentTimeUs(long a0) {
    }
    public void renderToFbo() {
    }
    public void draw() {
    }
    public void drawOffscreen() {
    }
    public void addLayer(com.lansosdk.box.GifLayer2 a0) {
    }
    public void setPaused(boolean a0) {
    }
    public void removeAllLayers() {
    }
    public void setMaxDurationUs(long a0) {
    }
    public void updateTextures() {
    }
    public void release() {
    }
    public void removeLayer(com.lansosdk.box.LSOLayer a0) {
    }
    public void addLayer(com.lansosdk.box.LSOLayer a0) {
    }
    public void removeLayer(com.lansosdk.box.BitmapLayer2 a0) {
    }
    public void removeLayer(com.lansosdk.box.MvAssetLayer a0) {
    }
    public void addLayer(com.lansosdk.box.BitmapLayer2 a0) {
    }
    public void addLayer(com.lansosdk.box.MvAssetLayer a0) {
    }
    public void removeLayer(com.lansosdk.box.LXCamLogoLayer a0) {
    }
    public void addLayer(com.lansosdk.box.LXCamLogoLayer a0) {
    }
}
