package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's EffectPlayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class EffectPlayer {
    public void setMaskSequence(com.lansosdk.box.MaskSequence a0) {
    }
    public int getFrameCount() {
        return 0;
    }
    public int renderFrame(int a0, int a1, int a2, int a3) {
        return 0;
    }
    public void release() {
    }
    public void setMask(com.lansosdk.box.MaskSequence a0) {
    }
}
