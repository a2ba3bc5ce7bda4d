package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameEncoder (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameEncoder {
    public Object flush() {
        return null;
    }
    public void close() {
    }
    public Object pause() {
        return null;
    }
    public Object resume() {
        return null;
    }
    public void setSize(long a0, long a1) {
    }
}
