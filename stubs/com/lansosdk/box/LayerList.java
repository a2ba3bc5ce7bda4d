package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LayerList (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LayerList {
    public LayerList(boolean a0) {
    }
    public void setCurrentTimeUs(long a0) {
    }
    public void update() {
    }
    public void draw() {
    }
    public void prepareExport(boolean a0, int a1, int a2) {
    }
    public void setPaused(boolean a0) {
    }
    public void setDurationUs(long a0) {
    }
    public void cleanup(com.lansosdk.box.EglCore2 a0) {
    }
    public void release() {
    }
    public void addLayer(com.lansosdk.box.GifLayer a0) {
    }
    public void addLayer(com.lansosdk.box.BitmapLayer a0) {
    }
    public void removeAllLayers() {
    }
    public void removeLayer(com.lansosdk.box.LSOLayer a0) {
    }
    public void addLayer(com.lansosdk.box.BitmapListLayer a0) {
    }
}
