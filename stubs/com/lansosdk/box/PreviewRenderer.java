package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's PreviewRenderer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class PreviewRenderer {
    public PreviewRenderer(int w, int h) {
    }
    public void draw() {
    }
    public int getTextureId() {
        return 0;
    }
    public void release() {
    }
}
