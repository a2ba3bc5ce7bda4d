package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's MvAudioPlayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class MvAudioPlayer {
    public MvAudioPlayer(String a0, long a1) {
    }
    public void prepare() {
    }
    public void release() {
    }
    public void pause() {
    }
    public boolean isPlaying() {
        return false;
    }
    public void seekTo(long a0) {
    }
    public void play() {
    }
    public void setVolume(float a0) {
    }
}
