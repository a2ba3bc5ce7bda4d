package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's CodecDetector (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class CodecDetector {
    public String extractAudio(String a0, long a1, long a2) {
        return null;
    }
    public String extractAudio(String a0) {
        return null;
    }
    public String extract(String a0) {
        return null;
    }
    public String detect(String a0) {
        return null;
    }
}
