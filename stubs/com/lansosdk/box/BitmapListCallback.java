package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's BitmapListCallback (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public interface BitmapListCallback {
    void onBitmapsLoaded(java.util.List<android.graphics.Bitmap> a0);
}
