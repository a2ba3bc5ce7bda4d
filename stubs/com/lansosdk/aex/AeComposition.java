package com.lansosdk.aex;

/**
 * Stand-in for the LanSong SDK's AeComposition (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AeComposition {
    public com.lansosdk.aex.AeLayerGroup layerGroup;
    public long getDurationUs() {
        return 0;
    }
    public void release() {
    }
}
