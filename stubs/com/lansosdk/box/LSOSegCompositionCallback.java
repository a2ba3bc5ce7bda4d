package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOSegCompositionCallback (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOSegCompositionCallback {
    public long compDurationUs;
    public void notifyCompleted() {
    }
    public static void notifyError() {
    }
    public void notifyBegin() {
    }
    public void notifyEnd() {
    }
    public void notifyProgress(int a0) {
    }
    public static void notifyStatus() {
    }
    public void release() {
    }
    public void sendError(int a0) {
    }
    public void sendProgress(long a0) {
    }
    public void sendCompleted(String a0) {
    }
}
