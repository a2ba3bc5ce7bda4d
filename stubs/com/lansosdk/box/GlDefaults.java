package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's GlDefaults (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class GlDefaults {
    public static float[] TEXTURE_MATRIX;
    public static float[] IDENTITY_MATRIX;
    public static int loadTexture(android.graphics.Bitmap a0, int a1, boolean a2) {
        return 0;
    }
    public static java.nio.FloatBuffer toFloatBuffer(float[] a0) {
        return null;
    }
    public static int loadRgbaTexture(java.nio.ByteBuffer a0, int a1, int a2, int a3) {
        return 0;
    }
    public static void deleteTexture(int a0) {
    }
    public static int loadBitmapTexture(android.graphics.Bitmap a0, int a1, boolean a2) {
        return 0;
    }
    public static int loadBufferTexture(java.nio.ByteBuffer a0, int a1, int a2, int a3) {
        return 0;
    }
    public static int loadTexture(java.nio.ByteBuffer a0, int a1, int a2, int a3) {
        return 0;
    }
    public static int createProgram(String a0, String a1) {
        return 0;
    }
}
