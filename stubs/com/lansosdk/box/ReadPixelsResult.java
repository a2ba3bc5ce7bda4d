package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's ReadPixelsResult (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class ReadPixelsResult {
    public java.nio.ByteBuffer byteBuffer;
    public int width;
    public int height;
    public Object pts;
    public java.nio.IntBuffer intBuffer;
    public byte[] data;
}
