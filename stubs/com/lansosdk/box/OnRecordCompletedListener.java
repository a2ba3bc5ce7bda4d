package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnRecordCompletedListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnRecordCompletedListener {
    void onRecordCompleted(String dstPath);
}
