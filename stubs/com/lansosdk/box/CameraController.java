package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's CameraController (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class CameraController extends LSOLayer {
    /** Type 0: the camera is none of the composition's layer types. */
    public CameraController(android.content.Context a0, boolean a1, int a2, int a3) {
        super(0);
    }
    private float beautyLevel;
    private int zoom;
    public void cancelGreenMatting() {
    }
    public void switchCamera() {
    }
    public void toggleFlash() {
    }
    public void focus(int a0, int a1) {
    }
    public int getZoom() {
        return zoom;
    }
    public boolean isGreenMatting() {
        return false;
    }
    public void setupCamera() {
    }
    public void setDrawSize(int a0, int a1, int a2, int a3) {
    }
    public void init() {
    }
    public boolean isOpened() {
        return false;
    }
    public boolean isReady() {
        return false;
    }
    public void releaseCamera() {
    }
    public void setBeautyLevel(float a0) {
        this.beautyLevel = a0;
    }
    public void setFilter(com.lansosdk.LanSongFilter.LanSongFilter a0) {
    }
    public void setGreenMatting() {
    }
    public void setZoom(int a0) {
        this.zoom = a0;
    }
}
