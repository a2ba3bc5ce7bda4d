package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's GlTextureRenderer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class GlTextureRenderer {
    private int width;
    private int height;
    public GlTextureRenderer(int a0, int a1, int a2) {
        width = a0;
        height = a1;
    }
    /** Output (canvas) size padWidth x padHeight, input frames frameWidth x frameHeight. */
    public GlTextureRenderer(int padWidth, int padHeight, int frameWidth, int frameHeight) {
        width = padWidth;
        height = padHeight;
    }
    public void release() {
    }
    public void render() {
    }
    public int getTextureId() {
        return 0;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
    public void uploadFrame(byte[] a0, int a1, boolean a2) {
    }
}
