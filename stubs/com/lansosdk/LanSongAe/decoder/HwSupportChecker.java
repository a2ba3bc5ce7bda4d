package com.lansosdk.LanSongAe.decoder;

/**
 * Stand-in for the LanSong SDK's HwSupportChecker (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class HwSupportChecker {
    public static long readFrame(long a0, long a1, byte[] a2) {
        return 0;
    }
    public static long readFrame(long a0, int a1, byte[] a2) {
        return 0;
    }
}
