package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's VideoSource3 (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class VideoSource3 {
    public VideoSource3(com.lansosdk.box.VideoInfo a0) {
    }
    public boolean isReady() {
        return false;
    }
}
