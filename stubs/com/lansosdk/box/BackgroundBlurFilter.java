package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's BackgroundBlurFilter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class BackgroundBlurFilter {
    public void init(Object a0, int a1, int a2, long a3) {
    }
    public void prepare() {
    }
    public void setRenderSize(int a0, int a1, int a2, int a3) {
    }
    public void activate() {
    }
    public void setBlurLevel(float a0) {
    }
    public void release() {
    }
    public void setInputTexture(int a0) {
    }
    public int drawFrame() {
        return 0;
    }
    public void resizeBuffer() {
    }
}
