/*
 * Records GL output to an MP4. start creates an output file, prepares a VideoEncoder and wraps its
 * input surface in a WindowSurface that shares the caller's EGL context. Each
 * getPresentationTimeUs call submits the current drawing with a timestamp taken from wall time
 * minus paused time. stop finishes the recording and returns the file path, cancel releases
 * everything and deletes the file, and both reset the timing origin so the next start begins again
 * from zero.
 */
package com.lansosdk.box;

import java.util.concurrent.atomic.AtomicBoolean;

final class Recorder {
    private VideoEncoder encoder = null;
    private int bitrate = 10 * 1024 * 1024;
    private WindowSurface muxer = null;

    private String outputPath;
    private int width, height;
    private long pauseStartUs = -1;

    public long totalElapsedUs = 0;

    public Recorder(int w, int h) {
        width = w;
        height = h;
    }

    private boolean startEncoder() {
        // Returns false when there is no encoder or when prepare throws, in which case the encoder
        // is dropped.
        if (encoder != null) {
            try {
                encoder.prepare(width, height, bitrate, 25, outputPath);
                return true;
            } catch (Exception e) {
                LSOLog.e("DrawPad Camera Error.", e);
                encoder = null;
                return false;
            }
        }

        return false;
    }

    public void stopDrawing() {
        if (muxer != null) {
            // Clears the encoder surface to opaque black over the full recording size.
            muxer.makeCurrent();
            GlSurface.setViewport(width, height);
            LayerShader.clearColor(0f, 0f, 0f, 1f, 1);
        }
    }

    /**
     * 开始录制视频 会生成最终的录制视频目录;
     */

    public void start(EglCore2 sharedEglCore) {
        outputPath = FileUtil.createMp4FileInBox();
        pausedUs = 0;
        totalElapsedUs = 0;
        paused.set(false);
        encoder = new VideoEncoder();

        if (!startEncoder()) {
            encoder = null;
            encoder = null;
            return;
        }

        muxer = new WindowSurface(sharedEglCore, encoder.getInputSurface(), false);
        // If the window surface is not created, or encoder.start throws, muxer ends up null, so
        // getPresentationTimeUs returns 0 and submits nothing.
        if (muxer.isCreated()) {
            try {
                encoder.start();
            } catch (Exception e) {
                e.printStackTrace();
                muxer.release();
                muxer = null;
                try {
                    encoder.release();
                } catch (Exception ignored) {
                }
                encoder = null;
            }

        } else {
            muxer = null;
        }
    }

    private AtomicBoolean paused = new AtomicBoolean(false);
    private long pausedUs = 0;
    private long startUs = 0;

    public void pause() {
        // Repeated pause calls keep the start time of the first pause.
        if (paused.get())
            return;
        paused.set(true);
        startUs = MediaUtils.getCurrentTime() * 1000;
    }

    public void resume() {
        // resume does not check the paused flag; it adds the time since the last pause began, e.g.
        // a pause at 5,000,000 and a resume at 6,200,000 add 1,200,000 to pausedUs.
        long endUs = MediaUtils.getCurrentTime() * 1000;
        pausedUs += endUs - startUs;
        paused.set(false);
    }

    public boolean isPaused() {
        return paused.get();
    }

    /** 实际时间 */
    public long getPresentationTimeUs() {
        if (muxer != null) {
            long realtimeUs = MediaUtils.getCurrentTime() * 1000;
            // The first call after start fixes the time origin.
            if (pauseStartUs == -1) {
                pauseStartUs = realtimeUs;
            }
            LayerShader.flush();
            long encPresentationTimeUs = encoder.getPresentationTimeUs();
            long encDelayedUs = realtimeUs - pauseStartUs - pausedUs;
            // Only a strictly later timestamp is submitted: with origin 0, now at 3,000,000 and
            // 500,000 paused, 2,500,000 is swapped in only if it exceeds the previous value.
            // totalElapsedUs is updated either way, and the presentation time passed is multiplied
            // by 1000.
            if (encDelayedUs > totalElapsedUs) {
                muxer.setPresentationTime(encDelayedUs * 1000);
                muxer.swapBuffers();
            }
            totalElapsedUs = encDelayedUs;
            // The encoder's own timestamp is preferred whenever it is non-negative.
            if (encPresentationTimeUs >= 0) {
                return encPresentationTimeUs;
            } else {
                return totalElapsedUs;
            }
        } else {
            return 0;
        }
    }

    public String stop() {
        try {
            if (encoder != null) {
                encoder.stop();
                encoder.release();
                encoder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (muxer != null) {
            muxer.release();
            muxer = null;
        }

        pauseStartUs = -1;
        return outputPath;
    }

    public void cancel() {
        try {
            if (encoder != null) {
                encoder.release();
                encoder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (muxer != null) {
            muxer.release();
            muxer = null;
        }
        pauseStartUs = -1;
        FileUtil.deleteFile(outputPath);
    }

}
