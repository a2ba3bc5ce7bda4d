package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKPlayCompletedListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKPlayCompletedListener {
    void onLanSongSDKPlayCompleted();
}
