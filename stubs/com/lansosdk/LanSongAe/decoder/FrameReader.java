package com.lansosdk.LanSongAe.decoder;

/**
 * Stand-in for the LanSong SDK's FrameReader (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameReader {
    public static long readFrame(long a0, long a1, byte[] a2) {
        return 0;
    }
}
