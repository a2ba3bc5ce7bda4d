package com.lansosdk.box;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the LanSong SDK's TaskBase (SDK not served here): the base of the SDK's decode
 * tasks. It keeps the task's duration, its done flag and its listener, and turns a frame time
 * into the percent the listener is told; the listener's answer says whether to stop.
 */
public class TaskBase {

    protected final AtomicBoolean completed = new AtomicBoolean(false);
    private DecodeConfig listener;
    private long durationUs;

    public void setListener(DecodeConfig listener) {
        this.listener = listener;
    }

    public void setDuration(long durationUs) {
        this.durationUs = durationUs;
    }

    public void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
    }

    public long getDurationUs() {
        return durationUs;
    }

    /** Starts a run of the task over durationUs, not done yet. */
    protected void init(long durationUs) {
        this.durationUs = durationUs;
        completed.set(false);
    }

    /** The progress of a frame at timeUs, as updateProgress; true means stop. */
    protected boolean onProgress(long timeUs) {
        return updateProgress(timeUs);
    }

    protected boolean isReady() {
        return completed.get();
    }

    /** Tells the listener the percent that timeUs is of the duration; true means stop. */
    public boolean updateProgress(long timeUs) {
        if (listener == null || durationUs <= 0) {
            return false;
        }
        int percent = (int) Math.min(100, timeUs * 100 / durationUs);
        return !listener.onProgress(percent);
    }

    public void release() {
        completed.set(false);
    }
}
