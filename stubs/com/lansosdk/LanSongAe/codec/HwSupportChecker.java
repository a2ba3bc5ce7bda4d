package com.lansosdk.LanSongAe.codec;

import com.lansosdk.box.BoxMediaInfo;

/**
 * Stand-in for the LanSong SDK's HwSupportChecker (SDK not served here): tells whether the
 * hardware decoder takes a file, i.e. whether its video track is H.264 or HEVC.
 */
public class HwSupportChecker {
    public static boolean isSupported(String a0) {
        BoxMediaInfo info = new BoxMediaInfo(a0);
        return info.prepare() && info.hasVideo()
                && ("h264".equals(info.vCodecName) || "hevc".equals(info.vCodecName));
    }
}
