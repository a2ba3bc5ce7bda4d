package com.lansosdk.box;

/** Stand-in for the LanSong SDK's OnLanSongSDKBeforeRenderFrameListener (SDK not served here): a listener of the renderer stand-in. */
public interface OnLanSongSDKBeforeRenderFrameListener {
    void onBeforeRenderFrame(long timeUs);
}
