package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's TextureViewHelper (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class TextureViewHelper {
    public TextureViewHelper(com.lansosdk.box.RatioTextureView a0) {
    }
    public void reset() {
    }
    public void setVideoSize(int a0, int a1) {
    }
    public void resetRotation() {
    }
    public void refresh() {
    }
    public void measure(int a0, int a1) {
    }
    public int getMeasuredWidth() {
        return 0;
    }
    public int getMeasuredHeight() {
        return 0;
    }
}
