package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's AeCompositionSource (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AeCompositionSource {
    public AeCompositionSource(com.lansosdk.box.LSOAeCompositionAsset a0) {
    }
    public void markUsed() {
    }
}
