package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOEditPlayerRender (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOEditPlayerRender {
    public java.util.concurrent.atomic.AtomicBoolean cancelRequested;
    public java.util.concurrent.atomic.AtomicBoolean loadCancelled;
    public java.util.concurrent.atomic.AtomicLong seekTargetUs;
    public java.util.concurrent.atomic.AtomicLong loopEndUs;
    public java.util.concurrent.atomic.AtomicInteger seekState;
    public void onRenderUpdated() {
    }
    public void drawFrame(int a0, int a1, int a2) {
    }
    public void onEffectAdded() {
    }
    public void seekToTimeUs(long a0) {
    }
    public void clearPauseState() {
    }
    public void waitFrameSignal() {
    }
    public static void onCanceled() {
    }
}
