package com.lansosdk.LanSongAe;

/**
 * Stand-in for the LanSong SDK's CompositionCallback (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class CompositionCallback {
    public CompositionCallback(String a0, String a1, long a2, long a3, com.lansosdk.LanSongAe.LSOAeDrawable a4) {
    }
    public void clearFrames() {
    }
    public void setLooping(boolean a0) {
    }
    public void setScaleType(int a0) {
    }
    public void setPositionInImage(float a0, float a1) {
    }
    public void setScaleInImage(int a0, int a1) {
    }
    public void setAngleInImage(Object a0) {
    }
    public void setBackgroundColor(Object a0) {
    }
    public void setRotateAngle(Object a0) {
    }
}
