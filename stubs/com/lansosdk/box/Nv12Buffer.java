package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's Nv12Buffer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class Nv12Buffer {
    public Nv12Buffer(int a0, int a1) {
    }
    public boolean readPixels(byte[] a0) {
        return false;
    }
    public static int alignedWidth(int a0) {
        return 0;
    }
}
