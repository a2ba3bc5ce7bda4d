package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's ScaledBitmapLoader (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class ScaledBitmapLoader {
    public ScaledBitmapLoader(String a0, int a1, int a2, int a3) {
    }
    public void setCallback(com.lansosdk.box.BitmapAssetCallback a0) {
    }
    public void start() {
    }
    public void waitForLoad() {
    }
}
