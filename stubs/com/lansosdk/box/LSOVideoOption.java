package com.lansosdk.box;

import java.io.File;

/**
 * Stand-in for the LanSong SDK's LSOVideoOption (SDK not served here): a video file for a render,
 * with the part of it to use.
 */
public class LSOVideoOption {

    public final String videoPath;
    public final VideoInfo info;

    public LSOVideoOption(String path) throws Exception {
        if (path == null || !new File(path).isFile()) {
            throw new LSOFileNotSupportException("video file not found: " + path);
        }
        videoPath = path;
        info = new VideoInfo(path);
        if (!info.prepare() || !info.hasVideo()) {
            throw new LSOFileNotSupportException("not a video file: " + path);
        }
    }

    public void setCutDurationUs(long startUs, long endUs) {
    }
}
