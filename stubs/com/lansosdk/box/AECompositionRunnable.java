package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's AECompositionRunnable (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AECompositionRunnable {
    public String analyzeAudioPath;
    public String audioPath;
    public float audioSpeed;
    public com.lansosdk.box.VideoConcatenator audioConcatenator;
    public java.util.List<String> deleteFileList;
    public void onAudioPrepared() {
    }
    public void handleComposition(com.lansosdk.box.ReadPixelsResult a0) {
    }
    public void runComposition() {
    }
    public static void finishComposition(com.lansosdk.box.AECompositionRunnable a0) {
    }
}
