package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's AudioSource (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AudioSource {
    public AudioSource(String a0) {
    }
    public AudioSource() {
    }
    public boolean prepare() {
        return false;
    }
    public boolean hasAudio() {
        return false;
    }
}
