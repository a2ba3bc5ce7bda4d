package com.lansosdk.LanSongAe;

/**
 * Stand-in for the LanSong SDK's AeComposition (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AeComposition {
    public float getStartFrame() {
        return 0f;
    }
    public Object getEndFrame() {
        return null;
    }
    public android.graphics.Rect getBounds() {
        return null;
    }
    public Object getLayers() {
        return null;
    }
    public Object getCharacters() {
        return null;
    }
    public int getWidth() {
        return 0;
    }
    public int getHeight() {
        return 0;
    }
    public boolean getFrameRate() {
        return false;
    }
    public Object getImages() {
        return null;
    }
    public void getPreCompLayers() {
    }
}
