package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's BitmapFrame (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class BitmapFrame {
    public BitmapFrame(android.graphics.Bitmap a0, long a1) {
    }
}
