package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's PooledFrame (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class PooledFrame {
    public byte[] data;
    public long timestamp;
    public int index;
    public PooledFrame(int a0, byte[] a1, byte a2) {
    }
}
