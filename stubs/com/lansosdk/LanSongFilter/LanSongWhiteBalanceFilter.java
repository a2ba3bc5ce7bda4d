package com.lansosdk.LanSongFilter;

/**
 * Stand-in for the LanSong SDK's LanSongWhiteBalanceFilter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LanSongWhiteBalanceFilter extends com.lansosdk.LanSongFilter.LanSongFilter {
    public float minTemperatureValue;
    public float defaultTemperatureValue;
    public float maxTemperatureValue;
    public void setTemperature(float a0) {
    }
}
