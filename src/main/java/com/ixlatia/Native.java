/*
 * Declares the Java entry points into the native library, which FaceSwapService's static block
 * loads as native-lib; the native methods can only run after that load.
 */
package com.ixlatia;

import android.graphics.Rect;

public final class Native {
    private static native long[] detectLandmarks(byte[] imageData, int imageFormat, int frameWidth, int frameHeight, int x1, int y1, int x2, int y2);
    public static native void loadModel(String path);
    public static native int faceSwap(int[] f1, int[] f2, String i1, String i2, String tempFolderName, String fileOutName, String dirPath);
    public static native void setImageFormat(int format);
    public static native int testNative(String s);

    /**
     * Passes the rectangle as left, top, right, bottom, so x1,y1 is the top-left corner and x2,y2
     * the bottom-right; a null rectangle throws before the native call.
     */
    public static long[] analiseFrame(byte[] data, int imageFormat, int frameWidth, int frameHeight, Rect r ){
        return detectLandmarks(data, imageFormat, frameWidth, frameHeight, r.left, r.top, r.right, r.bottom);
    }
}
