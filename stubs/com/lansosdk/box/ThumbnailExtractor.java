package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's ThumbnailExtractor (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class ThumbnailExtractor {
    public ThumbnailExtractor(String a0) {
    }
    public static boolean isDecoding() {
        return false;
    }
    public boolean prepare() {
        return false;
    }
    public void setListener(com.lansosdk.box.ExtractDoneCallback a0) {
    }
    public void start() {
    }
    public void cancel() {
    }
    public java.util.List<com.lansosdk.box.ImageHolder> getFrames() {
        return null;
    }
}
