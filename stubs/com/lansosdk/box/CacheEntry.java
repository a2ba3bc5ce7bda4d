package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's CacheEntry (SDK not served here): an entry of the EntryRegistry,
 * the hardware video slice kept for one video path so that the same video shares one slice.
 */
public class CacheEntry {
    public boolean released;
    public String path;
    public HwVideoSlice videoSlice;
    public CacheEntry(String path, com.lansosdk.box.HwVideoSlice videoSlice) {
        this.path = path;
        this.videoSlice = videoSlice;
    }
    public boolean matches(String path) {
        return !released && this.path != null && this.path.equals(path);
    }
}
