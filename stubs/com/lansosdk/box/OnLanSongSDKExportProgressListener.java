package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKExportProgressListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKExportProgressListener {
    void onLanSongSDKExportProgress(long timeUs, int percent);
}
