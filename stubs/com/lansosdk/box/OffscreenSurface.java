package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's OffscreenSurface (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class OffscreenSurface {
    private int width;
    private int height;
    public OffscreenSurface() {
    }
    public OffscreenSurface(int w, int h) {
        width = w;
        height = h;
    }
}
