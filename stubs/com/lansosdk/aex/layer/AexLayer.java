package com.lansosdk.aex.layer;

/**
 * Stand-in for the LanSong SDK's AexLayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AexLayer {
    public long startTimeUs;
    public long durationUs;
    public int frameCount;
    public com.lansosdk.aex.data.transform.TransformInfo getTransform(int a0) {
        return null;
    }
}
