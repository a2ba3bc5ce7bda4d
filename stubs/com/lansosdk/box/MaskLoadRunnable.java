package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's MaskLoadRunnable (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class MaskLoadRunnable implements Runnable {
    public MaskLoadRunnable(com.lansosdk.box.MaskSequence a0) {
    }
    public void run() {
    }
}
