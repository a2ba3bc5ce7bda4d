package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's AudioReader (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AudioReader {
    public AudioReader(String a0) {
    }
    public boolean open() {
        return false;
    }
    public void startReading() {
    }
    public void close() {
    }
}
