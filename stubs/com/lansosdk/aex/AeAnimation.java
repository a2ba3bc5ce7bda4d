package com.lansosdk.aex;

/**
 * Stand-in for the LanSong SDK's AeAnimation (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AeAnimation {
    public java.util.ArrayList<com.lansosdk.aex.composition.AeComposition> getCompositions() {
        return null;
    }
}
