package com.lansosdk.aex.model.frame;

/**
 * Stand-in for the LanSong SDK's LayerTransform (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LayerTransform {
    public float scaleX;
    public float scaleY;
    public float centerX;
    public float centerY;
    public int rotation;
    public float opacity;
    public boolean visible;
}
