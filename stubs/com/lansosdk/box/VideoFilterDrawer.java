package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's VideoFilterDrawer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class VideoFilterDrawer {
    public VideoFilterDrawer(com.lansosdk.box.GlSession a0) {
    }
    public void setScale(float a0, float a1) {
    }
    public int drawTexture(com.lansosdk.box.GlRenderTarget a0, int a1, float[] a2) {
        return 0;
    }
    public void reset() {
    }
    public Object setPosition(float a0, float a1) {
        return null;
    }
    public void setSize(int a0, int a1) {
    }
    public void setCenter(float a0, float a1) {
        setPosition(a0, a1);
    }
    /** Draws with the given filter, projection and transform; the stand-in draws nothing. */
    public void apply(Object filter, float[] projection, float[] transform) {
    }
    public void draw(com.lansosdk.box.GlRenderTarget a0, int a1, float[] a2) {
    }
    public void drawFiltered(com.lansosdk.box.GlFilter a0, int a1, float[] a2, float[] a3) {
    }
}
