package com.lansosdk.LanSongAe.model.layer;

/**
 * Stand-in for the LanSong SDK's CompositionLayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class CompositionLayer {
    public CompositionLayer(com.lansosdk.LanSongAe.LSOAeDrawable a0, com.lansosdk.LanSongAe.model.layer.LayerModel a1, Object a2, com.lansosdk.LanSongAe.AeComposition a3) {
    }
    public void draw(android.graphics.Canvas a0, android.graphics.Matrix a1, int a2) {
    }
    public void release() {
    }
    public void setProgress(float a0) {
    }
}
