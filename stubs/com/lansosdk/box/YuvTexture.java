package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's YuvTexture (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class YuvTexture {
    /** Output (canvas) size outWidth x outHeight for frames of frameWidth x frameHeight. */
    public YuvTexture(int outWidth, int outHeight, int frameWidth, int frameHeight) {
    }
    public void setFrame(byte[] a0, int a1, boolean a2) {
    }
    public void update() {
    }
    public int getTextureId() {
        return 0;
    }
}
