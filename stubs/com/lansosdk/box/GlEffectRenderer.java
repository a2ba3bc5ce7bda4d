package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's GlEffectRenderer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class GlEffectRenderer {
    public GlEffectRenderer(int a0, int a1) {
    }
    public int getWidth() {
        return 0;
    }
    public int getHeight() {
        return 0;
    }
    public void release() {
    }
    public void setPosition(float a0, float a1) {
    }
    public int renderFrame(int a0) {
        return 0;
    }
    public void setRotation(int a0) {
    }
    public void setOpacity(Object a0) {
    }
    public void setScale(float a0) {
    }
}
