package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKTimeChangedListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKTimeChangedListener {
    void onLanSongSDKTimeChanged(long currentTimeUs, int percent);
}
