package com.lansosdk.videoeditor;

import java.io.File;

/**
 * Stand-in for the LanSong SDK's LanSongFileUtil (SDK not served here): the SDK's work folder
 * (DEFAULT_DIR, set by the app) and the file checks the app calls.
 */
public class LanSongFileUtil {

    public static String DEFAULT_DIR;
    public static String FileCacheDir;

    /** The work folder, created when missing; null before the app sets it. */
    public static String getPath() {
        if (DEFAULT_DIR == null) {
            return null;
        }
        File dir = new File(DEFAULT_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return DEFAULT_DIR;
    }

    public static boolean fileExist(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes the files in the work folder, keeping the folder. */
    public static void deleteDefaultDir() {
        if (DEFAULT_DIR == null) {
            return;
        }
        File[] files = new File(DEFAULT_DIR).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    f.delete();
                }
            }
        }
    }
}
