package com.lansosdk.LanSongFilter;

/**
 * Stand-in for the LanSong SDK's LanSongGaussianBlurFilter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LanSongGaussianBlurFilter extends com.lansosdk.LanSongFilter.LanSongFilter {
    public com.lansosdk.LanSongFilter.LanSongFilter getBlurBody1() {
        return null;
    }
    public com.lansosdk.LanSongFilter.LanSongFilter getBlurBody2() {
        return null;
    }
}
