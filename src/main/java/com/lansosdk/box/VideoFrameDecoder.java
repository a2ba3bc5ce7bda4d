/*
 * Decodes the first video track of a file with MediaCodec into a Surface backed by a
 * SurfaceTexture on an external GL texture, then redraws that texture into an offscreen target of
 * the copy-out size. prepare and start come first and release comes last; the GL work in prepare,
 * awaitFrame, drawFrame and release needs the GL context current on the calling thread.
 * decodeFrame feeds input and drains one output buffer, rendering it to the surface and returning
 * its timestamp. The codec then fires onFrameAvailable, which sets frameAvailable under frameLock;
 * awaitFrame waits on that lock and latches the image, and drawFrame copies it out.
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

public final class VideoFrameDecoder implements SurfaceTexture.OnFrameAvailableListener {
    private MediaCodec decoder = null;
    private String filePath;
    private long durationUs = 0L;
    private int width;
    private int height;
    /**
     * started records whether decoder.start has run; released keeps the codec from being released
     * twice.
     */
    private AtomicBoolean started;
    private AtomicBoolean released;
    private AtomicBoolean endOfStream = new AtomicBoolean(false);
    /**
     * Set once the end-of-stream input buffer has been queued; endOfStream is set only after
     * output has also run out.
     */
    private boolean inputEndOfStream = false;
    /**
     * Wall-clock time of the first empty output poll after input ended; 0 means no timing is in
     * progress.
     */
    private long noOutputSinceMs = 0L;
    private long lastPresentationUs = 0L;
    private FrameRenderer renderer = null;
    private VideoFilterDrawer drawer;
    private GlRenderTarget renderTarget = null;
    private final GlSession glSession = new GlSession(VertexConstants.DEFAULT);
    private MediaExtractor extractor;
    /**
     * Shared with the callback thread: onFrameAvailable sets frameAvailable and notifies while
     * holding this lock.
     */
    private Object frameLock = new Object();
    private AtomicBoolean frameAvailable = new AtomicBoolean(false);
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private float[] transformMatrix;
    private int[] textureIds = new int[1];

    public VideoFrameDecoder(VideoInfo videoInfo, int copyoutWidth, int copyoutHeight) {
        this.filePath = videoInfo.filePath;
        this.width = copyoutWidth;
        this.height = copyoutHeight;
        this.started = new AtomicBoolean(false);
        this.released = new AtomicBoolean(false);
        this.drawer = new VideoFilterDrawer(this.glSession);
    }

    /**
     * Queues at most one input buffer, waiting up to 100 us for a free one. Returns true when a
     * buffer was queued, and false when none was free, input has already ended or the codec is not
     * started.
     */
    private boolean feedInputBuffer() {
        boolean feed = false;
        synchronized (this) {
            ByteBuffer buffer;
            boolean ended = this.endOfStream.get() || this.inputEndOfStream;
            if (ended) {
                return false;
            }
            if (!this.started.get()) {
                return false;
            }
            ByteBuffer[] inputBuffers = this.decoder.getInputBuffers();
            int dequeueInputBuffer = this.decoder.dequeueInputBuffer(100);
            if (dequeueInputBuffer >= 0) {
                buffer = inputBuffers[dequeueInputBuffer];
                buffer.clear();
                int readSampleData = this.extractor.readSampleData(buffer, 0);
                long sampleTime = this.extractor.getSampleTime();
                // A read of 0 or less means the extractor has no more samples. An empty buffer
                // flagged BUFFER_FLAG_END_OF_STREAM (4) tells the codec, and no further input is
                // fed.
                if (readSampleData <= 0) {
                    this.decoder.queueInputBuffer(dequeueInputBuffer, 0, 0, 0, 4);
                    this.inputEndOfStream = true;
                } else {
                    this.decoder.queueInputBuffer(dequeueInputBuffer, 0, readSampleData, sampleTime, 0);
                    // Advances only after a sample was queued, so no sample is skipped.
                    this.extractor.advance();
                }
                feed = true;
            }
        }
        return feed;
    }

    /**
     * Latches the newest frame into the external texture and copies its texture transform into
     * transformMatrix for drawFrame; it must run on the thread that holds the GL context.
     */
    private void updateTexture() {
        this.surfaceTexture.updateTexImage();
        this.surfaceTexture.getTransformMatrix(this.transformMatrix);
        this.frameAvailable.set(false);
    }

    /**
     * Returns false when the file cannot be opened or has no track whose MIME type starts with
     * "video/". The first such track is selected and its duration read. The rest of the setup
     * creates GL objects, so a GL context must be current.
     */
    public final boolean prepare() {
        String str = null;
        int i = 0;
        this.extractor = new MediaExtractor();
        MediaFormat mediaFormat;
        try {
            this.extractor.setDataSource(this.filePath);
            mediaFormat = null;
            while (true) {
                if (i >= this.extractor.getTrackCount()) {
                    // no video track found
                    mediaFormat = null;
                    break;
                }
                mediaFormat = this.extractor.getTrackFormat(i);
                String string = mediaFormat.getString(MediaFormat.KEY_MIME);
                if (string.startsWith("video/")) {
                    this.extractor.selectTrack(i);
                    this.durationUs = mediaFormat.getLong(MediaFormat.KEY_DURATION);
                    str = string;
                    break;
                }
                i++;
            }
        } catch (IOException e) {
            e.printStackTrace();
            mediaFormat = null;
        }
        if (mediaFormat == null) {
            return false;
        }
        // Allocated here because updateTexture writes into it; it stays null until prepare gets
        // this far.
        this.transformMatrix = new float[16];
        this.drawer.setScale(1.0F, 1.0F);
        this.textureIds[0] = GlTextureUtil.createExternalTexture();
        this.surfaceTexture = new SurfaceTexture(this.textureIds[0]);
        this.surfaceTexture.setOnFrameAvailableListener(this);
        this.surface = new Surface(this.surfaceTexture);
        this.renderTarget = new GlRenderTarget();
        this.renderer = new FrameRenderer(this.width, this.height);
        try {
            this.decoder = MediaCodec.createDecoderByType(str);
            // Configuring with the surface sends decoded frames to the SurfaceTexture instead of
            // to output ByteBuffers.
            this.decoder.configure(mediaFormat, this.surface, null, 0);
            return true;
        } catch (IOException e2) {
            LSOLog.e("Decoder ", e2);
            return false;
        }
    }

    /**
     * Does nothing if already started; otherwise clears the input end flag and the no-output timer
     * before starting the codec.
     */
    public final void start() {
        if (!this.started.get()) {
            this.inputEndOfStream = false;
            this.noOutputSinceMs = 0L;
            this.decoder.start();
            this.started.set(true);
        }
    }

    /**
     * Returns the presentation time of a frame just rendered to the surface, or -1 when this poll
     * produced none. Before start it returns -1, and once endOfStream is set it keeps returning
     * the last rendered time.
     */
    protected final long decodeFrame() {
        if (this.endOfStream.get()) {
            return this.lastPresentationUs;
        }
        if (!this.started.get()) {
            return -1L;
        }
        feedInputBuffer();
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        int dequeueOutputBuffer = this.decoder.dequeueOutputBuffer(bufferInfo, 100);
        // INFO_TRY_AGAIN_LATER (-1): no output arrived within 100 us.
        if (dequeueOutputBuffer == -1) {
            // once all input is queued, no output for more than 20 ms means the stream has ended
            if (this.inputEndOfStream) {
                // Example: the first empty poll after input ended, at t = 1000 ms, starts the
                // timer; an empty poll at 1025 ms is more than 20 ms later and marks the stream
                // ended. Any returned buffer resets the timer to 0.
                long since = this.noOutputSinceMs;
                long currentTimeMillis = System.currentTimeMillis();
                if (since == 0) {
                    this.noOutputSinceMs = currentTimeMillis;
                } else if (currentTimeMillis - this.noOutputSinceMs > 20) {
                    this.endOfStream.set(true);
                }
            }
            return -1;
        } else if (dequeueOutputBuffer == -3) {
            // INFO_OUTPUT_BUFFERS_CHANGED (-3) needs no action because output goes to the surface.
            return -1;
        } else {
            // INFO_OUTPUT_FORMAT_CHANGED (-2): the new format is read and discarded.
            if (dequeueOutputBuffer == -2) {
                this.decoder.getOutputFormat();
                return -1;
            } else if (dequeueOutputBuffer < 0) {
                LSOLog.e("unexpected result dequeueOutputBuffer: " + dequeueOutputBuffer);
                return -1;
            } else {
                // Only a non-empty buffer is rendered; releasing it with render set to true sends
                // it to the SurfaceTexture, which later fires onFrameAvailable.
                boolean render = bufferInfo.size != 0;
                this.noOutputSinceMs = 0L;
                this.decoder.releaseOutputBuffer(dequeueOutputBuffer, render);
                // BUFFER_FLAG_END_OF_STREAM (4) ends decoding, but a final buffer that is also
                // non-empty still returns its timestamp.
                if ((bufferInfo.flags & 4) != 0) {
                    this.endOfStream.set(true);
                }
                if (render) {
                    this.lastPresentationUs = bufferInfo.presentationTimeUs;
                    return this.lastPresentationUs;
                }
                return -1;
            }
        }
    }

    public final boolean isEndOfStream() {
        return this.endOfStream.get();
    }

    /**
     * Sets clearAlpha and clearRed to 1, sizes GlSurface to the copy-out size, and draws the
     * latched external texture with its transform. Rebinding framebuffer 0 leaves the default
     * framebuffer bound for the caller, and the renderer's texture id is returned.
     */
    public final int drawFrame() {
        this.renderer.clearAlpha = 1.0F;
        this.renderer.clearRed = 1.0F;
        GlSurface.setSize(this.width, this.height);
        this.renderer.begin();
        this.drawer.draw(this.renderTarget, this.textureIds[0], this.transformMatrix);
        GlUtil.bindFramebuffer(0);
        return this.renderer.getTextureId();
    }

    /**
     * Waits up to 40 ms for onFrameAvailable unless a frame is already flagged or the stream has
     * ended. The flag is checked again inside frameLock, so a notify that lands between the first
     * check and the wait is not lost. It then latches the texture and returns true on every path,
     * a timeout included; only the warning log marks a timeout.
     */
    protected final boolean awaitFrame() {
        if (!this.frameAvailable.get() && !this.endOfStream.get()) {
            synchronized (this.frameLock) {
                if (this.frameAvailable.get()) {
                } else {
                    try {
                        this.frameLock.wait(40);
                        if (!this.frameAvailable.get()) {
                            LSOLog.w("wait timed out,return false ");
                        }
                    } catch (InterruptedException e) {
                        LSOLog.w("wait timed  " + e);
                    }
                }
            }
        }
        updateTexture();
        this.frameAvailable.set(false);
        return true;
    }

    /**
     * Frees resources in this order: texture, renderer, codec, surface, SurfaceTexture, extractor.
     * Each step nulls or zeroes its field, so a second call skips whatever was already freed. stop
     * is tried only when the codec was started and not yet released; an IllegalStateException
     * there is logged, and the release still follows.
     */
    public final void release() {
        if (this.textureIds[0] > 0) {
            GlUtil.deleteTextures(1, this.textureIds);
            this.textureIds[0] = 0;
        }
        if (this.renderer != null) {
            this.renderer.release();
            this.renderer = null;
        }
        if (this.decoder != null) {
            if (this.started.get() && !this.released.get()) {
                try {
                    this.decoder.stop();
                } catch (IllegalStateException e) {
                    LSOLog.e("running:" + this.started.get() + "released:" + this.released.get());
                }
                this.started.set(false);
            }
            if (!this.released.get()) {
                this.decoder.release();
                this.released.set(true);
            }
            this.decoder = null;
        }
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
            this.surfaceTexture = null;
        }
        if (this.extractor != null) {
            this.extractor.release();
            this.extractor = null;
        }
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (this.frameLock) {
            this.frameAvailable.set(true);
            this.frameLock.notifyAll();
        }
    }
}
