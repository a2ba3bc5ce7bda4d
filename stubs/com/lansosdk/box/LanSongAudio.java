package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LanSongAudio (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LanSongAudio {
    public static void sampleLS3(byte[] a0, byte[] a1, float a2, byte[] a3) {
    }
}
