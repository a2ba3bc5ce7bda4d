package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameCallback (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameCallback {
    public android.view.Surface surface;
    public FrameCallback(com.lansosdk.box.LSOThumbnailExtract a0, int a1, int a2, int a3) {
    }
    public static void release(com.lansosdk.box.FrameCallback a0) {
    }
    public boolean needFrame() {
        return false;
    }
    public void drawFrame() {
    }
    public void readFrame(long a0) {
    }
}
