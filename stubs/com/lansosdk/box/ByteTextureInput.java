package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's ByteTextureInput (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class ByteTextureInput {
    /** A width x height texture fed from pixel bytes; depth and duration are kept for the encoder. */
    public ByteTextureInput(int width, int height, long depth, long duration, boolean redraw) {
    }
    public void upload(byte[] a0, boolean a1, boolean a2) {
    }
    public void prepare() {
    }
    public int getTextureId() {
        return 0;
    }
    public void release() {
    }
}
