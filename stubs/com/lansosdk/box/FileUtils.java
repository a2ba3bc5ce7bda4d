package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FileUtils (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 * A valid path names an existing file.
 */
public class FileUtils {
    public static boolean isValidPath(String a0) {
        return a0 != null && new java.io.File(a0).isFile();
    }
    public static void delete(String a0) {
    }
    public static void clearTempFiles() {
    }
    public static String writeToTempFile(byte[] a0) {
        return null;
    }
    /** A new empty file with this suffix in the folder, by its path. */
    public static String createTempFile(String a0, String a1) {
        try {
            new java.io.File(a0).mkdirs();
            return java.io.File.createTempFile("lso", a1, new java.io.File(a0)).getPath();
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
