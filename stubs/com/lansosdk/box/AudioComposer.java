package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's AudioComposer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AudioComposer {
    private long durationUs;
    public void setDurationUs(long a0) {
        this.durationUs = a0;
    }
    public void start() {
    }
    public void compose() {
    }
    public String getOutputPath() {
        return null;
    }
    public String getAudioPath() {
        return null;
    }
    public Object addAudio(Object a0, long a1, int a2) {
        return null;
    }
}
