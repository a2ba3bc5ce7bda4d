package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's ThumbnailHandler (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class ThumbnailHandler {
    public ThumbnailHandler(com.lansosdk.box.LSOThumbnailExtract a0, com.lansosdk.box.LSOThumbnailExtract a1, android.os.Looper a2) {
    }
    public android.os.Message obtainMessage(int a0) {
        return null;
    }
    public void sendMessage(android.os.Message a0) {
    }
}
