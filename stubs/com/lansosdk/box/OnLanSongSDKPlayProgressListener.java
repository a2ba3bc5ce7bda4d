package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKPlayProgressListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKPlayProgressListener {
    void onLanSongSDKPlayProgress(long timeUs, int percent);
}
