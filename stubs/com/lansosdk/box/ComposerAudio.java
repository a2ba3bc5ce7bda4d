package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's ComposerAudio (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class ComposerAudio {
    public void setCutTimeUs(long a0, long a1) {
    }
    public void setVolume(float a0) {
    }
    public void setLooping(boolean a0) {
    }
}
