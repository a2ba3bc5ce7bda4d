package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's CameraHolder (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class CameraHolder {
    public CameraHolder(android.app.Activity a0) {
    }
    public boolean open(int a0) {
        return false;
    }
    public void stopPreview() {
    }
    public void release() {
    }
}
