package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's GlFrameRenderer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class GlFrameRenderer {
    public GlFrameRenderer(int a0, int a1) {
    }
    public void finish() {
    }
    public void setup(int a0, int a1, int a2) {
    }
    public void start() {
    }
    public void drawFrame(byte[] a0) {
    }
    public android.graphics.Bitmap getBitmap() {
        return null;
    }
    public void release() {
    }
}
