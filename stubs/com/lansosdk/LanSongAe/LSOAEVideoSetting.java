package com.lansosdk.LanSongAe;

/**
 * Stand-in for the LanSong SDK's LSOAEVideoSetting (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOAEVideoSetting {
    public long endTimeUs;
    public long startTimeUs;
    public boolean isLooping;
    public int scaleType;
    public float videoPositionInImageX;
    public float videoPositionInImageY;
    public int videoScaleInImageWidth;
    public int videoScaleInImageHeight;
    public Object videoAngleInImage;
    public Object backGroundColor;
    public Object rotateAngle;
}
