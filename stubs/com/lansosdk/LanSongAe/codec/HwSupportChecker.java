package com.lansosdk.LanSongAe.codec;

/**
 * Stand-in for the LanSong SDK's HwSupportChecker (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class HwSupportChecker {
    public static boolean isSupported(String a0) {
        return false;
    }
}
