package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's SoftVideoDecoder (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 * The file's facts (size, rotation, duration) are read through VideoInfo; readFrame leaves the buffer as is.
 */
public class SoftVideoDecoder {
    public VideoInfo info;
    public SoftVideoDecoder(com.lansosdk.box.VideoSourceConfig a0) {
        info = new VideoInfo(a0.path);
        info.prepare();
    }
    public long getDurationUs() {
        return info == null ? 0 : info.getDurationUs();
    }
    public void stop() {
    }
    public int getFrameWidth() {
        return info == null ? 0 : info.vWidth;
    }
    public int getFrameHeight() {
        return info == null ? 0 : info.vHeight;
    }
    public int getRotation() {
        return info == null ? 0 : (int) info.vRotateAngle;
    }
    public void readFrame(long a0, byte[] a1, boolean a2) {
    }
    public void release() {
    }
}
