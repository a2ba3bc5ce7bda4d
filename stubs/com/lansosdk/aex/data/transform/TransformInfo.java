package com.lansosdk.aex.data.transform;

/**
 * Stand-in for the LanSong SDK's TransformInfo (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class TransformInfo {
    public float x;
    public float y;
    public float scaleX;
    public float scaleY;
    public int rotation;
    public float alpha;
    public boolean visible;
}
