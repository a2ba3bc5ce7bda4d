package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's EglCore2 (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class EglCore2 {
    public EglCore2(int a0) {
    }
    public void release() {
    }
}
