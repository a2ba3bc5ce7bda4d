package com.lansosdk.LanSongFilter;

/**
 * Stand-in for the LanSong SDK's LanSongHueFilter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LanSongHueFilter extends com.lansosdk.LanSongFilter.LanSongFilter {
    public void setHue(float a0) {
    }
}
