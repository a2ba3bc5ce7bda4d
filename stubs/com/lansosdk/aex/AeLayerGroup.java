package com.lansosdk.aex;

/**
 * Stand-in for the LanSong SDK's AeLayerGroup (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AeLayerGroup {
    public java.util.ArrayList<com.lansosdk.aex.layer.AeLayer> getLayers() {
        return null;
    }
}
