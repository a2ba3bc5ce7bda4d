package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's EglCore (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class EglCore {
    public EglCore(int a0) {
    }
    public void release() {
    }
}
