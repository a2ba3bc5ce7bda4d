package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's VideoInfo (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class VideoInfo {
    public String filePath;
    public long aDuration;
    public long vDuration;
    public Object vFrameRate;
    public int vWidth;
    public int vHeight;
    public Object vPixelFmt;
    public Object vRotateAngle;
    public String vCodecName;
    public VideoInfo(String a0) {
    }
    public VideoInfo() {
    }
    public boolean prepare() {
        return false;
    }
    public boolean hasAudio() {
        return false;
    }
    public long getAudioDurationUs() {
        return 0;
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
    public long getDurationUs() {
        return 0;
    }
}
