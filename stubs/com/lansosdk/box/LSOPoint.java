package com.lansosdk.box;

/** Stand-in for the LanSong SDK's LSOPoint (SDK not served here): a point. */
public class LSOPoint {
    public float x;
    public float y;

    public LSOPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
