package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameEncoder (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameEncoder {
    /** An encoder of width x height frames; the third value is the encoder's option (8 here). */
    public FrameEncoder(int width, int height, int option) {
    }
    /** Encodes the texture's frame with the given transform; the stand-in encodes nothing. */
    public void encode(int textureId, float[] transform) {
    }
    public Object flush() {
        return null;
    }
    public void close() {
    }
    public Object pause() {
        return null;
    }
    public Object resume() {
        return null;
    }
    public void setSize(long a0, long a1) {
    }
}
