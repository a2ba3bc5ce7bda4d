package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameFileWriter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameFileWriter {
    public FrameFileWriter(String a0) {
    }
    public void close() {
    }
    public void write(byte[] a0) {
    }
}
