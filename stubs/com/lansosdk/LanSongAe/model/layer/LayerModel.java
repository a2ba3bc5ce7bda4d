package com.lansosdk.LanSongAe.model.layer;

/**
 * Stand-in for the LanSong SDK's LayerModel (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LayerModel {
    public boolean getLayerType() {
        return false;
    }
    public com.lansosdk.LanSongAe.model.TextDocument getTextFrame() {
        return null;
    }
    public int getId() {
        return 0;
    }
    public String getName() {
        return null;
    }
}
