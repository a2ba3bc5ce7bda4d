package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKAddEffectCompletedListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKAddEffectCompletedListener {
    void onAddEffectCompleted();
}
