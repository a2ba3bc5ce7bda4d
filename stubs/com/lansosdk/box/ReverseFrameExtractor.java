package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's ReverseFrameExtractor (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class ReverseFrameExtractor {
    public void extract(com.lansosdk.box.EglCore2 a0) {
    }
    private final java.util.List<android.graphics.Bitmap> bitmaps = new java.util.ArrayList<android.graphics.Bitmap>();
    /** The frames extract() took, last first; the stand-in has no decoder, so it takes none. */
    public java.util.List<android.graphics.Bitmap> getBitmaps() {
        return bitmaps;
    }
    public void setListener(com.lansosdk.box.ReverseProgressListener a0) {
    }
}
