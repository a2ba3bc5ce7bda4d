/*
 * Plays one trimmed clip on an editing track. renderAt maps a timeline time to a source time
 * through trim, speed, looping and reversal. It asks the frame source for that frame when the time
 * has moved by more than one frame interval, keeps the clip's audio running, and returns a GL
 * texture id or -1. The volume, speed, reverse and still settings all act on the same FrameCache
 * and share savedVolume, the level restored when muting ends. stopPlayback prepares the
 * ClipFrameRenderer, whose output texture drawFrame needs.
 */
package com.lansosdk.box;

import java.util.concurrent.atomic.AtomicBoolean;

// 编辑时, 播放一段轨道上的视频片段
public final class ClipPlayer extends LSOObject {
    /**
     * A clip shows frames either through a YuvLayer, when the source's render helper is ready, or
     * through a ClipFrameRenderer decoder. setReverse can replace the decoder with the YuvLayer.
     * Audio comes from a FrameCache built on first use.
     */
    private ClipFrameRenderer frameRenderer = null;
    private YuvLayer imageSource = null;
    private VideoMeta source;

    private long trimStart = 0L;
    private long trimEnd = Long.MAX_VALUE;
    private float speed = 1.0f;
    public AtomicBoolean reversed = new AtomicBoolean(false);

    private FrameCache effect;
    private float volume = 1.0f;
    private float savedVolume = 1.0f;

    /**
     * Last source time sent to the frame source. While it is -1, the next renderAt always seeks.
     */
    private long lastSeekUs = -1L;
    private AtomicBoolean paused = new AtomicBoolean(false);
    private boolean still = false;
    private final long sourceDurationUs;

    /**
     * Prepares whichever frame source the constructor chose, and returns 0 in every case.
     */
    protected final int stopPlayback() {
        if (frameRenderer != null) {
            frameRenderer.prepareRenderer();
        } else {
            if (imageSource != null) {
                imageSource.prepare();
            }
        }
        return 0;
    }

    /**
     * Built lazily on first use. When the source has no codec name it stays null, and every audio
     * step in this class is then skipped.
     */
    private FrameCache getEffect() {
        if ((effect == null) && (source.getCodecName() != null)) {
            effect = new FrameCache(source.getCodecName(), source.getAudioDurationUs());
            effect.prepare();
        }
        return effect;
    }

    public final String getPath() {
        return source.getCodecName();
    }

    /**
     * One source frame interval. renderAt seeks again only when the source time moves by more than
     * this.
     */
    private final long seekToleranceUs;

    public ClipPlayer(VideoMeta entry) {
        this.source = entry;
        if (entry.isHelperReady()) {
            imageSource = new YuvLayer(entry.getRenderHelper());
        } else {
            frameRenderer = new ClipFrameRenderer(entry);
        }
        this.sourceDurationUs = entry.getDurationUs();
        trimStart = 0L;
        // An untrimmed clip spans the whole source.
        trimEnd = sourceDurationUs;
        seekToleranceUs = entry.getFrameIntervalUs();
    }

    public final void setReverse(boolean isR) {
        // Once the render helper is ready, the decoder is released first and then replaced by a
        // YuvLayer.
        if (imageSource == null) {
            if (source.isHelperReady()) {
                if (frameRenderer != null) {
                    frameRenderer.releaseDecoder();
                    frameRenderer = null;
                }
                imageSource = new YuvLayer(source.getRenderHelper());
                imageSource.prepare();
            }
        }
        if (getEffect() != null) {
            // Entering reverse saves the current audio level and mutes. Any other call, including
            // a repeated setReverse(true), restores savedVolume.
            if ((isR) && (!reversed.get())) {
                savedVolume = getEffect().getVolume();
                getEffect().setVolume(0.0f);
            } else {
                getEffect().setVolume(savedVolume);
            }
        }
        reversed.set(isR);
    }

    public final void setVolume(float gain) {
        volume = gain;
        if (getEffect() != null) {
            getEffect().setVolume(gain);
        }
    }

    public final void setSpeed(float speed) {
        float previousSpeed = this.speed;
        this.speed = speed;
        if (getEffect() != null) {
            if (speed != 1.0f) {
                // The level is saved only when leaving normal speed. With volume 0.8, setSpeed(2)
                // saves 0.8 and mutes, setSpeed(3) keeps 0.8, and setSpeed(1) restores 0.8.
                if (previousSpeed == 1.0f) {
                    savedVolume = getEffect().getVolume();
                }
                volume = 0.0f;
                getEffect().setVolume(0.0f);
            } else {
                volume = savedVolume;
                getEffect().setVolume(savedVolume);
            }
        }
    }

