package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's BoxMediaInfo (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class BoxMediaInfo {
    public String aCodecName;
    public int vWidth;
    public int vHeight;
    public Object vRotateAngle;
    public long vDuration;
    public String filePath;
    public Object vFrameRate;
    public BoxMediaInfo(String a0) {
    }
    public BoxMediaInfo() {
    }
    public boolean prepare() {
        return false;
    }
    public boolean getDurationUs() {
        return false;
    }
    public boolean hasVideo() {
        return false;
    }
    public int getWidth() {
        return 0;
    }
    public int getHeight() {
        return 0;
    }
    public boolean hasAudio() {
        return false;
    }
}
