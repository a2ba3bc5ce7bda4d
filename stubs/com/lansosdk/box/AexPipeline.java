package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's AexPipeline (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AexPipeline {
    private final java.util.List<com.lansosdk.box.AexLayerRenderer> layers = new java.util.ArrayList<com.lansosdk.box.AexLayerRenderer>();
    public AexPipeline(int a0, int a1) {
    }
    /** Composition size and the size it is drawn at. */
    public void setSize(int cw, int ch, int dw, int dh) {
    }
    public void setFrameTime(long us) {
    }
    public void addLayer(com.lansosdk.box.AexLayerRenderer a0) {
        layers.add(a0);
    }
    public void render() {
    }
    public void drawTexture(int a0) {
    }
    public void release() {
        layers.clear();
    }
    public void begin() {
    }
    public void end() {
    }
}
