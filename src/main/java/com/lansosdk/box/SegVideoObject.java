/*
 * Wraps a VideoSource and stores incoming frames at a playback time derived from the caller's
 * timestamp through speed, looping past the end and optional reversal. It skips writes that land
 * within one frame duration of the previous write. Width, height, rotation and duration come from
 * the source.
 */
package com.lansosdk.box;

import java.util.concurrent.atomic.AtomicBoolean;

 public final class SegVideoObject extends LSOObject {

 private long startTimeUs = 0;
 private long endTimeUs = 9223372036854775807L;
 private float speed = 1.0f;
 private AtomicBoolean reverse = new AtomicBoolean(false);
 private int frameIndex = 0;
 private byte[] cacheA = null;
 private byte[] cacheB = null;
 private byte[] cacheC = null;

 private int sliceIndex1 = 0;
 private int sliceCount = 0;
 private int sliceOffset = 0;
 private int sliceLength = 0;

 private byte[] cacheD = null;
    private boolean mirrored = false;
 private int rotation = 0;
 private float scaleFactor = 1.0f;
 private long lastWrittenUs = -1;
 private AtomicBoolean released = new AtomicBoolean(false);
    private boolean cancelled = false;
    private int width;
    private int height;

    private final long durationUs;
    public VideoSource input;

    /**
     * One frame period taken from the source's frame rate; 25 fps gives 40,000 µs.
     */
    private long frameToleranceUs;

    public SegVideoObject(VideoSource input) {
        this.input = input;
        this.width = this.input.getDecodedWidth();
        this.height = this.input.getDecodedHeight();

        this.endTimeUs=this.input.getDurationUs();
        this.rotation = this.input.getRotation();

        this.durationUs = this.input.getDurationUs();
        this.frameToleranceUs = this.input.getFrameDurationUs();
    }

    public long getDurationUs() {
        return this.durationUs;
    }

    /**
     * endTimeUs is re-clamped on each call because the source's duration can change once its saver
     * is ready. When the scaled time overruns, wrapping restarts from the unscaled ptsUs. With
     * endTimeUs 10,000,000, speed 1 and ptsUs 23,000,000, the result is 3,000,000, or 7,000,000
     * when reversed. With speed 2, ptsUs 6,000,000 scales to 12,000,000 and falls back to
     * 6,000,000. Always returns true; the source's result is not passed on.
     */
    public boolean writeFrame(long ptsUs, byte[] frameData, boolean isScaled) {
        if (endTimeUs > input.getDurationUs()) {
            endTimeUs = input.getDurationUs();
        }

        long playTimeUs = ptsUs;
        if (speed > 0) {
            playTimeUs = (long) (ptsUs * speed);
        }
        // wrap around when the scaled time runs past the end
        long duration = endTimeUs;
        if (duration > 0 && playTimeUs > duration) {
            playTimeUs = ptsUs;
            while (playTimeUs > duration) {
                playTimeUs -= duration;
            }
        }
        if (reverse.get()) {
            playTimeUs = endTimeUs - playTimeUs;
        }
        // skip frames closer than one frame duration to the last written one
        if (lastWrittenUs == -1 || MediaUtils.absLong(lastWrittenUs - playTimeUs) > frameToleranceUs || isScaled) {
            input.writeFrame(frameData, playTimeUs);
            lastWrittenUs = playTimeUs;
        }
        return true;
    }

    public int getWidth() {
        return input.getDecodedWidth();
    }

    public int getHeight() {
        return input.getDecodedHeight();
    }

    public int getRotation() {
        return this.rotation;
    }


     @Override
     public void release() {
        FileUtil.closeQuietly(null);
    }

     /**
      * Lets the next writeFrame store its frame regardless of tolerance.
      */
     protected void resetLastTime() {
        this.lastWrittenUs = -1L;
    }

}
