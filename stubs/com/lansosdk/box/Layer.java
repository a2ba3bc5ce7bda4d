package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's Layer (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class Layer {
    public Layer(int a0, int a1, Object a2, com.lansosdk.box.DrawPadUpdateMode a3) {
    }
    public Layer() {
    }
    public void onLayerMessage(com.lansosdk.box.Layer a0, long a1) {
    }
    public static void notifyAllReleased() {
    }
    public void notifyReleased() {
    }
    public int onPrepare() {
        return 0;
    }
    public void onRender() {
    }
    public void onUpdate() {
    }
    public void onRelease() {
    }
    public boolean awaitSignal() {
        return false;
    }
    public void onStart() {
    }
    public boolean isEnabled() {
        return false;
    }
    public boolean isValid() {
        return false;
    }
    public void onPause() {
    }
    public void onResume() {
    }
    public void onDestroy() {
    }
}
