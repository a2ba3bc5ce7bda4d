package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FileUtil (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FileUtil {
    public static boolean exists(String a0) {
        return false;
    }
    public static boolean fileExist(String a0) {
        return false;
    }
    public static String saveBitmapToFile(android.graphics.Bitmap a0) {
        return null;
    }
    public static void deleteFile(String a0) {
    }
    public static String createMp4Path() {
        return null;
    }
    public static String newCacheFilePath() {
        return null;
    }
    public static boolean fileExists(String a0) {
        return false;
    }
    public static String createCacheDir() {
        return null;
    }
    public static String newVideoPath() {
        return null;
    }
    public static String newOutputPath() {
        return null;
    }
    public static String saveBitmap(android.graphics.Bitmap a0) {
        return null;
    }
    public static void closeQuietly(java.io.InputStream a0) {
    }
    public static String newTempFilePath() {
        return null;
    }
    public static void closeQuietly(Object a0) {
    }
    public static String createCachePath() {
        return null;
    }
    public static String createMp4FileInBox() {
        return null;
    }
    public static String getCacheDir() {
        return null;
    }
    public static String createTempPath() {
        return null;
    }
    public static String newMp4Path() {
        return null;
    }
    public static void delete(Object a0) {
    }
}
