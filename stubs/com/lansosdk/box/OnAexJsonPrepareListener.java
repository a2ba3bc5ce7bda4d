package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnAexJsonPrepareListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnAexJsonPrepareListener {
    void onPrepared(boolean success, String info);
}
