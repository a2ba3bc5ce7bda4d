package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameBuffer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameBuffer {
    public FrameBuffer(int a0, int a1) {
    }
    public FrameBuffer(int a0, int a1, byte a2) {
    }
    public void bind() {
    }
    public int unbind() {
        return 0;
    }
    public void setClearColor(float a0, float a1, float a2, float a3) {
    }
    public void destroy() {
    }
    public void release() {
    }
    public int getTextureId() {
        return 0;
    }
    public void setClearColor(int a0, int a1, int a2, int a3) {
    }
    public int getTexture() {
        return 0;
    }
}
