package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKExportCompletedListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKExportCompletedListener {
    void onLanSongSDKExportCompleted(String dstPath);
}
