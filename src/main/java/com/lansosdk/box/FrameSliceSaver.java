/*
 * Decodes a whole video once, caching frames at a fixed time step in a SegmentCache and keeping
 * thumbnails at a coarser step through a SliceWriter. saveSlices runs the decode loop and stops
 * early when updateProgress returns true; in that case both stores are discarded. Afterwards,
 * offerFrame reads cached frames back by timestamp, while getBitmaps and isReady report nothing
 * until a pass has completed. release frees the stores and the frame buffer.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import com.lansosdk.LanSongAe.decoder.FrameReader;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameSliceSaver extends TaskBase {
    private SegmentCache encoder;
    /**
     * Reused for every decoded frame and sized width*height*3/2 bytes, for example 1,382,400 bytes
     * for a 1280x720 video.
     */
    private byte[] frameBuffer = null;
    private long lastSavedPtsUs = -1;
    private long lastSlicePtsUs = -1;
    private String currentPath;
    private String sourcePath;
    /**
     * Steps in microseconds: a frame is cached at most every 40 ms and a thumbnail is kept at most
     * every second.
     */
    private long sampleIntervalUs = 40000;
    private long sliceIntervalUs = 1000000;
    private AtomicBoolean released = new AtomicBoolean(false);
    private SliceWriter sliceWriter;

    public FrameSliceSaver(VideoInfo videoInfo) {
        int width = videoInfo.vWidth;
        int height = videoInfo.vHeight;
        this.sourcePath = videoInfo.filePath;
        this.encoder = new SegmentCache(width, height);
        this.frameBuffer = MediaUtils.allocateBytes(((width * height) * 3) / 2);
        this.sliceWriter = new SliceWriter(width, height, (int) videoInfo.vRotateAngle);
        this.currentPath = this.sourcePath;
        setDurationUs(videoInfo.getDurationUs());
    }

    /**
     * Returns at once if an earlier pass completed. The loop ends when LayerShader.fox4 returns
     * true for the reader or updateProgress returns true, and frames with a negative timestamp are
     * skipped. With frames every 33,333 us, the frames at 0, 66,666 and 133,332 are cached, and
     * the next thumbnail after 0 is the first frame at or past 1,000,000.
     */
    public final void saveSlices() throws Exception {
        if (this.completed.get()) {
            return;
        }
        this.sliceWriter.open();
        long fox1 = LayerShader.fox1(this.currentPath);
        boolean stopped = false;
        while (true) {
            if (LayerShader.fox4(fox1)) {
                break;
            } else if (stopped) {
                break;
            } else {
                long ptsUs = FrameReader.readFrame(fox1, -1L, this.frameBuffer);
                if (ptsUs >= 0) {
                    // cache a frame at most every sampleIntervalUs
                    if (lastSavedPtsUs == -1 || ptsUs >= lastSavedPtsUs + sampleIntervalUs) {
                        // updateProgress is called only for frames that get cached; a true result
                        // ends the loop on the next pass.
                        boolean stop = updateProgress(ptsUs);
                        this.encoder.appendSlice(this.frameBuffer, ptsUs);
                        lastSavedPtsUs = ptsUs;
                        stopped = stop;
                    }
                    // keep a thumbnail at most every sliceIntervalUs
                    if ((lastSlicePtsUs == -1 || ptsUs >= sliceIntervalUs + lastSlicePtsUs) && !stopped) {
                        // The thumbnail test also requires that no stop was requested, so a frame
                        // whose caching triggered a stop is not written as a thumbnail.
                        this.sliceWriter.writeSlice(this.frameBuffer);
                        lastSlicePtsUs = ptsUs;
                    }
                }
            }
        }
        // The reader is closed on both the stopped and the finished paths.
        LayerShader.fox3(fox1);
        LSOLog.d("save slice f28 lastDecodePtsUs:" + this.lastSavedPtsUs);
        // A stopped pass leaves completed false, discards cached frames and thumbnails, and resets
        // both timestamps to -1.
        if (stopped) {
            this.completed.set(false);
            this.encoder.cleanup();
            this.sliceWriter.release();
            this.lastSavedPtsUs = -1;
            this.lastSlicePtsUs = -1;
            return;
        }
        this.completed.set(true);
        this.encoder.close();
        this.sliceWriter.finish();
    }

    /**
     * Looks up a cached frame by timestamp under the lock and copies it into outputBuffer; returns
     * false once release has dropped the cache.
     */
    public final synchronized boolean offerFrame(byte[] outputBuffer, long ptsUs) {
        return this.encoder != null ? this.encoder.readSlice(outputBuffer, ptsUs) : false;
    }

    public final long getLastSavedPtsUs() {
        return this.lastSavedPtsUs;
    }

    public final List<Bitmap> getBitmaps() {
        if (this.sliceWriter == null) {
            return null;
        }
        return !this.completed.get() ? null : this.sliceWriter.collectBitmaps();
    }

    protected final boolean isReady() {
        // Ready only when the cache exists, reports every slice valid, and the last pass
        // completed.
        return (this.encoder == null || !this.encoder.allSlicesValid()) ? false : this.completed.get();
    }

    @Override
    public final void release() {
        this.completed.set(false);
        if (this.encoder != null) {
            this.encoder.cleanup();
            this.encoder = null;
        }
        if (this.sliceWriter != null) {
            this.sliceWriter.release();
            this.sliceWriter = null;
        }
        this.released.set(true);
        this.frameBuffer = null;
    }
}
