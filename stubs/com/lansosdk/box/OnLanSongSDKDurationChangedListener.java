package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKDurationChangedListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKDurationChangedListener {
    void onDurationChanged(long durationUs);
}
