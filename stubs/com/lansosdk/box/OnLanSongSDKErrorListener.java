package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKErrorListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKErrorListener {
    void onLanSongSDKError(int errorCode);
}
