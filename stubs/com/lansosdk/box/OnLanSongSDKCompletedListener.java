package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKCompletedListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKCompletedListener {
    void onLanSongSDKCompleted(String dstPath);
}
