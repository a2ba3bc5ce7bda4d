package com.lansosdk.LanSongAe;

/**
 * Stand-in for the LanSong SDK's LSOAeImage (SDK not served here): an image asset of an AE JSON,
 * its id, size and file name.
 */
public class LSOAeImage {
    public LSOAeImage(String id, int width, int height, String fileName, String dirName) {
    }
}
