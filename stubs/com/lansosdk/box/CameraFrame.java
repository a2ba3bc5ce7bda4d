package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's CameraFrame (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class CameraFrame {
    public int previewWidth;
    public int previewHeight;
    public CameraFrame(com.lansosdk.box.CameraHolder a0) {
    }
    public void setOnFrameAvailableListener(com.lansosdk.box.OpenFrameListener a0) {
    }
    public void release() {
    }
    public void updateFrame() {
    }
    public void setOnFrameAvailableListener(com.lansosdk.box.FrontFrameListener a0) {
    }
    public void setOnFrameAvailableListener(com.lansosdk.box.BackFrameListener a0) {
    }
    public Object lockFocus() {
        return null;
    }
    public Object unlockFocus() {
        return null;
    }
    public boolean isFocused() {
        return false;
    }
}
