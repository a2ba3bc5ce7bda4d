package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's YuvLayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class YuvLayer {
    public YuvLayer(Object a0) {
    }
    public void prepare() {
    }
    public void renderFrame(long a0) {
    }
    public int getOutputTexture() {
        return 0;
    }
    public void release() {
    }
}
