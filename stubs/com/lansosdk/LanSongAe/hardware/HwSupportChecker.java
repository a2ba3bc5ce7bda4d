package com.lansosdk.LanSongAe.hardware;

/**
 * Stand-in for the LanSong SDK's HwSupportChecker (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class HwSupportChecker {
    public static long decodeFrame(long a0, int a1, byte[] a2) {
        return 0;
    }
}
