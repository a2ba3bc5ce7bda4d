package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's VideoConcatenator (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class VideoConcatenator {
    public static byte[] createWavHeader(int a0) {
        return null;
    }
    public static void mergeAudio(String a0, float a1, String a2, String a3) {
    }
    public String convertAudio(String a0, float a1) {
        return null;
    }
}
