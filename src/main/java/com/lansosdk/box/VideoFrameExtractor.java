/*
 * Decodes the first video track of a file on its own thread and delivers frames as bitmaps through
 * a BitmapFrameCallback. It steps its seek position by one second per output buffer. Callers
 * construct it, set the callback, call prepare (which must return true), then call start, whose
 * thread runs run. run creates a 192 × 192 EglFrameSurface and a MediaCodec that decodes onto it,
 * then feeds samples from the MediaExtractor. For each rendered output it waits for, draws and
 * emits the frame. When the loop ends, the finally block releases EGL, the surface, the codec and
 * the extractor, calls onEnd, and signals finished.
 */
package com.lansosdk.box;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.EGL14;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoFrameExtractor implements Runnable {
    private boolean codecStarted;
    private int videoWidth, videoHeight, rotation;


    /**
     * Display size after rotation. OesTextureRenderer reads these to scale its quad, so prepare
     * must run before start.
     */
    protected int rotatedWidth, rotatedHeight;

    private MediaFormat trackFormat;


    private MediaCodec codec = null;
    private EglFrameSurface outputSurface = null;
    private MediaExtractor extractor = null;

    private long durationUs = 0L;

    private int targetWidth = -1;

    private int targetHeight = -1;

    /**
     * True while a decode run is active. EglFrameSurface reads it to stop waiting, and other code
     * in the package can clear it to end the loop.
     */
    AtomicBoolean running = new AtomicBoolean(false);


    private boolean inputEos = false;

    /**
     * Wall-clock time of the first empty output poll after input end of stream; reset to 0
     * whenever an output buffer arrives.
     */
    private  long eosStartMs=0L;


    private String path;


    /**
     * Returns the index of the first track whose MIME type starts with "video/", or -1 if there is
     * none.
     */
    private static int findVideoTrack(MediaExtractor extractor) {
        int count = extractor.getTrackCount();
        for (int i = 0; i < count; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            if (format.getString("mime").startsWith("video/")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fixes the output size at 192 × 192, so the pbuffer and every emitted bitmap have that size
     * whatever the source dimensions.
     */
    public  VideoFrameExtractor(String path) {
        this.targetHeight = 192;
        this.targetWidth = 192;
        this.path = path;
    }


     BitmapFrameCallback frameCallback = null;
     public final void setFrameCallback(BitmapFrameCallback callback) {
        this.frameCallback = callback;
    }


     /**
      * Returns true only when width, height and duration are all positive. A file with no video
      * track, an IOException or a non-positive value returns false, and the last case also
      * releases the extractor.
      */
     public final boolean prepare() {
        this.extractor = new MediaExtractor();
        try {
            this.extractor.setDataSource(this.path);
            int trackIndex = findVideoTrack(this.extractor);
            if (trackIndex >= 0) {
                this.extractor.selectTrack(trackIndex);

                this.trackFormat = this.extractor.getTrackFormat(trackIndex);
                this.durationUs = this.trackFormat.getLong("durationUs");
                this.videoWidth = this.trackFormat.getInteger("width");
                this.videoHeight = this.trackFormat.getInteger("height");
                this.rotation = 0;
                // A track with no rotation-degrees key throws here and is treated as 0.
                try {
                    this.rotation = this.trackFormat.getInteger("rotation-degrees");
                } catch (Exception e) {
                    LSOLog.d(" get duration error." + e.getLocalizedMessage());
                    this.rotation = 0;
                }


                // Example: 1920 × 1080 with rotation 90 gives rotatedWidth 1080 and rotatedHeight
                // 1920.
                if (this.rotation == 90 || this.rotation == 270) {
                    this.rotatedHeight = this.videoWidth;
                    this.rotatedWidth = this.videoHeight;
                } else {
                    this.rotatedHeight = this.videoHeight;
                    this.rotatedWidth = this.videoWidth;
                }
                if (this.videoWidth > 0 && this.videoHeight > 0 && this.durationUs > 0) {
                    return true;
                }
                this.extractor.release();
            } else {
                LSOLog.e("file is not video file!" + this.path);
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return false;
    }


public	 final void start() {
        if (!this.running.get()) {
            new Thread(this).start();
        }
    }


    @Override
    public final void run() {
        ByteBuffer[] inputBuffers;
        // running is set by run, not start, and only after the codec has started; a run that is
        // already active returns here.
        if (this.running.get()) {
            return;
        }
        try {
            if (this.targetWidth == -1 || this.targetHeight == -1) {
                this.targetWidth = this.videoWidth;
                this.targetHeight = this.videoHeight;
                if (this.rotation == 90 || this.rotation == 270) {
                    this.targetWidth = this.videoHeight;
                    this.targetHeight = this.videoWidth;
                }
            }
            // The EGL context becomes current on this thread here, so all later GL work,
            // updateTexImage included, must stay on this thread.
            this.outputSurface = new EglFrameSurface(this, this.targetWidth, this.targetHeight, this.rotation);
            this.codec = MediaCodec.createDecoderByType(this.trackFormat.getString("mime"));
            this.codec.configure(this.trackFormat, this.outputSurface.surface, null, 0);
            this.codec.start();
            this.codecStarted = true;
            this.running.set(true);
            MediaExtractor localExtractor = this.extractor;
            MediaCodec localCodec = this.codec;
            EglFrameSurface output = this.outputSurface;
            inputBuffers = localCodec.getInputBuffers();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean outputEos = false;

            // Each pass queues at most one input sample and polls at most one output buffer, each
            // waiting up to 10 ms.
            while (this.running.get() && !outputEos) {
                if (!this.inputEos && this.running.get()) {
                    // jump to the next frame position once it has moved on
                    if (seekTimeUs != 0 && lastSeekUs != seekTimeUs) {
                        // seekTimeUs starts at 0, so the first seek comes only after the first
                        // output buffer. flush drops every sample and frame already in the codec,
                        // so decoding resumes from the sync frame at or before the new position.
                        localExtractor.seekTo(seekTimeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                        localCodec.flush();
                        lastSeekUs = seekTimeUs;
                    }
                    int bufferIndex = this.codec.dequeueInputBuffer(10000L);
                    if (bufferIndex >= 0) {
                        ByteBuffer input = inputBuffers[bufferIndex];
                        int chunkSize = this.extractor.readSampleData(input, 0);
                        if (chunkSize < 0) {
                            // Flag 4 is MediaCodec's end-of-stream flag; it is queued once the
                            // extractor has no more samples.
                            this.codec.queueInputBuffer(bufferIndex, 0, 0, 0L, 4);
                            this.inputEos = true;
                        } else {
                            long presentationTimeUs = this.extractor.getSampleTime();
                            this.codec.queueInputBuffer(bufferIndex, 0, chunkSize, presentationTimeUs, this.extractor.getSampleFlags());
                            this.extractor.advance();
                        }
                    } else {
                        LSOLog.e("input buffer not available");
                    }
                }
                if (this.running.get()) {
                    int res = this.codec.dequeueOutputBuffer(info, 10000L);
                    // -1, -3 and -2 are MediaCodec's try-again-later, output-buffers-changed and
                    // output-format-changed results.
                    if (res == -1) {
                        // after input EOS, stop once no output has come for more than 20 ms
                        if (this.inputEos) {
                            if(eosStartMs==0){
                                eosStartMs=System.currentTimeMillis();
                            }else{
                                if(System.currentTimeMillis()-eosStartMs>20){
                                    outputEos = true;
                                }
                            }
                        }
                    }else if (res == -3) {
                        LSOLog.e("framePool output buffers changed");
                    } else if (res == -2) {
                        this.codec.getOutputFormat();
                    } else if (res >= 0) {
                        eosStartMs = 0L;
                        outputEos = (info.flags & 4) != 0;
                        if (!outputEos && this.running.get()) {
                            // An empty buffer is released without rendering. Otherwise
                            // releaseOutputBuffer posts the image to the SurfaceTexture, whose
                            // callback ends waitForFrame.
                            boolean doRender = info.size != 0;
                            this.codec.releaseOutputBuffer(res, doRender);
                            if (doRender && this.running.get() && output.waitForFrame()) {
                                output.drawFrame();
                                output.emitFrame(info.presentationTimeUs);
                            }
                        }
                        // step to the next sample position; stop past the end of the video
                        this.seekTimeUs += this.frameStepUs;
                        // Example: durationUs 3,500,000 ends the loop after the fourth output
                        // buffer, when seekTimeUs reaches 4,000,000.
                        if (seekTimeUs > this.durationUs) {
                            break;
                        }
                    } else {
                        LSOLog.e("framePool.dequeueOutputBuffer: ".concat(String.valueOf(res)));
                    }
                }
            }

            // If the loop ends while still running, emitFrame runs once more with the timestamp of
            // the last dequeued output buffer.
            if (running.get()) {
                outputSurface.emitFrame(info.presentationTimeUs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LSOLog.e("get video frame error. " + e.toString());
            // A run ended by an error still reports onEnd below.
            running.set(true);
        } finally {
            if (outputSurface != null) {
                EglFrameSurface eglFrameSurface = outputSurface;
                // EGL objects are destroyed only when a display was obtained; the handles are
                // reset either way.
                if (eglFrameSurface.eglDisplay != EGL14.EGL_NO_DISPLAY) {
                    EGL14.eglDestroySurface(eglFrameSurface.eglDisplay, eglFrameSurface.eglSurface);
                    EGL14.eglDestroyContext(eglFrameSurface.eglDisplay, eglFrameSurface.eglContext);
                    EGL14.eglReleaseThread();
                    EGL14.eglTerminate(eglFrameSurface.eglDisplay);
                }
                eglFrameSurface.eglDisplay = EGL14.EGL_NO_DISPLAY;
                eglFrameSurface.eglContext = EGL14.EGL_NO_CONTEXT;
                eglFrameSurface.eglSurface = EGL14.EGL_NO_SURFACE;
                eglFrameSurface.surface.release();
                eglFrameSurface.surfaceTexture.release();
                eglFrameSurface.renderer = null;
                eglFrameSurface.surface = null;
                eglFrameSurface.surfaceTexture = null;
                outputSurface = null;
            }
            if (codec != null) {
                if (codecStarted) {
                    codec.stop();
                    codecStarted = false;
                }
                codec.release();
                codec = null;
            }
            if (extractor != null) {
                extractor.release();
                extractor = null;
            }
            // onEnd fires only if running is still true here, which holds after a normal end or an
            // error. If other code cleared running during the run, onEnd is skipped.
            if (frameCallback != null && running.get()) {
                frameCallback.onEnd();
            }
            running.set(false);
            signalFinished();
        }
    }

    /**
     * Sets finished and wakes one thread waiting on lock.
     */
    private void signalFinished() {
        synchronized(this.lock) {
            this.finished = true;
            this.lock.notify();
        }
    }

    private final Object lock = new Object();
    private volatile boolean finished = false;
    private int timeoutUs = 10000;
    /**
     * Next target position for the extractor, advanced by frameStepUs after each output buffer.
     */
    private long seekTimeUs = 0;
    /**
     * One second between sampled positions.
     */
    private long frameStepUs = 1000000;
    /**
     * Last position sought, so each target is sought only once. It starts at -1 so no position
     * matches at first.
     */
    private long lastSeekUs = -1;

}
