package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameDecoder (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameDecoder {
    public void clear() {
    }
    public int drawFrame(int a0, int a1, int a2, long a3) {
        return 0;
    }
    public void setTimeUs(long a0) {
    }
    public void setSequence(com.lansosdk.box.MaskSequence a0) {
    }
    public void release() {
    }
}
