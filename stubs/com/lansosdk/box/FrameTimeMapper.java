package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameTimeMapper (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameTimeMapper {
    public Object seekRequested;
    public Object seekPending;
    public FrameTimeMapper(long a0) {
    }
    public FrameTimeMapper() {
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
    public Object getEnd() {
        return null;
    }
    public Object getStart() {
        return null;
    }
    public void setMuted(boolean a0) {
    }
    public long mapTime(long a0) {
        return 0;
    }
}
