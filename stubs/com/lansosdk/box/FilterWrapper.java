package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FilterWrapper (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FilterWrapper {
    public Object filter;
    public FilterWrapper(com.lansosdk.box.filters.LayerInputFilter a0) {
    }
    public FilterWrapper(com.lansosdk.box.filters.LayerOutputFilter a0) {
    }
    public FilterWrapper(com.lansosdk.LanSongFilter.LanSongTwoInputFilter a0) {
    }
    public FilterWrapper(com.lansosdk.LanSongFilter.LanSongFilter a0) {
    }
    public FilterWrapper(com.lansosdk.LanSongFilter.LanSongContrastFilter a0) {
    }
    public FilterWrapper(com.lansosdk.LanSongFilter.LanSongSaturationFilter a0) {
    }
    public FilterWrapper(com.lansosdk.LanSongFilter.LanSongWhiteBalanceFilter a0) {
    }
    public FilterWrapper(com.lansosdk.LanSongFilter.LanSongHueFilter a0) {
    }
    public FilterWrapper(com.lansosdk.LanSongFilter.LanSongExposureFilter a0) {
    }
    public FilterWrapper(com.lansosdk.LanSongFilter.LanSongBeautyAdvanceFilter a0) {
    }
    public void release() {
    }
    public int apply(int a0, int a1, int a2) {
        return 0;
    }
    public void init() {
    }
    public int render(int a0, int a1, int a2) {
        return 0;
    }
}
