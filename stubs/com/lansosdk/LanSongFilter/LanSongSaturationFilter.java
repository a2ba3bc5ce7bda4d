package com.lansosdk.LanSongFilter;

/**
 * Stand-in for the LanSong SDK's LanSongSaturationFilter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LanSongSaturationFilter extends com.lansosdk.LanSongFilter.LanSongFilter {
    public float minValue;
    public float defaultValue;
    public float maxValue;
    public void setSaturation(float a0) {
    }
}
