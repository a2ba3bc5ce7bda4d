package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's AexPipeline (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AexPipeline {
    public AexPipeline(int a0, int a1) {
    }
    public AexPipeline() {
    }
    public void addLayer(com.lansosdk.box.AexLayerRenderer a0) {
    }
    public void render() {
    }
    public void drawTexture(int a0) {
    }
    public void release() {
    }
    public void begin() {
    }
    public void end() {
    }
}
