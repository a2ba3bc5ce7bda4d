package com.lansosdk.videoeditor;

import com.lansosdk.box.BoxMediaInfo;

import java.io.File;

/**
 * Stand-in for the LanSong SDK's MediaInfo (SDK not served here): the facts of a media file,
 * read with Android's MediaExtractor as BoxMediaInfo reads them.
 */
public class MediaInfo extends BoxMediaInfo {

    public MediaInfo(String path) {
        super(path);
    }

    public long getVideoTrackDurationUs() {
        return (long) (vDuration * 1000000L);
    }

    /** A line telling whether the file exists, its size and what it holds. */
    public static String checkFile(String path) {
        if (path == null) {
            return "file path is null";
        }
        File f = new File(path);
        if (!f.exists()) {
            return "file not exist: " + path;
        }
        MediaInfo info = new MediaInfo(path);
        if (!info.prepare()) {
            return "file size:" + f.length() + " no media track: " + path;
        }
        return "file size:" + f.length() + " " + info;
    }
}
