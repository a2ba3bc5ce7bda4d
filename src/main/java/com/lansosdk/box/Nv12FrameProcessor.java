/*
 * Renders decoded frames, reads the result back and stores it in an AeFrameCache it creates.
 * pushFrame fills a three-slot FrameQueue. The thread started by start() sets up an EglContext,
 * draws each queued frame with FrameRenderer2, applies the tint, reads the pixels back through
 * Nv12Buffer and pushes them into the cache, where fetchFrame looks them up. Scale mode, custom
 * size, position and rotation are read once when the thread sets up, while the tint is read for
 * every frame. requestStop drains the queue and keeps the cache; stop or a failure discards it.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Nv12FrameProcessor implements Runnable {
    AeFrameCache frameCache;
    /**
     * Byte size of one read-back frame; the cache is built with the same size.
     */
    private int bufferSize;
    private final Object lock = new Object();
    private Nv12Buffer pixelReader = null;
    private AtomicBoolean running = new AtomicBoolean(false);
    private FrameQueue frameQueue;
    private AtomicBoolean finished = new AtomicBoolean(false);
    private int srcWidth;
    private int srcHeight;
    private int outWidth;
    private int outHeight;
    private int rotation = 0;
    private int scaleMode = ScaleMode.DEFAULT;
    private int customWidth;
    private int customHeight;
    private int posX;
    private int posY;
    private float tintRed =0f;
    private float tintGreen =0f;
    private float tintBlue =0f;
    private float tintAlpha =1f;

    /**
     * Rotation from the video; adjustRotation adds an angle to this, not to the current rotation.
     */
    private int baseRotation = 0;

    private byte[] pboBuffer = null;

    private AtomicBoolean stopRequested = new AtomicBoolean(false);

    /**
     * Each read-back is pushed with the timestamp of the frame drawn before the current one, and
     * the read-back after the loop with the last one drawn; the first push uses 0.
     */
    private long lastTimestamp = 0;

    public Nv12FrameProcessor(int vWidth, int vHeight, int vRotation, int oWidth, int oHeight) {
        srcWidth = vWidth;
        srcHeight = vHeight;
        baseRotation = vRotation;
        rotation = vRotation;
        outWidth = oWidth;
        outHeight = oHeight;

        int frameSize = vWidth * vHeight * 3 / 2;
        frameQueue = new FrameQueue(frameSize, 3);
        finished.set(false);
        customWidth =0;
        customHeight =0;
        // -1 for both means the frame is centred in the output.
        posX =-1;
        posY =-1;
    }

    private void readFrame() {
        if (pixelReader.readPixels(pboBuffer)) {
            frameCache.pushFrame(pboBuffer, lastTimestamp);
        }else
            LSOLog.w("read frame from pbo error. not ready.");
    }

    /**
     * The output size is rounded by roundUpTo32 before the cache and the read-back buffer are
     * sized from it, and the render thread starts at once.
     */
    public final void start() {
        if (running.get() || finished.get())
            return;
        running.set(true);
        outWidth = MediaUtils.roundUpTo32(outWidth);
        outHeight = MediaUtils.roundUpTo32(outHeight);
        int pboSize = Nv12Buffer.alignedWidth(outWidth) * outHeight;
        bufferSize = pboSize;
        frameCache = new AeFrameCache(outWidth, outHeight, pboSize);
        frameCache.start();
        new Thread(this).start();
    }

    public final void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public final void setCustomSize(int w, int h) {
        customHeight = h;
        customWidth = w;
    }

    /**
     * Waits in 10 ms steps while the queue is full and the processor runs; after stop, a frame
     * that finds no room is dropped.
     */
    public final void pushFrame(byte[] data, long timestamp) {
        while (!frameQueue.canPush() && running.get())
            MediaUtils.sleepMillis(10);
        if (frameQueue.canPush()) {
            frameQueue.push(data, timestamp, 0);
        }
    }

    public synchronized final boolean fetchFrame(Bitmap bitmap, long timestamp) {
        return frameCache != null && frameCache.readFrame(bitmap,  timestamp);
    }

    public final void requestStop() {
        stopRequested.set(true);
    }

    /**
     * Example: 0x80FF0000 gives red 1.0, green 0, blue 0 and alpha 128/255, about 0.5.
     */
    public final void setTint(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);
        tintRed = r / 255f;
        tintGreen = g / 255f;
        tintBlue = b / 255f;
        // Alpha is scaled to 0..1 like the colour channels.
        tintAlpha = a / 255f;
    }

    public final void setPosition(int x, int y) {
        posX = x;
        posY = y;
    }

    /**
     * If the render thread has ended, the cache is finished here; otherwise clearing running makes
     * that thread leave its loop and finish the cache itself.
     */
    public final void stop() {
        if(finished.get()){
            if(frameCache!=null){
                frameCache.finish();
            }
        }
        running.set(false);
    }

    /**
     * Example: base 270 plus 180 gives 450, reduced to 90; only one 360 is subtracted, and 360
     * itself is kept. The new value is only read when the render thread sets up.
     */
    public final void adjustRotation(int angle) {
        rotation = baseRotation + angle;
        if (rotation > 360)
            rotation = rotation - 360;
    }

    @Override
    public final void run() {
        EglContext eglContext=null;
        try{
            eglContext = new EglContext();
            eglContext.init(outWidth, outHeight);
            eglContext.makeCurrent();
            running.set(true);
            GlSurface.setSize(outWidth, outHeight);
            GlSurface.bind();
            pixelReader = new Nv12Buffer(outWidth, outHeight);
            pboBuffer = new byte[Nv12Buffer.alignedWidth(outWidth) * outHeight];
            int frameWidth = srcWidth;
            int frameHeight = srcHeight;
            // At 90 or 270 degrees the source's width and height swap before the fit size is
            // computed.
            if (rotation == 90 || rotation == 270) {
                frameWidth = srcHeight;
                frameHeight = srcWidth;
            }
            FrameRenderer2 renderer = new FrameRenderer2(srcWidth, srcHeight, rotation, outWidth, outHeight);
            renderer.init();
            FloatSize targetSize;
            if (scaleMode == ScaleMode.DEFAULT) {
                targetSize = MediaUtils.computeFitSizeInt(frameWidth, frameHeight, outWidth, outHeight);
            } else if (scaleMode == ScaleMode.ORIGINAL || (customWidth == 0 || customHeight == 0)) {
                targetSize = MediaUtils.computeFitSizeOrSame(frameWidth, frameHeight, outWidth, outHeight);
            } else {
                targetSize = new FloatSize(customWidth, customHeight);
            }
            renderer.setScaledValue(targetSize.width, targetSize.height);
            if(posX!=-1 && posY!=-1){
                // The y position is flipped against outHeight, so y 100 in a 1280-high output
                // becomes 1180.
                renderer.setPosition(posX, outHeight-posY);
            }else{
                renderer.setPosition(outWidth/2f, outHeight/2f);
            }
            while (running.get()) {
                if (frameQueue.hasFrame()) {
                    // Each frame is drawn from its queue slot by index, so the slot is released
                    // only after drawFrame.
                    PooledFrame currentFrame = frameQueue.peekFrame();
                    renderer.drawFrame(currentFrame.index, baseRotation);
                    // When the tint cannot be applied the slot is released and the loop ends,
                    // discarding the cache and releasing GL below.
                    if (!LayerShader.applyTint(tintRed,tintGreen,tintBlue, tintAlpha,4)) {
                        frameQueue.releaseFrame();
                        running.set(false);
                        break;
                    }
                    frameQueue.releaseFrame();
                    renderer.beginDraw();
                    renderer.endDraw();
                    LayerShader.releaseTint();
                    readFrame();
                    lastTimestamp = currentFrame.timestamp;
                }else if (stopRequested.get()) {
                    break;
                }else
                    MediaUtils.sleepMillis(12);
            }
            // If running is still set, the loop left through stopRequested, so the last drawn
            // frame is read back and the cache drains and keeps its files. Otherwise stop() or a
            // failed tint ended the loop, and the cache is discarded.
            if (running.get()) {
                readFrame();
                frameCache.requestStop();
            } else {
                frameCache.finish();
            }
            finished.set(true);
            renderer.release();
            eglContext.release();
            running.set(false);
        }catch (Exception e){
            e.printStackTrace();
            LSOLog.e("NV12 process run is error!!!", e);
            finished.set(true);
            running.set(false);
            if(frameCache!=null){
                frameCache.finish();
            }
        }
    }
}
