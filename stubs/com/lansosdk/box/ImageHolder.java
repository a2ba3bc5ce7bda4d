package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's ImageHolder (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class ImageHolder {
    public android.graphics.Bitmap bitmap;
    public String path;
    public int width;
    public int height;
    public long timeUs;
    public ImageHolder(android.graphics.Bitmap a0, long a1) {
        bitmap = a0;
        timeUs = a1;
        if (a0 != null) {
            width = a0.getWidth();
            height = a0.getHeight();
        }
    }
}
