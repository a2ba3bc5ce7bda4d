package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's AudioOutput (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AudioOutput {
    public int channelCount;
    public Object sampleRate;
    public Object running;
    public Object paused;
    public Object audioListener;
    public void notifyPlayState() {
    }
    public Object readAudio(byte[] a0) {
        return null;
    }
    public void onPlayCompleted() {
    }
}
