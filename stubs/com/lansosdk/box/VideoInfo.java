package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's VideoInfo (SDK not served here): the facts of a video or audio
 * file, read as BoxMediaInfo reads them.
 */
public class VideoInfo extends BoxMediaInfo {

    public VideoInfo(String path) {
        super(path);
    }
}
