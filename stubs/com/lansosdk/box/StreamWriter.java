package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's StreamWriter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class StreamWriter {
    public StreamWriter(String a0) {
    }
    public void writeFrame(Object a0) {
    }
}
