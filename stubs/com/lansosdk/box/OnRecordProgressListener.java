package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnRecordProgressListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnRecordProgressListener {
    void onRecordProgress(long currentTimeUs, long totalTimeUs);
}
