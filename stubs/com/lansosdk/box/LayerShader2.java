package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's LayerShader2 (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LayerShader2 {
    public static int getImageWidth(String a0) {
        return imageBounds(a0).outWidth;
    }
    public static int getImageHeight(String a0) {
        return imageBounds(a0).outHeight;
    }

    /** The picture's stored size, read from its header (0 x 0 when it is no picture). */
    private static android.graphics.BitmapFactory.Options imageBounds(String path) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        return options;
    }
    public static int loadGmSo(String a0, int a1) {
        return 0;
    }
}
