package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSORect (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSORect {
    public Object x;
    public Object y;
    public int width;
    public int height;
    public LSORect(float a0, float a1, float a2, float a3) {
    }
    public LSORect(int a0, int a1, int a2, int a3) {
    }
    public LSORect() {
    }
}
