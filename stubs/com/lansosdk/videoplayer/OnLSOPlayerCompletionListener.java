package com.lansosdk.videoplayer;

/** Stand-in for the LanSong SDK's OnLSOPlayerCompletionListener (SDK not served here). */
public interface OnLSOPlayerCompletionListener {
    void onCompletion(VideoPlayer player);
}
