package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LayerWrapper (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LayerWrapper {
    public java.util.concurrent.atomic.AtomicInteger reverseState;
    public boolean updateProgress(int a0) {
        return false;
    }
}
