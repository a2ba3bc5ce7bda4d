package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnResumeListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnResumeListener {
    void onResume();
}
