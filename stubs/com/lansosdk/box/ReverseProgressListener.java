package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's ReverseProgressListener (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class ReverseProgressListener {
    public ReverseProgressListener(com.lansosdk.box.LSOLayer a0) {
    }
}
