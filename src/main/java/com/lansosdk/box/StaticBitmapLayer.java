/*
 * Shows one still bitmap as a layer lasting 3,000,000 microseconds. The bitmap is scaled to even
 * size at construction, the scale type is chosen in prepare, and the GL texture is uploaded on the
 * first onDraw.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StaticBitmapLayer extends BaseLayer {

	private final Object lock = new Object();
	private int textureId = -1;
	private Bitmap bitmap = null;
	private boolean initialized = false;
	private volatile boolean ready = false;

	private int bitmapWidth;
	private int bitmapHeight;

	private Bitmap cachedBitmap = null;
	private Object textureLock = new Object();
	private boolean textureReady = false;

	private AtomicBoolean textureLoaded = new AtomicBoolean(false);

	public StaticBitmapLayer(Bitmap bmp) {
		super(3);
		bitmap = MediaUtils.scaleToEvenSize(bmp);

		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();
		init(null, bitmapWidth, bitmapHeight, 3000 * 1000);

		initialized = false;
	}

	@Override
	protected void draw() {
	}

	@Override
	protected int prepare() {
		super.prepare();
		// A bitmap larger than the canvas on either side is fitted, for example 1280x720 on a
		// 720x1280 canvas. Otherwise it is drawn at its own size.
		if (bitmapWidth > canvasWidth || bitmapHeight > canvasHeight) {
			LSOLog.d(" bitmap width and height  bigger than composition size ; use video scale type;");
			setScaleType(LSOScaleType.VIDEO_SCALE_TYPE);
		} else {
			setScaleType(LSOScaleType.ORIGINAL);
		}

		synchronized (lock) {
			// Marks the layer prepared and wakes one thread waiting on lock.
			ready = true;
			lock.notify();
		}

		return 0;
	}

	@Override
	protected void onDraw() {
		// Uploads once, on the drawing thread where the GL context is current; later frames reuse
		// textureId.
		if (textureId == -1) {
			if (bitmap != null) {
				textureId = GlDefaults.loadBitmapTexture(bitmap, -1, false);
			}
		}
		synchronized (textureLock) {
			textureLoaded.get();
		}
		setFlags(textureId);
		super.onDraw();
	}

	@Override
	protected void onRelease() {
		super.onRelease();
	}
}
