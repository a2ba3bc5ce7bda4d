package com.lansosdk.LanSongFilter;

/**
 * Stand-in for the LanSong SDK's LanSongGaussianBlurFilter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LanSongGaussianBlurFilter {
    public Object getBlurBody1() {
        return null;
    }
    public Object getBlurBody2() {
        return null;
    }
}
