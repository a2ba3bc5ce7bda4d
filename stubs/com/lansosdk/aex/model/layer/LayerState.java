package com.lansosdk.aex.model.layer;

/**
 * Stand-in for the LanSong SDK's LayerState (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LayerState {
    public float widthScale;
    public float heightScale;
    public float positionX;
    public float positionY;
    public int rotation;
    public float scale;
    public boolean visible;
}
