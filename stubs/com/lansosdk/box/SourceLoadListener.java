package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SourceLoadListener (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class SourceLoadListener {
    /** player: the render thread that asked for the load (not kept by the stand-in). */
    public SourceLoadListener(Object player) {
    }
}
