package com.lansosdk.LanSongFilter;

/**
 * Stand-in for the LanSong SDK's LanSongExposureFilter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LanSongExposureFilter extends com.lansosdk.LanSongFilter.LanSongFilter {
    public float minValue;
    public float defaultValue;
    public float maxValue;
    public void setExposure(float a0) {
    }
}
