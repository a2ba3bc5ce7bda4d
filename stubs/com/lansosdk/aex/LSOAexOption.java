package com.lansosdk.aex;

import com.lansosdk.box.LSOScaleType;

/**
 * Stand-in for the LanSong SDK's LSOAexOption (SDK not served here): how a replacement video is
 * used for an image slot of a template; startTimeUs is where in the video the slot starts and
 * scaleType how the video fits the slot.
 */
public class LSOAexOption {
    public long startTimeUs;
    public LSOScaleType scaleType = LSOScaleType.FILL_COMPOSITION;
}
