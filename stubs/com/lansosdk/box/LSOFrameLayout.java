package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOFrameLayout (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOFrameLayout {
    public Object renderer;
    public int surfaceTexture;
    public int surfaceWidth;
    public int surfaceHeight;
    public Object textureUpdateListener;
    public Object onTextureViewTouchEvent(android.view.MotionEvent a0) {
        return null;
    }
    public void onRendererCreated() {
    }
    public void onSurfaceChanged() {
    }
    public void stopRender() {
    }
    public void releaseRender() {
    }
}
