package com.lansosdk.LanSongAe;

/**
 * Stand-in for the LanSong SDK's LSOLoadAeJsons (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOLoadAeJsons {
    public static Object loadAsync(sdk.AEVideoActivity a0, String[] a1, com.lansosdk.LanSongAe.OnLSOAeJsonLoadedListener a2) {
        return null;
    }
}
