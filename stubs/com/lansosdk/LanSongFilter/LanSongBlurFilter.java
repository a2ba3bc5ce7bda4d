package com.lansosdk.LanSongFilter;

/**
 * Stand-in for the LanSong SDK's LanSongBlurFilter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LanSongBlurFilter extends com.lansosdk.LanSongFilter.LanSongFilter {
    public com.lansosdk.LanSongFilter.LanSongFilter getBlurTime1() {
        return null;
    }
    public com.lansosdk.LanSongFilter.LanSongFilter getBlurTime2() {
        return null;
    }
}
