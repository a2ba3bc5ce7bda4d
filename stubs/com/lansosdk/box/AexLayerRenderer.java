package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's AexLayerRenderer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AexLayerRenderer {
    public AexLayerRenderer(com.lansosdk.aex.layer.AexLayer layer, int cw, int ch) {
    }
    public void setSize(int cw, int ch, int dw, int dh) {
    }
    public void prepare() {
    }
}
