package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's CachedFrame (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class CachedFrame {
    public long timeUs;
    public java.nio.ByteBuffer buffer;
    public String path;
    public long timestamp;
    public CachedFrame(java.nio.ByteBuffer a0) {
    }
    public CachedFrame(String a0, long a1) {
    }
}
