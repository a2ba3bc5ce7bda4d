package com.lansosdk.LanSongAe.model.layer;

/**
 * Stand-in for the LanSong SDK's TextLayer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class TextLayer {
    public String getName() {
        return null;
    }
    public void setText(String a0) {
    }
}
