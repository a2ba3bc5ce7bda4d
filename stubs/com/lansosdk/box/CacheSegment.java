package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's CacheSegment (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class CacheSegment {
    public String dirPath;
    public int baseIndex;
    public long timestampUs;
    public long timestamp;
    public int startIndex;
    public String path;
    public CacheSegment(String a0, long a1, int a2) {
    }
}
