package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOMosaicRect (SDK not served here): a mosaic area on a layer,
 * with its place and pixel size. The renderer that would pixelate it is not here: applying it
 * passes the texture through.
 */
public class LSOMosaicRect {
    private boolean enabled;
    private float pixelWidth = 10f;

    public LSOMosaicRect(int layerWidth, int layerHeight, int viewWidth, int viewHeight, float x, float y) {
    }

    public void setEnable(boolean enable) {
        enabled = enable;
    }

    public boolean isEnable() {
        return enabled;
    }

    public void setMosaicRect(LSORect rect) {
    }

    public void setPixelWidth(float width) {
        pixelWidth = width;
    }

    public float getPixelWidth() {
        return pixelWidth;
    }

    /** Returns the texture to draw next; without a renderer it is the one given. */
    public int applyMosaic(int width, int height, int textureId) {
        return textureId;
    }

    public void release() {
        enabled = false;
    }
}