    public final void setTrimRange(long startUs, long endUs) {
        // The end is clamped to the source duration, and the range is then ignored unless start ≥
        // 0 and end > start. For a 10,000,000 µs source, (2,000,000, 12,000,000) becomes
        // (2,000,000, 10,000,000), and (5,000,000, 3,000,000) changes nothing.
        if (endUs > this.sourceDurationUs) {
            endUs = this.sourceDurationUs;
        }
        if ((endUs > startUs) && (startUs >= 0L)) {
            this.trimEnd = endUs;
            this.trimStart = startUs;
        }
    }

    public final void setStill(boolean isSt) {
        still = isSt;
        // Pauses audio and sets paused for either value of isSt, but only when a FrameCache
        // exists.
        if (getEffect() != null) {
            getEffect().pause();
            paused.set(true);
        }
    }

    public final long getTrimEnd() {
        return trimEnd;
    }

    protected final int renderAt(long renderTimeUs) {
        // Do all virtual trim start-offsetting to simplify rest of method
        long trimRenderTimeUs = renderTimeUs + trimStart;
        // Warp video time if needed
        if (speed > 0.0f) {
            // Speed scales the offset from trimStart, and a zero or negative speed leaves time
            // unwarped. With trimStart 1,000,000, speed 2 and renderTimeUs 1,500,000, the time
            // 2,500,000 becomes 4,000,000.
            trimRenderTimeUs = (long) ((trimRenderTimeUs - trimStart) * speed) + trimStart;
        }
        long outLength = (trimEnd - trimStart);
        // Past trimEnd, the unwarped timeline time wraps by whole trim lengths, and speed is not
        // applied again. With trim 0..4,000,000 and renderTimeUs 9,000,000, the result is
        // 1,000,000.
        if (trimRenderTimeUs > trimEnd) {
            while ((renderTimeUs > outLength) && (outLength > 0L)) {
                renderTimeUs -= outLength;
            }
            trimRenderTimeUs = renderTimeUs + trimStart;
        }
        // Reverse video time if needed
        if (reversed.get()) {
            // Mirrors the time inside the trim window. With trim 1,000,000..5,000,000, the time
            // 4,000,000 maps to 2,000,000.
            trimRenderTimeUs = trimEnd - trimRenderTimeUs + trimStart;
        }
        // Trigger video decode
        if (lastSeekUs == -1L ||
                MediaUtils.absLong(lastSeekUs
                        - trimRenderTimeUs) > seekToleranceUs) {
            if (frameRenderer != null) {
                frameRenderer.seekFrame(
                        trimRenderTimeUs,
                        (paused.get()) &&
                                (!(still)));
            } else {
                if (imageSource != null) {
                    imageSource.renderFrame(trimRenderTimeUs);
                }
            }
            lastSeekUs = trimRenderTimeUs;
        }
        if (!(still)) {
            if (!(paused.get())) {
                if (getEffect() != null) {
                    if (!(getEffect().isPlaying())) {
                        // Audio restarts only at normal speed, after seeking to the current source
                        // time. At other speeds setSpeed has already muted it.
                        if (this.speed == 1.0f) {
                            getEffect().seekTo(trimRenderTimeUs);
                            getEffect().start();
                        }
                    }
                }
            }
        }
        if (frameRenderer != null) {
            // The result is ignored, and drawFrame runs either way.
            frameRenderer.awaitDecoderFrame();
        }
        if (frameRenderer != null) {
            frameRenderer.drawFrame();
            return frameRenderer.getOutputTexture();
        } else {
            if (imageSource != null) {
                return imageSource.getOutputTexture();
            }
        }
        // Returns -1 when neither frame source exists, for example after release.
        return -1;
    }

    public final long getTrimStart() {
        return trimStart;
    }

    public final float getVolume() {
        return volume;
    }

    protected final void onVisibilityChanged(boolean isVis) {
        if (frameRenderer != null) {
            if ((isVis)) {
                // Thumbnails load when the clip becomes visible, in decoder mode only. seekFrame's
                // key-frame path uses them.
                frameRenderer.finishSource();
            }
        }
    }

    public final void flushDecoder() {
        if (frameRenderer != null) {
            // Sets the stop flag, which ends a decodeFrame loop that is already running.
            frameRenderer.cancelDecoding();
        }
    }

    protected final void freeze() {
        paused.set(true);
        if (getEffect() != null) {
            getEffect().pause();
        }
    }

    protected final void unfreeze() {
        // Audio is not resumed here. The next renderAt restarts it if it is not playing.
        paused.set(false);
    }

    @Override
    public final void release() {
        if (effect != null) {
            effect.release();
            effect = null;
        }
        if (frameRenderer != null) {
            frameRenderer.releaseDecoder();
            frameRenderer = null;
        }
        if (imageSource != null) {
            imageSource.release();
            imageSource = null;
        }
    }
}
