package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's BoxVideoEditor (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class BoxVideoEditor {
    public void executeConcatMP4(java.util.List<String> a0, String a1) {
    }
}
