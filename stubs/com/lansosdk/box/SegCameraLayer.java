package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SegCameraLayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class SegCameraLayer {
    public SegCameraLayer(int a0, int a1) {
    }
    public void changeCamera() {
    }
    public boolean isFlashOn() {
        return false;
    }
    public boolean isFrontCamera() {
        return false;
    }
    public void setDrawSize(int a0, int a1, int a2, int a3) {
    }
    public void prepare() {
    }
    public void openCamera(android.app.Activity a0, boolean a1) {
    }
    public void setOnYTDrawFrameListener(com.lansosdk.box.OnYTDrawFrameListener a0) {
    }
    public void setComposition(com.lansosdk.aex.Composition a0) {
    }
    public boolean isFrameAvailable() {
        return false;
    }
    public void updateFrame() {
    }
    public void setCurrentTimeUs(long a0) {
    }
    public boolean isCameraReady() {
        return false;
    }
    public boolean drawToTexture(int a0) {
        return false;
    }
    public void draw() {
    }
    public Object drawToRecorder() {
        return null;
    }
    public void release() {
    }
    public void setMirror(boolean a0) {
    }
    public void turnOffFlash() {
    }
    public void turnOnFlash() {
    }
}
