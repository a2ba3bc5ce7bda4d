package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's ReverseFrameExtractor (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class ReverseFrameExtractor {
    private com.lansosdk.box.ReverseProgressListener listener;
    public void extract(com.lansosdk.box.EglCore2 a0) {
    }
    public Object getBitmaps() {
        return null;
    }
    public void setListener(com.lansosdk.box.ReverseProgressListener a0) {
        this.listener = a0;
    }
}
