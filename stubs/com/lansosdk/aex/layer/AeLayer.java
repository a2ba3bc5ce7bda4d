package com.lansosdk.aex.layer;

/**
 * Stand-in for the LanSong SDK's AeLayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AeLayer {
    public int frameCount;
    public com.lansosdk.aex.model.frame.FrameTransform getFrame(int a0) {
        return null;
    }
}
