/*
 * Decodes a video on its own thread and passes frames of width*height*3/2 bytes to an
 * Nv12FrameProcessor, which renders and caches them for lookup by time. initFrameSource and
 * initProcessor must run before start. Until initProcessor runs, getFrameAt returns false and the
 * settings forwarded to the processor are ignored. decodeLoop drops frames whose timestamps do not
 * increase or that fall within frameIntervalUs of the last kept one, and stops past endUs.
 * getFrameAt maps a playback time into the decoded range, wrapping it when looping.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AeVideoDecoder implements Runnable {
    private VideoInfo videoInfo;
    private FrameSource frameSource;
    private String path;

    private int width;
    private int height;
    private int rotation;
    private Nv12FrameProcessor processor;

    private AtomicBoolean running = new AtomicBoolean(false);
    private AtomicBoolean disposed = new AtomicBoolean(false);
    private final Object lock = new Object();
    private byte[] frameBuffer = null;
    /**
     * Minimum spacing between kept frames: 40,000 µs, or 25 per second, by default.
     */
    private long frameIntervalUs = (long) (1f / 25 * 1000 * 1000);

    private AtomicBoolean finished = new AtomicBoolean(false);

    private boolean loop = true;
    private long startUs = 0;
    private long endUs = Long.MAX_VALUE;
    /**
     * Timestamp of the last frame passed on, -1 before any; once decoding ends it serves as the
     * duration.
     */
    private long lastFrameUs = -1;
    private volatile boolean completed = false;

    public AeVideoDecoder(VideoInfo vInfo, String videoPath) {
        width = vInfo.vWidth;
        height = vInfo.vHeight;
        int frameSize = width * height;
        rotation = (int) vInfo.vRotateAngle;
        videoInfo = vInfo;
        frameBuffer = MediaUtils.allocateBytes(frameSize * 3 / 2);
        path = videoPath;
    }

    private void decodeLoop() throws Exception {
        long currentTimeUs;
        finished.set(false);
        try {
            frameSource.open(frameBuffer);
            while (running.get() && !frameSource.isEndOfStream()) {
                currentTimeUs = frameSource.readFrame(frameBuffer);

                if (currentTimeUs <= lastFrameUs)
                    continue;
                if (currentTimeUs > endUs)
                    break;

                // Keeps a frame only if it is more than one interval past the last kept one. A 30
                // fps source with a 40,000 µs interval keeps frames at 0, 66,667 and 133,333 µs,
                // about 15 per second.
                if (lastFrameUs < 0 || currentTimeUs > lastFrameUs + frameIntervalUs){
                    processor.pushFrame(frameBuffer, currentTimeUs);
                    lastFrameUs = currentTimeUs;
                }
            }
        } finally {
            frameSource.close();
            // If running is still set, the stream or endUs ended decoding, so the processor may
            // finish its queued frames; otherwise release() stopped it and the processor is
            // stopped at once.
            if (running.get()) {
                processor.requestStop();
            } else {
                processor.stop();
            }
            finished.set(true);
            running.set(false);
            LSOLog.d("AE video framePool is finish...");
            synchronized (lock) {
                completed = true;
                lock.notify();
            }
        }
    }

    /**
     * Uses the container's duration while decoding and the last kept timestamp afterwards.
     */
    private long currentDurationUs() {
        if (finished.get())
            return lastFrameUs;
        return videoInfo.getDurationUs();
    }

    public final Bitmap getCurrentFrame() {
        if (processor != null) {
            if (processor.frameCache != null)
                return processor.frameCache.getLastFrame();
        }
        return null;
    }

    public final void setScaleMode(int mode) {
        if (processor != null) {
            processor.setScaleMode(mode);
        }
    }

    /**
     * The arguments are the output size; the source size comes from the VideoInfo. The processor's
     * thread starts here, before decoding begins.
     */
    public final void initProcessor(int width, int height) {
        if (processor == null) {
            processor = new Nv12FrameProcessor(this.width, this.height, rotation, width, height);
            processor.start();
        }
    }

    public final void setFrameInterval(long interval) {
        frameIntervalUs = interval;
    }

    /**
     * startUs reaches the frame source only if that source already exists; endUs is also enforced
     * by decodeLoop.
     */
    public final void setRange(long start, long end) {
        startUs = start;
        endUs = end;
        if (frameSource != null) {
            frameSource.setRange(startUs, endUs);
        }
    }

    public final void setLoop(boolean enable) {
        loop = enable;
    }

    /**
     * Example with a 5,000,000 µs duration and looping: 12,300,000 becomes 7,300,000 and then
     * 2,300,000. A time exactly equal to the duration is not wrapped, and a non-positive duration
     * yields 0.
     */
    public synchronized final boolean getFrameAt(Bitmap bitmap, long timestamp) {
        if(processor !=null){
            long totalDuration = currentDurationUs();
            if (timestamp > totalDuration) {
                if (loop) {
                    // wrap the timestamp back into the decoded duration
                    while (totalDuration > 0 && timestamp > totalDuration) {
                        timestamp -= totalDuration;
                    }
                    if (timestamp < 0 || totalDuration <= 0)
                        timestamp = 0;
                } else
                    return false;
            }
            return processor.fetchFrame(bitmap, timestamp);
        }
        return false;
    }

    public final void adjustRotation(int angle) {
        if (processor != null) {
            processor.adjustRotation(angle);
        }
    }

    public final void setCustomSize(int w, int h) {
        if (processor != null) {
            processor.setCustomSize(w, h);
        }
    }

    public final void setPosition(int x, int y) {
        if (processor != null) {
            processor.setPosition(x, y);
        }
    }

    public final boolean initFrameSource() {
        frameSource = new FrameSource(path, width, height, videoInfo.vPixelFmt==null);
        return true;
    }

    /**
     * When looping, no time is beyond the end.
     */
    public synchronized final boolean isBeyondDuration(long time) {
        long totalDuration = currentDurationUs();
        if (loop) {
        } else {
            return time > totalDuration;
        }
        return false;
    }

    /**
     * Runs once per decoder: a finished decoder cannot be restarted, and nothing starts until
     * initProcessor has run.
     */
    public final void start() {
        if (running.get() || finished.get())
            return;
        if (processor != null) {
            running.set(true);
            new Thread(this).start();
        }
    }

    public final void setTint(int color) {
        if (processor != null) {
            processor.setTint(color);
        }
    }

    /**
     * The decode loop sees running cleared at its next check, and its finally block stops the
     * processor as well.
     */
    public final void release() {
        disposed.set(true);
        running.set(false);
        if (processor != null) {
            processor.stop();
        }
        frameBuffer = null;
    }

    public final void setRotationOffset(int angle) {
        if (processor != null) {
            processor.adjustRotation(angle);
        }
    }

    @Override
    public final void run() {
        try {
            decodeLoop();
        } catch (Exception e) {
            e.printStackTrace();
            LSOLog.e("AE Decoder error", e);
        }
    }
}
