package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's PixelReader (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class PixelReader {
    public PixelReader(int a0, int a1) {
    }
    public java.nio.ByteBuffer readPixels() {
        return null;
    }
}
