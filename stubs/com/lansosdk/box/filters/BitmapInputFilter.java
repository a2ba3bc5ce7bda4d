package com.lansosdk.box.filters;

/**
 * Stand-in for the LanSong SDK's BitmapInputFilter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class BitmapInputFilter extends com.lansosdk.LanSongFilter.LanSongTwoInputFilter {
}
