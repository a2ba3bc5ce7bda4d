package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOTimeRange (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOTimeRange {
    public long startUs;
    public long endUs;
    public float value;
    public LSOTimeRange(long a0, long a1) {
    }
    public LSOTimeRange(long a0, long a1, float a2) {
    }
}
