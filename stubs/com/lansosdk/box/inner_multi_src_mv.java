package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's inner_multi_src_mv (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class inner_multi_src_mv {
    public boolean success;
    public long timeUs;
    public int frameIndex;
}
