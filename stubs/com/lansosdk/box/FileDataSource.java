package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FileDataSource (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FileDataSource {
    public FileDataSource(String a0) {
    }
    public long getDurationUs() {
        return 0;
    }
    public int getHeight() {
        return 0;
    }
    public int getWidth() {
        return 0;
    }
    public void release() {
    }
}
