package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's VideoFrame (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class VideoFrame {
    public boolean eos;
    public VideoFrame(long a0, byte[] a1, int a2, int a3, boolean a4) {
    }
}
