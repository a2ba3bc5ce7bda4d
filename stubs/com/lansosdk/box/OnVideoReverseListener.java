package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnVideoReverseListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnVideoReverseListener {
    void reverseProgress(int percent);
    void onCompleted(boolean finished);
}
