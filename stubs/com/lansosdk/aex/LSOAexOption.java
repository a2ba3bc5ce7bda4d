package com.lansosdk.aex;

/**
 * Stand-in for the LanSong SDK's LSOAexOption (SDK not served here): how a replacement video is
 * cut for an image slot of a template; startTimeUs is where in the video the slot starts.
 */
public class LSOAexOption {
    public long startTimeUs;
}
