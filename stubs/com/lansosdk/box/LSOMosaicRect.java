package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOMosaicRect (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOMosaicRect {
    public LSOMosaicRect(int a0, int a1, int a2, int a3, Object a4, Object a5) {
    }
    public LSOMosaicRect() {
    }
    public int applyMosaic(int a0, int a1, int a2) {
        return 0;
    }
    public void release() {
    }
}
