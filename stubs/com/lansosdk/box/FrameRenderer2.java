package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameRenderer2 (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameRenderer2 {
    public FrameRenderer2(int a0, int a1, int a2, int a3, int a4) {
    }
    public void init() {
    }
    public void setPosition(int a0, int a1) {
    }
    public void setPosition(float a0, float a1) {
    }
    public void beginDraw() {
    }
    public void endDraw() {
    }
    public void release() {
    }
    public void drawFrame(int a0, int a1) {
    }
    public void setScaledValue(float a0, float a1) {
    }
}
