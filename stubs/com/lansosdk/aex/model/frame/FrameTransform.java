package com.lansosdk.aex.model.frame;

/**
 * Stand-in for the LanSong SDK's FrameTransform (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameTransform {
    public float x;
    public float y;
    public int rotation;
    public float scaleX;
    public float scaleY;
}
