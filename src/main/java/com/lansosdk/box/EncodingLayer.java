package com.lansosdk.box;

import android.opengl.Matrix;

/**
 * Encoding layer for frame-by-frame encoding
 */
public final class EncodingLayer extends Layer {

    // Fields
    private final GlSession eglCore;
    private final Object lock = new Object();
    private float[] projectionMatrix;
    private volatile boolean frameReady = false;
    /**
     * This stays null until onPrepare() sees a positive canvasHeight and viewWidth. onRender()
     * dereferences it without a check.
     */
    private ByteTextureInput textureInput = null;
    /**
     * Only requestRedraw() sets this and nothing resets it. It must be set before onPrepare()
     * runs, because it is handed to every ByteTextureInput created afterwards.
     */
    private boolean redrawRequested = false;
    private FrameEncoder encoder;

    /**
     * Constructor
     *
     * @param depth    First value passed to the texture input and the encoder
     * @param duration Second value passed to the texture input and the encoder
     * @param width    The width of the encoding area
     * @param height   The height of the encoding area
     * @param config   The update mode of the layer
     */
    public EncodingLayer(int depth, int duration, int width, int height, DrawPadUpdateMode config) {
        // Call the super constructor.
        super(width, height, null, config);
        // Allocate the EGL core.
        this.eglCore = new GlSession(VertexConstants.VERTICES);
        // Create the projection matrix.
        this.projectionMatrix = new float[16];
        // Create the filter drawer.
        this.layerType = new VideoFilterDrawer(this.eglCore);
        // depth and duration are kept in the Layer fields. They are later passed both to
        // ByteTextureInput and to encoder.setSize().
        this.currentTime = depth;
        this.duration = duration;
    }

    /**
     * Requests a redraw
     */
    protected final void requestRedraw() {
        // Request a redraw.
        this.redrawRequested = true;
        // Prepare again.
        this.onPrepare();
    }

    /**
     * Uploads a new frame to the texture input
     *
     * @param buffer The pixel information
     */
    public final void feedFrame(byte[] buffer) {
        // Store the pixel data in the loader.
        if (textureInput != null) {
            textureInput.upload(buffer, false, true);
            // Wakes the worker waiting in awaitSignal().
            synchronized (this.lock) {
                this.frameReady = true;
                this.lock.notify();
            }
        }
    }

    // Methods
    @Override
    protected final int onPrepare() {
        // Call the super method.
        super.onPrepare();
        // Create the encoder.
        if (this.encoder != null) this.encoder.close();
        this.encoder = new FrameEncoder(this.padWidth, this.padHeight, 8);
        // Check if the layer has a valid size.
        if (this.padWidth > 0 && this.padHeight > 0) {
            // Create the orthogonal projection matrix.
            Matrix.orthoM(projectionMatrix, 0, 0.0F, this.padWidth, 0.0F, this.padHeight, -1.0f, 1.0f);
            // Set the center point for the filter drawer.
            this.layerType.setCenter(this.padWidth / 2.0f, this.padHeight / 2.0f);
            // Set the size for the filter drawer.
            this.layerType.setSize(this.padWidth, this.padHeight);
            // Allocate the texture.
            if (this.textureInput != null) this.textureInput.release();
            this.textureInput = new ByteTextureInput(this.padWidth, this.padHeight, this.currentTime, duration, redrawRequested);
        }
        // Prepare the loader for upcoming frames.
        this.prepareFrame();
        // This runs even when the size check failed, on the encoder created at the start of this
        // call. Each call replaces the previous encoder.
        encoder.setSize(this.currentTime, duration);
        return (0);
    }

    /**
     * This needs a texture input from an earlier onPrepare() with a positive size. The texture is
     * prepared before its id is read, so setState() and the encoder see the frame uploaded by
     * feedFrame().
     */
    @Override
    protected final void onRender() {
        // Update the texture input.
        this.textureInput.prepare();
        // Use the uploaded texture.
        this.setState(this.textureInput.getTextureId());

        // Pass the frame to the encoder.
        if (this.encoder != null) this.encoder.encode(this.textureInput.getTextureId(), this.getTransformMatrix());
        // Call the super method.
        super.onRender();
    }

    /**
     * The filter is applied only while getStartTime() is true, but the encoder is flushed on every
     * update.
     */
    @Override
    protected final void onUpdate() {
        if (this.getStartTime()) {
            // Apply the last transformation.
            this.layerType.apply(tag, this.projectionMatrix, this.getTransformMatrix());
        }
        // Flush the encoder.

        if (this.encoder != null) this.encoder.flush();
    }


    /**
     * Both handles are nulled after closing. A second call therefore does not close them again,
     * and the encoder calls in onRender(), onPause() and onResume() are skipped afterwards.
     */
    @Override
    protected final void onRelease() {
        // Call the super method.
        super.onRelease();
        // Dispose the loader.
        if (this.textureInput != null) {
            // Release it.
            this.textureInput.release();
            // Clear the handle.
            this.textureInput = null;
        }

        // Dispose the encoder.
        if (this.encoder != null) {
            // Close the encoder.
            this.encoder.close();
            // Clear the handle.
            this.encoder = null;
        }
    }

    // Worker thread methods
    @Override
    protected final boolean awaitSignal() {
        // Waits until feedFrame() has uploaded a frame, then takes that signal; an interrupt ends
        // the wait with false.
        synchronized (this.lock) {
            while (!this.frameReady) {
                try {
                    this.lock.wait();
                } catch (InterruptedException e) {
                    return false;
                }
            }
            this.frameReady = false;
            return true;
        }
    }

    @Override
    protected final void onStart() {
        // Empty method stub. Nothing to do for the worker thread.
    }

    // Methods
    @Override
    protected final boolean isEnabled() {
        // This is a constant; the layer always reports itself enabled and valid.
        return true;
    }

    @Override
    protected final boolean isValid() {
        return true;
    }

    @Override
    protected final void onPause() {
        // Call the super method.
        super.onPause();
        // Pause the encoder.
        if (this.encoder != null) this.encoder.pause();
    }

    @Override
    protected final void onResume() {
        // Call the super method.
        super.onResume();
        // Resume the encoder.
        if (this.encoder != null) this.encoder.resume();
    }

    @Override
    protected final void onDestroy() {
        // Call the super method.
        super.onDestroy();
    }
}
