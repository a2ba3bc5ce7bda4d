package com.lansosdk.aex.composition;

/**
 * Stand-in for the LanSong SDK's AeComposition (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AeComposition {
    public long startTimeUs;
    public long durationUs;
    public int frameCount;
    public com.lansosdk.aex.model.layer.LayerState getLayerState(int a0) {
        return null;
    }
    public com.lansosdk.aex.model.transform.AeTransform getFrameTransform(int a0) {
        return null;
    }
}
