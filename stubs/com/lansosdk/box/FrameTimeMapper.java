package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameTimeMapper (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameTimeMapper {
    public java.util.concurrent.atomic.AtomicBoolean seekRequested;
    public java.util.concurrent.atomic.AtomicBoolean seekPending;
    public FrameTimeMapper(long a0) {
    }
    public long mapPosition(long a0) {
        return 0;
    }
    public long getEndUs() {
        return 0;
    }
    public long getStartUs() {
        return 0;
    }
    public void setCut(long a0, long a1) {
    }
    public void setLooping(boolean a0) {
    }
    public long toVideoTime(long a0) {
        return 0;
    }
    public void setCancelled(boolean a0) {
    }
    public void setRange(long a0, long a1) {
    }
    public long getEnd() {
        return 0;
    }
    public long getStart() {
        return 0;
    }
    public void setMuted(boolean a0) {
    }
    public long mapTime(long a0) {
        return 0;
    }
}
