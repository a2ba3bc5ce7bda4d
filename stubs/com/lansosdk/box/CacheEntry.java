package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's CacheEntry (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class CacheEntry {
    public boolean released;
    public String path;
    public CacheEntry(String a0, com.lansosdk.box.HwVideoSlice a1) {
    }
    public CacheEntry() {
    }
    public boolean matches(String a0) {
        return false;
    }
}
