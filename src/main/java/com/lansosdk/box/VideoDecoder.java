/*
 * Decodes the video track of one file with MediaExtractor and MediaCodec onto a Surface backed by
 * a SurfaceTexture over an external GL texture. render draws that texture into an offscreen
 * FrameRenderer and returns its texture id. prepare must succeed before any decode call.
 * seekAndDecode or decodeFrame then feed samples and release output buffers, rendering only those
 * near the target time. Each rendered buffer fires onFrameAvailable, which wakes awaitFrame;
 * awaitFrame then latches the image with updateTexImage before render draws it. endOfStream,
 * frameAvailable and presentationTimeUs are shared across these calls.
 */
package com.lansosdk.box;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoDecoder implements SurfaceTexture.OnFrameAvailableListener {
    private String path;
    /*
     * Matrix that's fetched with updateTexImage, and passed to the renderer.
     */
    private float[] transformMatrix;
    private MediaExtractor extractor;
    private MediaCodec codec = null;
    private long durationUs = 0L;
    private long frameIntervalUs;
    private int width;
    private int height;
    private AtomicBoolean prepared;
    private AtomicBoolean released;
    /**
     * Set when the decoder emits its end-of-stream buffer or stays silent after input ended. While
     * set, decodeFrame does no work and awaitFrame does not wait.
     */
    private AtomicBoolean endOfStream = new AtomicBoolean(false);
    /**
     * True once the extractor ran out and an end-of-stream input buffer was queued.
     */
    private boolean inputEndReached = false;
    /**
     * Start of the silence timer after input ended; 0 means not started. It is reset whenever an
     * output buffer arrives.
     */
    private long eosWaitStartMs = 0L;
    private VideoFilterDrawer textureDrawer;
    // Presentation time of the last dequeued output buffer
    private long presentationTimeUs = 0L;
    private FrameRenderer renderer = null;

    private GlRenderTarget renderTarget = null;
    private final GlSession quadBuffer = new GlSession(VertexConstants.FULL_RECTANGLE);

    private Surface surface;
    private SurfaceTexture surfaceTexture;
    private Object frameLock = new Object();
    private AtomicBoolean frameAvailable = new AtomicBoolean(false);
    // 当前纹理的id.
    private int[] textureIds = new int[1];

    /**
     * Per-call decode state. decodeFrame resets it and its loop checks it.
     */
    private long targetTimeUs = 0L;
    private AtomicBoolean frameReady = new AtomicBoolean(false);
    private AtomicBoolean timedOut = new AtomicBoolean(false);
    private AtomicBoolean stopRequested = new AtomicBoolean(false);
    private long maxWaitMs = 0L;
    private long decodeStartMs = 0L;

    /**
     * Used by awaitFrame as the wait in milliseconds.
     */
    private int frameRate = 40;

    public VideoDecoder(VideoMeta entry) {
        this.path = entry.getFilePath();
        this.width = entry.getDisplayWidth();
        this.height = entry.getDisplayHeight();
        this.frameIntervalUs = entry.mediaInfo.getFrameIntervalUs();
        prepared = new AtomicBoolean(false);
        released = new AtomicBoolean(false);
        textureDrawer = new VideoFilterDrawer(this.quadBuffer);
    }

    private void updateFrame() {
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
        frameAvailable.set(false);
    }

    protected final boolean awaitFrame() {
        // The flag is checked again under the lock, so a frame that arrives between the checks is
        // not missed. The wait is at most 40 ms.
        if (!frameAvailable.get() && !endOfStream.get()) {
            synchronized (frameLock) {
                if (!frameAvailable.get()) {
                    try {
                        frameLock.wait(frameRate);
                        if (!frameAvailable.get()) {
                            LSOLog.w("wait timed out,return false ");
                        }
                    } catch (InterruptedException e) {
                        LSOLog.w("wait timed InterruptedException ");
                    }
                }
            }
        }
        // The texture is latched and its transform matrix fetched whether or not the wait saw a
        // frame, so the method returns true in every path.
        updateFrame();
        frameAvailable.set(false);
        return true;
    }

    public final boolean prepare() {
        extractor = new MediaExtractor();
        MediaFormat format = null;
        String mime = null;
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat trackFormat = extractor.getTrackFormat(i);
                String trackMime = trackFormat.getString(MediaFormat.KEY_MIME);
                // The first track whose MIME type starts with "video/" is selected. An IOException
                // from setDataSource leaves format null, and the method then returns false.
                if (trackMime.startsWith("video/")) {
                    format = trackFormat;
                    mime = trackMime;
                    extractor.selectTrack(i);
                    durationUs = format.getLong(MediaFormat.KEY_DURATION);
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (format == null) {
            return false;
        }

        transformMatrix = new float[16];

        textureDrawer.setScale(1.0f, 1.0f);

        textureIds[0] = GlTextureUtil.createExternalTexture();
        // The SurfaceTexture wraps the new external texture and must exist before configure,
        // because the codec renders its output into this Surface.
        surfaceTexture = new SurfaceTexture(textureIds[0]);
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
        renderTarget = new GlRenderTarget();
        renderer = new FrameRenderer(this.width, this.height);
        try {
            this.codec = MediaCodec.createDecoderByType(mime);
            this.codec.configure(format, surface, null, 0);
            this.inputEndReached = false;
            this.eosWaitStartMs = 0L;
            codec.start();
            prepared.set(true);
        } catch (IOException e) {
            LSOLog.e("Decoder ", e);
            return false;
        }
        return true;
    }

    /**
     * Seeks to a key-frame and may decode until the given time-stamp.
     */
    public final boolean seekAndDecode(
            long timeUs,
            long maxWaitMs,
            boolean precise) {
        this.decodeStartMs = MediaUtils.getCurrentTime();
        // A time outside [0, durationUs) skips the seek, and decoding continues from the current
        // position.
        if ((timeUs >= 0L) && (timeUs < durationUs)) {
            if (precise) {
                // precise picks the sync sample closest to the time; otherwise the seek goes to
                // the sync sample at or before it.
                extractor.seekTo(timeUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            } else {
                extractor.seekTo(timeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            inputEndReached = false;
            eosWaitStartMs = 0L;
            // Flushing drops buffers still queued from the old position. The end-of-stream flags
            // are cleared so decoding can resume after reaching the end.
            codec.flush();
            endOfStream.set(false);
        }
        return decodeFrame(timeUs, maxWaitMs);
    }

    public final boolean decodeFrame(
            long timeUs,
            long maxWaitMs) {
        boolean foundFrame;
        this.targetTimeUs = timeUs;
        this.decodeStartMs = MediaUtils.getCurrentTime();
        this.maxWaitMs = maxWaitMs;
        frameReady.set(false);
        timedOut.set(false);
        // stopRequested is cleared here, so cancel only stops a loop that is already running.
        stopRequested.set(false);
        long time = System.currentTimeMillis();
        while (!(
                (frameReady.get())
                        || (timedOut.get())
                        || (stopRequested.get())
        )) {
            foundFrame = false;
            if (!endOfStream.get() && prepared.get()) {
                feedInput();
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                // Both dequeue calls use a 100 µs timeout, so a single pass never blocks for long.
                int index = codec.dequeueOutputBuffer(info, 100);
                if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // After input ended, two consecutive empty polls more than 20 ms apart mark
                    // end of stream.
                    if (this.inputEndReached) {
                        if (eosWaitStartMs == 0L) {
                            eosWaitStartMs = System.currentTimeMillis();
                        } else {
                            if ((System.currentTimeMillis() - eosWaitStartMs) > 20L) {
                                endOfStream.set(true);
                            }
                        }
                    }
                } else if (index != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        codec.getOutputFormat();
                    } else if (index < 0) {
                        LSOLog.e("unexpected result dequeueOutputBuffer: " + index);
                    } else {
                        eosWaitStartMs = 0L;
                        if (info.size != 0) {
                            // A buffer is shown when it is within half a frame interval of the
                            // target, or past it. With a 33,333 µs interval and a target of
                            // 1,000,000, buffers at 990,000 (gap 10,000) and 1,050,000 are shown,
                            // while 950,000 is dropped.
                            boolean doRender = ((Math.abs(
                                    info.presentationTimeUs
                                            - this.targetTimeUs)
                                    < (this.frameIntervalUs / 2L))
                                    || (info.presentationTimeUs
                                    > this.targetTimeUs));
                            // Dropped frames count toward maxWaitMs measured from the call's
                            // start; exceeding it ends the loop with no frame.
                            if (!doRender) {
                                if ((MediaUtils.getCurrentTime()
                                        - this.decodeStartMs)
                                        > this.maxWaitMs) {
                                    this.timedOut.set(true);
                                }
                            }
                            foundFrame = doRender;
                        }
                        frameReady.set(foundFrame);
                        // Passing true sends the buffer to the Surface, which later fires
                        // onFrameAvailable; false discards it.
                        codec.releaseOutputBuffer(index, foundFrame);
                        // The end-of-stream buffer also ends the loop with a true result, even if
                        // it was not shown.
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            endOfStream.set(true);
                            frameReady.set(true);
                        }
                        // Recorded for every dequeued buffer, shown or not. ClipFrameRenderer uses it
                        // to choose between stepping and seeking.
                        presentationTimeUs = info.presentationTimeUs;
                    }
                }
            }
            if (!foundFrame) {
                // A pass without a shown frame ends the loop once more than 300 ms have passed
                // since entry, which bounds the call even when the codec gives nothing.
                if ((MediaUtils.getCurrentTime() - time) > 300L)
                    break;
            }
        }
        return frameReady.get();
    }

    /*
     * Tries to feed one input buffer into the decoder. Returns true if
     * successful, false otherwise.
     */
    private boolean feedInput() {
        synchronized (this) {
            boolean foundBuffer = false;
            // Input stops after end of stream or after the end marker was queued. No codec call is
            // made before prepare.
            if (endOfStream.get() || inputEndReached) {
                return false;
            }
            if (!prepared.get()) {
                return false;
            }
            ByteBuffer[] inputBuffers = codec.getInputBuffers();
            int index = codec.dequeueInputBuffer(100);
            if (index >= 0) {
                ByteBuffer buffer = inputBuffers[index];
                buffer.clear();
                int sampleSize = extractor.readSampleData(buffer, 0);
                long presentationTimeUs = extractor.getSampleTime();
                // A sample size of 0 or less means the extractor ran out, so an empty buffer
                // carrying the end-of-stream flag is queued instead.
                if (sampleSize <= 0) {
                    codec.queueInputBuffer(
                            index,
                            0,
                            0,
                            0L,
                            MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    inputEndReached = true;
                } else {
                    codec.queueInputBuffer(
                            index,
                            0,
                            sampleSize,
                            presentationTimeUs,
                            0);

                    // The extractor advances only after a real sample was queued.
                    extractor.advance();
                }
                foundBuffer = true;
            }
            return foundBuffer;
        }
    }


    public final void cancel() {
        stopRequested.set(true);
    }

    public final void release() {
        // Texture deletion is a GL call and needs the context that created the texture to be
        // current.
        if (this.textureIds[0] > 0) {
            GlUtil.deleteTextures(1, this.textureIds);
            this.textureIds[0] = 0;
        }
        // Release renderer resources
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
        // Release decoder resources
        if (codec != null) {
            // stop is called only on a running, unreleased codec, and its IllegalStateException is
            // logged. The released flag keeps release from being called twice.
            if ((prepared.get()) && (!released.get())) {
                try {
                    codec.stop();
                } catch (IllegalStateException exception) {
                    LSOLog.e("running:" + prepared.get() + "released:" + released.get());
                }
                prepared.set(false);
            }
            if (!released.get()) {
                codec.release();
                released.set(true);
            }
            codec = null;
        }
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    public final long getPresentationTimeUs() {
        return presentationTimeUs;
    }

    public final int render() {
        // Draws the latched external texture with its transform matrix into the FrameRenderer's
        // target at width×height. It then rebinds the default framebuffer and returns the target's
        // texture id.
        renderer.clearAlpha = 1.0f;
        GlSurface.setViewport(this.width, this.height);
        renderer.begin();
        textureDrawer.drawTexture(renderTarget,
                this.textureIds[0],
                transformMatrix);
        GlUtil.bindFramebuffer(0);
        return renderer.getTextureId();
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surface) {
        // Called by SurfaceTexture when a rendered buffer arrives; notifyAll wakes a thread
        // blocked in awaitFrame.
        synchronized (frameLock) {
            frameAvailable.set(true);
            frameLock.notifyAll();
        }
    }

    /** Size the decoded frame is drawn at by render(). */
    public final void setOutputSize(int outWidth, int outHeight) {
        this.width = outWidth;
        this.height = outHeight;
    }

    public final boolean isFinished() {
        return endOfStream.get();
    }

    public final boolean hasNextFrame() {
        // True only between a successful prepare and release while end of stream has not been
        // reached.
        return prepared.get() && !released.get() && !endOfStream.get();
    }

    /** Latches the newest decoded frame and draws it; returns the texture id. */
    public final int getFrameTexture() {
        awaitFrame();
        return render();
    }
}
