/*
 * Renders one source clip's frame for a given edit time into an offscreen texture, taken either
 * from a stored thumbnail or from a VideoDecoder. A caller runs prepareRenderer once, then for
 * each frame calls seekFrame, awaitDecoderFrame and drawFrame, and reads the result with
 * getOutputTexture. releaseDecoder ends its use. seekFrame records its choice in currentSegment
 * and renderState (0 nothing, 1 thumbnail, 2 decoded frame), and the later calls read these.
 */
package com.lansosdk.box;

import android.opengl.Matrix;

import java.util.List;

public final class ClipFrameRenderer {
    private Object lock = new Object();
    private float[] mvpMatrix;
    private final GlSession mvpBuffer = new GlSession(VertexConstants.FULL_RECTANGLE);
    private final GlSession texBuffer = new GlSession(VertexConstants.FULL_RECTANGLE);

    private VideoMeta source;
    private VideoDecoder decoder = null;
    private boolean dirty;
    private int width;
    private int height;
    private VideoFilterDrawer mvpDrawer = null;
    private VideoFilterDrawer texDrawer = null;
    private GlFilter fboRenderer;
    private FramebufferFloatColor outputTexture = null;
    /**
     * Source time of the last thumbnail or decoded frame. It is -1 until the first seek, which
     * forces seekAndDecode instead of stepping forward.
     */
    private long lastSeekUs = -1L;
    private ImageHolder currentSegment = null;
    private FrameTimer timer = new FrameTimer();
    private int renderState = 0;
    private int frameNumber = -1;
    private IdrFrameLayer segmentRenderer = null;

    public ClipFrameRenderer(VideoMeta entry) {
        dirty = false;
        mvpMatrix = new float[16];
        source = entry;

        this.width = entry.getDisplayWidth();
        this.height = entry.getDisplayHeight();
        this.mvpDrawer = new VideoFilterDrawer(this.mvpBuffer);
        this.texDrawer = new VideoFilterDrawer(this.texBuffer);

        decoder = new VideoDecoder(entry);
    }

    public final void finishSource() {
        source.loadThumbnails();
    }

    protected final void seekFrame(
            long editTimeUs,
            boolean useKeyFrames) {
        this.renderState = 0;
        if (useKeyFrames) {
            if (source.getThumbnails() != null) {
                List<ImageHolder> segments = source.getThumbnails();
                ImageHolder foundSegment = null;
                // A list holding a single thumbnail is treated like no list, here and in the
                // fallback below.
                if (segments != null && segments.size() > 1) {
                    for (ImageHolder file : segments) {
                        // The first thumbnail in list order within 40,000 µs wins. For example, at
                        // edit time 1,020,000 a thumbnail at 1,000,000 (gap 20,000) matches.
                        if (Math.abs(editTimeUs - file.timeUs) < 40000L) {
                            foundSegment = file;
                            break;
                        }
                    }
                }
                currentSegment = foundSegment;
                if (currentSegment != null) {
                    lastSeekUs = currentSegment.timeUs;
                    renderState = 1;
                    return;
                } else if (timer.shouldSkipFrame(editTimeUs)) {
                    List<ImageHolder> s = source.getThumbnails();
                    ImageHolder seg = null;
                    if (s != null && s.size() > 1) {
                        seg = s.get(0);
                        for (int i = 1; i < s.size(); i++) {
                            ImageHolder next = s.get(i);
                            // The strict comparison keeps the earlier of two equally close
                            // thumbnails.
                            if (Math.abs(editTimeUs - seg.timeUs) > Math.abs(editTimeUs - next.timeUs)) {
                                seg = next;
                            }
                        }
                    }
                    this.currentSegment = seg;
                    if (seg != null) {
                        lastSeekUs = currentSegment.timeUs;
                        renderState = 1;
                        return;
                    }
                }
            }
        }
        currentSegment = null;
        // Decoder wait in ms: 100 while scrubbing with key frames, 30 during normal playback.
        long timeoutMs = useKeyFrames ? 100L : 30L;
        boolean frameReady = false;
        // Steps forward without a seek only after an earlier seek, and only when the target is at
        // or ahead of the decoder's last output by at most 500,000 µs. With the decoder at
        // 2,000,000, a target of 2,300,000 steps, while 1,900,000 or 2,600,000 seeks.
        if ((editTimeUs >= decoder.getPresentationTimeUs()) &&
                (editTimeUs - decoder.getPresentationTimeUs()
                        <= 500000L)
                && (lastSeekUs != -1L)) {
            frameReady = decoder.decodeFrame(editTimeUs, timeoutMs);
        } else {
            // useKeyFrames becomes the precise flag, which picks the closest sync sample instead
            // of the previous one.
            frameReady = decoder.seekAndDecode(editTimeUs, timeoutMs, useKeyFrames);
        }
        // Taken from the decoder even when no frame became ready, so the next call compares
        // against where decoding actually stopped.
        lastSeekUs = decoder.getPresentationTimeUs();
        if (frameReady) {
            // Only a ready frame lets drawFrame and awaitDecoderFrame use the decoder.
            renderState = 2;
        }
    }

