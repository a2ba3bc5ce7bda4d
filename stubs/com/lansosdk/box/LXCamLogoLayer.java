package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LXCamLogoLayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LXCamLogoLayer extends LSOLayer {
    public LXCamLogoLayer(android.graphics.Bitmap bmp) {
        super(3);
    }
    private com.lansosdk.box.LSOLayerPosition position;
    public boolean isInit() {
        return false;
    }
    public void init() {
    }
    public void renderToFbo() {
    }
    public void draw() {
    }
    public void updateTexture() {
    }
    public void restoreTexture() {
    }
    public void setDrawSize(int a0, int a1, int a2, int a3) {
    }
    public void setPosition(com.lansosdk.box.LSOLayerPosition a0) {
        this.position = a0;
    }
    public void setMaxDurationUs(long a0) {
    }
}
