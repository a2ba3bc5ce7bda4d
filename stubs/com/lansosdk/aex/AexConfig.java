package com.lansosdk.aex;

/**
 * Stand-in for the LanSong SDK's AexConfig (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AexConfig {
    public boolean getLayers() {
        return false;
    }
}
