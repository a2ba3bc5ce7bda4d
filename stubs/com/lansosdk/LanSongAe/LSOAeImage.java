package com.lansosdk.LanSongAe;

/**
 * Stand-in for the LanSong SDK's LSOAeImage (SDK not served here): an image asset of an AE JSON,
 * its id, size and file name.
 */
public class LSOAeImage {
    public final String id;
    public final int width;
    public final int height;
    public final String fileName;
    public final String dirName;

    public LSOAeImage(String id, int width, int height, String fileName, String dirName) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.fileName = fileName;
        this.dirName = dirName;
    }
}
