package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKCompressListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKCompressListener {
    void onCompressProgress(int percent, int index, int total);
    void onCompressCompleted();
}
