package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FileUtil (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 * The file checks look at the file system; a saved bitmap is a PNG in the SDK's work folder.
 */
public class FileUtil {
    public static boolean exists(String a0) {
        return a0 != null && new java.io.File(a0).exists();
    }
    public static boolean fileExist(String a0) {
        return exists(a0);
    }
    public static String saveBitmapToFile(android.graphics.Bitmap a0) {
        String dir = com.lansosdk.videoeditor.LanSongFileUtil.getPath();
        try {
            java.io.File file = java.io.File.createTempFile("lso_bitmap", ".png", dir == null ? null : new java.io.File(dir));
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                a0.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getPath();
        } catch (java.io.IOException e) {
            return null;
        }
    }
    public static void deleteFile(String a0) {
        if (a0 != null) {
            new java.io.File(a0).delete();
        }
    }
    public static String createMp4Path() {
        return null;
    }
    public static String newCacheFilePath() {
        return null;
    }
    public static boolean fileExists(String a0) {
        return exists(a0);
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
