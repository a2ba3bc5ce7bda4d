package com.lansosdk.box;

/** Stand-in for the LanSong SDK's LSORect (SDK not served here): a rectangle by its corner and size. */
public class LSORect {
    public float x;
    public float y;
    public float width;
    public float height;

    public LSORect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "LSORect x:" + x + " y:" + y + " w:" + width + " h:" + height;
    }
}
