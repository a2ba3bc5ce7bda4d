package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LSOFrameLayout (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOFrameLayout {
    public com.lansosdk.box.OnCreateListener renderer;
    public android.graphics.SurfaceTexture surfaceTexture;
    public int surfaceWidth;
    public int surfaceHeight;
    public com.lansosdk.box.OnTextureUpdateListener textureUpdateListener;
    public boolean onTextureViewTouchEvent(android.view.MotionEvent a0) {
        return false;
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
