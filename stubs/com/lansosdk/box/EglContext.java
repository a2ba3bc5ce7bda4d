package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's EglContext (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class EglContext {
    public void createSurface(int a0, int a1) {
    }
    public void makeCurrent() {
    }
    public void release() {
    }
    public void init(int a0, int a1) {
    }
}
