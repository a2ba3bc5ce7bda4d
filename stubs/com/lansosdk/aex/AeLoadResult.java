package com.lansosdk.aex;

/**
 * Stand-in for the LanSong SDK's AeLoadResult (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AeLoadResult {
    public com.lansosdk.aex.AeAnimation animation;
    public long getDurationUs() {
        return 0;
    }
    public void release() {
    }
}
