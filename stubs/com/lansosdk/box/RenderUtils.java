package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's RenderUtils (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class RenderUtils {
    public static Object completed;
    public static boolean hasMaskLine(String a0) {
        return false;
    }
    public static String getFileExtension(String a0) {
        return null;
    }
    public static boolean isValidMedia(String a0) {
        return false;
    }
    public static Object computeFitSizeInt(int a0, int a1, int a2, int a3) {
        return null;
    }
    public static Object computeFitSizeOrSame(int a0, int a1, int a2, int a3) {
        return null;
    }
    public static int scaleToEvenSize(android.graphics.Bitmap a0) {
        return 0;
    }
    public static float usToSeconds(long a0) {
        return 0f;
    }
    public static void sleep(int a0) {
    }
    public static int alignSize(int a0) {
        return 0;
    }
    public static Object suggestBitrate(int a0) {
        return null;
    }
    public static void register(String a0) {
    }
    public static void unregister(String a0) {
    }
    public static android.graphics.Bitmap decodeBitmap(String a0) {
        return null;
    }
    public static int ceilToMultipleOf16(int a0) {
        return 0;
    }
    public static Object allocateBytes(int a0) {
        return null;
    }
    public static void fillChromaNeutral(byte[] a0, int a1, int a2) {
    }
    public static Object roundUpTo32Min(int a0) {
        return null;
    }
    public static Object roundUpTo16(int a0) {
        return null;
    }
    public static Object absLong(long a0) {
        return null;
    }
    public static long getCurrentTime() {
        return 0;
    }
    public static void sleepMillis(int a0) {
    }
    public static int feedFrame(String a0, byte[] a1, int a2) {
        return 0;
    }
    public static Object sampleFramesReversed(java.util.List<android.graphics.Bitmap> a0, long a1, long a2, int a3) {
        return null;
    }
    public static Object sampleFramesInRange(java.util.List<android.graphics.Bitmap> a0, long a1, long a2, int a3) {
        return null;
    }
    public static android.graphics.Bitmap cropBitmap(android.graphics.Bitmap a0, int a1, int a2) {
        return null;
    }
    public static Object sampleFramesEvenly(java.util.List<android.graphics.Bitmap> a0, int a1) {
        return null;
    }
    public static Object safeArrayCopy(byte[] a0, int a1, byte[] a2, int a3, int a4) {
        return null;
    }
    public static Object abs(Object a0) {
        return null;
    }
}
