/*
 * Shows one still bitmap as a layer. The constructor fixes its size, onStart picks a scale type
 * against the canvas, and render uploads the bitmap as a GL texture once and then hands that same
 * texture to the base layer on every frame.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BitmapSource extends Layer2 {
	private Bitmap bitmap = null;
	private volatile boolean decodeReady = false;
	private Bitmap scaledBitmap = null;
	private int bitmapWidth, bitmapHeight;
	private final Object lock = new Object();
	private int textureId = -1;
	private boolean uploaded = false;
	private TextureHolder texture;
	private int width;
	private int height;

	private Object frameLock = new Object();
	private boolean dirty = false;
	private AtomicBoolean pending = new AtomicBoolean(false);

	public BitmapSource(Bitmap bmp) {
		super(3);
		// Width and height below come from the bitmap that MediaUtils.scaleToEvenSize returns, not
		// from the caller's bitmap.
		bitmap = MediaUtils.scaleToEvenSize(bmp);

		width = bitmap.getWidth();
		height = bitmap.getHeight();

		super.setAsset(null, width, height, 3000000);

		uploaded = false;
		texture = null;

	}

	@Override
	protected int onStart() {
		super.onStart();
		LSOScaleType scaleType = null;
		// A bitmap that fits inside both canvas sides keeps its size; otherwise, e.g. 1080x1920 on
		// a 720x1280 canvas, it gets the video scale type.
		if (width <= canvasWidth && height <= canvasHeight) {
			scaleType = LSOScaleType.ORIGINAL;
		} else {
			LSOLog.d(" bitmap width and height  bigger than composition size ; use video scale type;");
			scaleType = LSOScaleType.VIDEO_SCALE_TYPE;
		}
		setScaleType(scaleType);
		return 0;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void render() {
		// textureId -1 means the bitmap is not yet uploaded; the upload happens here, on the
		// render path, only on the first call.
		if (textureId == -1 && bitmap != null) {
			bitmapWidth = bitmap.getWidth();
			bitmapHeight = bitmap.getHeight();
			textureId = GlDefaults.loadTexture(bitmap, -1, false);
		}

		synchronized (frameLock) {
			if (pending.get()) {
				
			}
		}

		setCurrentFrame(textureId);
		super.render();
	}

	@Override
	protected void reset() {
		super.reset();
	}
}
