package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's AudioSource (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AudioSource extends VideoInfo {
    /** The file's facts are read as VideoInfo reads them. */
    public AudioSource(String a0) {
        super(a0);
    }
}
