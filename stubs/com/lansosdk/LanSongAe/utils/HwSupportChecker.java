package com.lansosdk.LanSongAe.utils;

/**
 * Stand-in for the LanSong SDK's HwSupportChecker (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class HwSupportChecker {
    public static com.lansosdk.aex.AeLoadResult load(String a0) {
        return null;
    }
}
