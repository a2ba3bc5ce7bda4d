package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's MediaFileReader (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class MediaFileReader {
    public MediaFileReader(String a0) {
    }
    public long readFirstFrame(byte[] a0) {
        return 0;
    }
    public long readNextFrame(byte[] a0) {
        return 0;
    }
    public boolean isEnd() {
        return false;
    }
    public void release() {
    }
    public void setTimeRange(long a0, long a1) {
    }
}
