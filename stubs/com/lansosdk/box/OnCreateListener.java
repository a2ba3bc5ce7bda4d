package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnCreateListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnCreateListener {
    void onCreate();
}
