package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's OnYTDrawFrameListener (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class OnYTDrawFrameListener {
    /**
     * Draws over the camera texture; returns true when it drew. The base listener draws nothing,
     * so the camera frame is not composed.
     */
    public boolean draw1(int texture, int previewWidth, int previewHeight, int compWidth, int compHeight) {
        return false;
    }
    public void draw2(int a0) {
    }
    public void release() {
    }
}
