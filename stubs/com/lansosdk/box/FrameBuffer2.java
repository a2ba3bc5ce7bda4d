package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameBuffer2 (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameBuffer2 {
    public void resize(int a0, int a1) {
    }
    public void draw(int a0) {
    }
    public void setSize(int a0, int a1) {
    }
    public int getWidth() {
        return 0;
    }
    public int getHeight() {
        return 0;
    }
    public void release() {
    }
    public void setTexture(int a0) {
    }
    public void begin() {
    }
    public void end() {
    }
    public void setViewportSize(int a0, int a1) {
    }
    public void setOutputSize(int a0, int a1) {
    }
    public void drawFrame(int a0) {
    }
    public void init(int a0, int a1) {
    }
    public void drawTextureToSize(int a0, int a1, int a2) {
    }
}
