package com.lansosdk.aex;

/**
 * Stand-in for the LanSong SDK's AexConfig (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AexConfig {
    private final java.util.List<com.lansosdk.aex.layer.AexLayer> layers = new java.util.ArrayList<com.lansosdk.aex.layer.AexLayer>();
    /** The animation's layers, first on top; the stand-in reads no animation file, so it has none. */
    public java.util.List<com.lansosdk.aex.layer.AexLayer> getLayers() {
        return layers;
    }
}
