/*
 * Renders an ImageAsset onto an offscreen EGL surface on its own thread, crop-filled to a target
 * size, then reads the pixels back and saves them as an image file whose path getResultPath
 * returns. Caller and worker meet through a one-shot signal. startDecode or startDecodeAsync
 * returns once the worker has made its context current, and getResultPath waits for the worker's
 * final signal. A static counter tracks running startDecode calls on images over 1920x1080 pixels
 * so that isBusy can report load, and cancel stops drawing and saving at the next check.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageFrameTask implements Runnable {

	/**
	 * Counts heavy decodes started by startDecode. Only that path increments it, and run
	 * decrements it on normal completion.
	 */
	private static AtomicInteger runningCount = new AtomicInteger(0);

	private final Object lock = new Object();
	private volatile boolean signaled = false;
	private float scale = 0;

	private boolean initialized = false;
	private AtomicBoolean finished = new AtomicBoolean(false);
	private boolean running = false;

	private PixelReader frameBuffer = null;
	private ImageAsset asset;

	private int assetWidth;
	private int assetHeight;

	private int targetWidth;
	private int targetHeight;
	private String resultPath = null;

	private boolean heavy = false;

	private AtomicBoolean cancelled = new AtomicBoolean(false);

	public ImageFrameTask(ImageAsset aa, int width, int height) {
		asset = aa;
		assetWidth = asset.getWidth();
		assetHeight = asset.getHeight();

		targetWidth = width;
		targetHeight = height;
	}

	public static boolean isBusy() {
		// More than five heavy decodes at once count as busy.
		return runningCount.get() > 5;
	}

	/**
	 * Takes a signal that came before this wait as well, and clears it once taken. Interrupts are
	 * swallowed and waiting goes on.
	 */
	private void awaitSignal() {
		synchronized (lock) {
			while (!signaled) {
				try {
					lock.wait();
				} catch (InterruptedException ex) {
				}
			}
			signaled = false;
		}
	}

	private void signal() {
		synchronized (lock) {
			signaled = true;
			lock.notify();
		}
	}

	private void captureFrame() {

		ByteBuffer buffer = frameBuffer.readPixels();
		if (buffer != null) {
			Bitmap bmp = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
			((Buffer) buffer).rewind();
			bmp.copyPixelsFromBuffer(buffer);
			if(!cancelled.get()){
				resultPath = FileUtil.saveBitmap(bmp);
			}
			
		}

	}

	public void startDecode() {
		// A task runs at most once at a time; after a successful result, further starts do
		// nothing.
		if (finished.get() || running) {
			return;
		}
		final int pixels = assetWidth * assetHeight;
		if (pixels > (1920 * 1080)) {
			runningCount.set(runningCount.get() + 1);
			heavy = true;
		} else {
			heavy = false;
		}

		running = true;
		Thread thr = new Thread(this);
		thr.start();
		// Blocks until run has made the EGL context current, not until the image is saved.
		awaitSignal();
	}

	// 用于cancel异步get到的bitmap焦点图,在画的过程中
	public void cancel() {
		cancelled.set(true);
	}

	public void startDecodeAsync() {
		if (finished.get() || running) {
			return;
		}

		running = true;
		Thread thr = new Thread(this);
		thr.start();
		awaitSignal();
	}

	public String getResultPath() {
		// Waits for the worker's closing signal if the task is still running. Without a saved
		// file, or after cancel, it returns null.
		if (!finished.get() && running) {
			awaitSignal();
		}

		return resultPath;

	}

	public void run() {
		try {

			// The surface, the pixel reader and the bitmap all use the rounded size, so the bitmap
			// in captureFrame matches the bytes read.
			targetWidth = MediaUtils.roundUpTo32Min(targetWidth);
			targetHeight = MediaUtils.roundUpTo32Min(targetHeight);

			EglContext eglCtx = new EglContext();
			eglCtx.createSurface(targetWidth, targetHeight);

			eglCtx.makeCurrent();
			initialized = true;
			running = true;
			// First signal: releases the caller blocked in startDecode.
			signal();

			GlSurface.setViewport(targetWidth, targetHeight);
			GlSurface.reset();

			frameBuffer = new PixelReader(targetWidth, targetHeight);
			BitmapLayer2 bmpLayer = null;

			if (!cancelled.get()) {
				bmpLayer = new BitmapLayer2(asset.getBitmap(), targetWidth, targetHeight, null,
						DrawPadUpdateMode.AUTO_FLUSH);
				if (!cancelled.get()) {
					bmpLayer.startLayer();
					bmpLayer.setRotate(0);
					bmpLayer.setScaledValue(targetWidth, targetHeight);
					bmpLayer.setScaleType(LSOScaleType.CROP_FILL_COMPOSITION);
					// The layer has been given the bitmap, so the asset's copy is recycled; a
					// later getBitmap would decode the file again.
					asset.recycle();
				}
			}

			final boolean initialized = LayerShader.beginDraw(0, 0, 0, 0, 4);

			if (initialized) {
				if (!cancelled.get() && bmpLayer != null) {
					bmpLayer.updateFrame();
					bmpLayer.applyTransform();
					bmpLayer.drawFrame();
					LayerShader.endDraw();
				}
				
				if (!cancelled.get() && bmpLayer != null) {
					captureFrame();
					captureFrame();
					running = false;
					bmpLayer.releaseLayer();
				}
			}

			// Also when the draw could not begin: the context is released and the waiting caller
			// woken, with no result.
			eglCtx.release();

			running = false;
			// finished is true only when a file was saved, so a failed or cancelled task can be
			// started again.
			finished.set(resultPath != null);
			if (heavy) {
				runningCount.set(runningCount.get() - 1);
			}
			signal();

		} catch (Exception ex) {
			// On failure the waiting caller is still woken, and getResultPath then returns
			// whatever path was set.
			running = false;
			signal();
			ex.printStackTrace();
		}
	}
}