    protected final int prepareRenderer() {

        // The GL objects are created only when the decoder prepares. The method returns 0 either
        // way and only logs the failure.
        if (this.decoder.prepare()) {
            this.outputTexture = new FramebufferFloatColor(this.width, this.height);
            this.fboRenderer = new GlFilter();
            this.fboRenderer.init(this.width, this.height);

            this.mvpDrawer.reset();
            this.mvpDrawer.setPosition(
                    width / 2.0f,
                    height / 2.0f);
            // Pixel-space projection, so that a quad centred at (width/2, height/2) with size
            // width×height fills the target.
            Matrix.orthoM(mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
            this.mvpDrawer.setSize(this.width, this.height);
            this.texDrawer.reset();
            this.texDrawer.setPosition(
                    width / 2.0f,
                    height / 2.0f);
            this.texDrawer.setSize(this.width, this.height);
        } else {
            LSOLog.e("Video error,may be not support this format!");
        }
        dirty = false;
        return 0;
    }

    public final void cancelDecoding() {
        if (decoder != null) {
            decoder.cancel();
        }
    }

    public final void drawFrame() {
        if ((currentSegment != null)) {
            // The layer is built once, sized from the first thumbnail shown.
            if ((segmentRenderer == null)) {
                segmentRenderer = new IdrFrameLayer(currentSegment.width, currentSegment.height, width, height);
            }
            this.outputTexture.begin();
            segmentRenderer.updateImage(this.currentSegment);
        } else {
            if (renderState == 2) {
                // render() draws the latched decoder frame into its own texture, whose id is then
                // drawn through fboRenderer into outputTexture.
                frameNumber = decoder.render();
                this.outputTexture.begin();
                this.mvpDrawer.drawFiltered(fboRenderer, this.frameNumber,  mvpMatrix, GlDefaults.IDENTITY_MATRIX);
            }
        }
        // Rebinds the default framebuffer so later GL drawing does not land in outputTexture.
        GlUtil.bindFramebuffer(0);
    }

    public final int getOutputTexture() {
        return this.outputTexture.getTextureId();
    }

    /**
     * Waits only when a decoded frame was chosen, and returns false for the thumbnail and no-frame
     * cases.
     */
    protected final boolean awaitDecoderFrame() {
        if ((decoder != null)) {
            if ((renderState == 2)) {
                return decoder.awaitFrame();
            }
        }
        return false;
    }

    protected final void releaseDecoder() {
        if ((decoder != null)) {
            decoder.release();
            decoder = null;
        }
        if (outputTexture != null) {
            outputTexture.release();
            outputTexture = null;
        }
    }
}
