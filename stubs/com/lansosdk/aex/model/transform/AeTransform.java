package com.lansosdk.aex.model.transform;

/**
 * Stand-in for the LanSong SDK's AeTransform (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AeTransform {
    public float positionX;
    public float positionY;
    public int rotation;
    public float scale;
    public float opacity;
}
