package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKProgressListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKProgressListener {
    void onLanSongSDKProgress(long timeUs, int percent);
}
