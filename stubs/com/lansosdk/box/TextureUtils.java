package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's TextureUtils (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class TextureUtils {
    public static void deleteTexture(int a0) {
    }
    public static int loadTexture(android.graphics.Bitmap a0, int a1, boolean a2) {
        return 0;
    }
}
