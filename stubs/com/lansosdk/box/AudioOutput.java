package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's AudioOutput (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AudioOutput {
    public int channelCount;
    public int sampleRate;
    public boolean running;
    public boolean paused;
    public com.lansosdk.box.AudioDataListener audioListener;
    public void notifyPlayState() {
    }
    public int readAudio(byte[] a0) {
        return 0;
    }
    public void onPlayCompleted() {
    }
}
