package com.lansosdk.aex;

/**
 * Stand-in for the LanSong SDK's AeComposition (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AeComposition {
    public Object layerGroup;
    public Object getDurationUs() {
        return null;
    }
    public void release() {
    }
}
