package com.lansosdk.videoplayer;

/** Stand-in for the LanSong SDK's OnLSOPlayerPreparedListener (SDK not served here). */
public interface OnLSOPlayerPreparedListener {
    void onPrepared(VideoPlayer player);
}
