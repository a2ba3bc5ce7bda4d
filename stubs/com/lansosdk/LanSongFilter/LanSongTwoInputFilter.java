package com.lansosdk.LanSongFilter;

/**
 * Stand-in for the LanSong SDK's LanSongTwoInputFilter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LanSongTwoInputFilter extends com.lansosdk.LanSongFilter.LanSongFilter {
    public void setBitmapWithRecycle(android.graphics.Bitmap a0, boolean a1) {
    }
}
