package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SingletonHolder (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class SingletonHolder {
    public static com.lansosdk.box.SingletonHolder getInstance() {
        return null;
    }
    public boolean contains(String a0) {
        return false;
    }
    public com.lansosdk.box.MaskSequence get(String a0) {
        return null;
    }
    public Object put(String a0, com.lansosdk.box.MaskSequence a1) {
        return null;
    }
}
