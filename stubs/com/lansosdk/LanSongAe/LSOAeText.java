package com.lansosdk.LanSongAe;

/**
 * Stand-in for the LanSong SDK's LSOAeText (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOAeText {
    public LSOAeText(String a0, long a1, String a2, String a3, double a4, int a5, int a6, double a7, double a8, int a9, int a10, double a11, boolean a12) {
    }
    public LSOAeText() {
    }
}
