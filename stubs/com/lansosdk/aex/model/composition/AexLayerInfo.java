package com.lansosdk.aex.model.composition;

/**
 * Stand-in for the LanSong SDK's AexLayerInfo (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AexLayerInfo {
    public com.lansosdk.aex.layer.AexLayerSource source;
}
