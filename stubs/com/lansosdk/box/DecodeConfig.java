package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's DecodeConfig (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public interface DecodeConfig {
    Object onProgress(int a0);
    boolean render(int a0);
}
