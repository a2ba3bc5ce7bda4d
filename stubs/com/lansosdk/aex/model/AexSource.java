package com.lansosdk.aex.model;

/**
 * Stand-in for the LanSong SDK's AexSource (SDK not served here): the body of an image or text
 * slot of an After Effects template, the source its layer draws: its size and time span in the
 * template, and whether the user replaced it. The stand-in renders nothing, so it loads nothing.
 */
public class AexSource extends com.lansosdk.aex.layer.AexLayerSource {
    public long startTimeUs;
    public long durationUs;
    /** Set when the user puts a file or text in the slot, cleared when the slot is reset. */
    public boolean replaced;

    public AexSource(int width, int height, long startTimeUs, long durationUs) {
        this.width = width;
        this.height = height;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.startTime = startTimeUs;
        this.duration = durationUs;
    }
    public void awaitLoaded() {
    }
    public boolean isReplaced() {
        return replaced;
    }
    public void release() {
    }
    public void load(com.lansosdk.box.EglCore2 a0, com.lansosdk.box.SourceLoadListener a1) {
    }
}
