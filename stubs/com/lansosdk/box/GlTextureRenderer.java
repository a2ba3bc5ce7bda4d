package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's GlTextureRenderer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class GlTextureRenderer {
    public GlTextureRenderer(int a0, int a1, int a2) {
    }
    public GlTextureRenderer() {
    }
    public void release() {
    }
    public void render() {
    }
    public int getTextureId() {
        return 0;
    }
    public int getWidth() {
        return 0;
    }
    public int getHeight() {
        return 0;
    }
    public void uploadFrame(byte[] a0, int a1, boolean a2) {
    }
}
