package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SliceWriter (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class SliceWriter {
    public SliceWriter(int a0, int a1, int a2) {
    }
    public void open() {
    }
    public void writeSlice(byte[] a0) {
    }
    public void release() {
    }
    public void finish() {
    }
    public java.util.List<android.graphics.Bitmap> collectBitmaps() {
        return null;
    }
}
