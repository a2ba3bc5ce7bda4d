package com.lansosdk.aex;

/**
 * Stand-in for the LanSong SDK's Composition (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class Composition {
    public long getDuration() {
        return 0;
    }
    public java.util.List<com.lansosdk.LanSongAe.model.layer.LayerModel> getLayers() {
        return null;
    }
}
