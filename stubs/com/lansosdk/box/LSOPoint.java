package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOPoint (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOPoint {
    public Object x;
    public Object y;
    public LSOPoint(float a0, float a1) {
    }
    public LSOPoint(int a0, int a1) {
    }
    public LSOPoint() {
    }
}
