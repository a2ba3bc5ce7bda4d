package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's DrawPadAllRunnable2 (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class DrawPadAllRunnable2 {
    public static boolean mergeAudioVideo(String a0, String a1, String a2) {
        return false;
    }
}
