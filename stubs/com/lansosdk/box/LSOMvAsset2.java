package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOMvAsset2 (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOMvAsset2 {
    public int width;
    public int height;
    public String name;
    public com.lansosdk.box.VideoInfo mediaInfo;
    public LSOMvAsset2(String a0, String a1) {
    }
    public LSOMvAsset2() {
    }
    public String getVideoPath() {
        return null;
    }
    public long getDurationUs() {
        return 0;
    }
    public void prepare() {
    }
    public void readFrame(long a0, byte[] a1) {
    }
    public void release() {
    }
}
