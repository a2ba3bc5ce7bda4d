package com.lansosdk.LanSongAe.resource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the LanSong SDK's FrameGrabber (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameGrabber {
    /** The file the grabber reads, and how many users share it. */
    public String filePath;
    public final AtomicInteger refCount = new AtomicInteger(0);
}
