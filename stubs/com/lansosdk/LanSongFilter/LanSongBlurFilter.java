package com.lansosdk.LanSongFilter;

/**
 * Stand-in for the LanSong SDK's LanSongBlurFilter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LanSongBlurFilter {
    public Object getBlurTime1() {
        return null;
    }
    public Object getBlurTime2() {
        return null;
    }
}
