package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOCompressFeedback (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOCompressFeedback {
    public void notifyCompleted() {
    }
    public void notifyProgress(int a0, int a1) {
    }
    public void release() {
    }
    public void sendStatus(int a0) {
    }
    public void sendCompleted() {
    }
    public void reportProgress(int a0) {
    }
}
