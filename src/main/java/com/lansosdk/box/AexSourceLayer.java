/*
 * Draws one layer whose content comes from an AexLayerSource: a bitmap, an image file or decoded
 * YUV video. For the current time, shouldRender looks up the source's transform frame and decides
 * whether to draw, freeing GL resources once the layer turns invisible. onDraw applies that
 * frame's offset, centre, rotation, opacity and visibility. It then uploads or refreshes the
 * source texture, passes it through a lazily built LayerMatrixHelper and hands the result to the
 * base class through setFlags before super.onDraw. release frees only textures, while onRelease
 * and clearCache also drop the transform.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lansosdk.aex.layer.AexLayerSource;
import com.lansosdk.aex.model.frame.LayerTransform;

/**
 * Layer drawn from an AexLayerSource: a bitmap, an image asset, or a video asset, with per-frame
 * position, scale, rotation and opacity taken from the source's transform.
 */
public final class AexSourceLayer extends BaseLayer {
	
	/**
	 * Monitor that prepare notifies after setting finished, so a waiting thread sees the flag.
	 */
	private final Object lock = new Object();
	
	/**
	 * Texture id of the last rendered output, passed to setFlags at the end of onDraw.
	 */
	private int textureId = -1;
	
	private volatile boolean finished = false;
	
	private int textureWidth;
	
	private int textureHeight;
	
	/**
	 * Built on the first draw from the texture size and the layer size rounded up to 16; setters
	 * ignore calls and getters fall back to layer values while it is null.
	 */
	private LayerMatrixHelper transform = null;
	
	/**
	 * Set by onFinish and cleared by shouldRender on the next call at a different time.
	 */
	private boolean frameRequested = false;
	 
	/**
	 * Time of the previous shouldRender call; it is -1 before the first call.
	 */
	private long lastFrameTime = -1;
	
	/**
	 * Layer size, taken from the source's declared width and height or from its bitmap.
	 */
	private int layerWidth2;
	private int layerHeight2;
	
	/**
	 * -1 means no texture is uploaded; release restores -1 so the next draw uploads again.
	 */
	private int bitmapTexture = -1;
	
	private GlTextureRenderer yuvFrame = null;
	private byte[] yuvBuffer = null;
	
	private boolean isBitmapSource;
	private boolean needsRedraw;
	private String sourcePath;
	private LayerTransform frame;
	private AexLayerSource source;


	public AexSourceLayer(AexLayerSource s) {
		super(1);
		// Bitmap sources take their size from the bitmap and fix it. Other sources use the
		// declared width and height and keep the path.
		isBitmapSource = s.hasBitmap();
		if (!isBitmapSource) {
			layerWidth2 = s.width;
			layerHeight2 = s.height;
			sourcePath = s.path;
		} else {
			layerWidth2 = s.bitmap.getWidth();
			layerHeight2 = s.bitmap.getHeight();
			sizeFixed = true;
		}
		super.init(null, layerWidth2, layerHeight2, s.duration);

		// Frames before this start time are never drawn, because shouldRender returns false for
		// them.
		setStartTime(s.startTime);

		source = s;
	}
	
	@Override
	protected final int prepare() {
		super.prepare();
		// Wakes one thread waiting on lock once preparation has run.
		synchronized (lock) {
			this.finished = true;
			lock.notify();
		}
		return 0;
	}

	@Override
	public final void setPosition(float x, float y) {
		if (transform != null) {
			// Scales view coordinates to canvas coordinates; with view width 540 and canvas width
			// 1080, x = 100 becomes 200.
			transform.setCenter(x * canvasWidth / viewWidth, y * canvasHeight / viewHeight);
		}
	}

	@Override
	public final void setScale(float r) {
		if (transform != null) {
			transform.setRotation(r);
		}
	}

	@Override
	public final void setSize(float width, float height) {
		if (transform != null) {
			transform.setTranslation(width, height);
		}
	}
	
	/**
	 * Frees only the GL objects; transform and yuvBuffer stay, and -1 makes the next onDraw upload
	 * the texture again.
	 */
	@Override
	protected final void release() {
		super.release();
		if (yuvFrame != null) {
			yuvFrame.release();
			yuvFrame = null;
		}
		if (bitmapTexture != -1) {
			TextureUtils.deleteTexture(bitmapTexture);
			bitmapTexture = -1;
		}
	}
	
	@Override
	protected final void draw() {	
	}
	
	@Override
	protected final void onDraw() {
		// frame stays null until shouldRender has found a transform.
		if (frame == null) {
			return;
		}
		// Scale is relative to the layer size, so scaleX 0.5 on a 1920-wide layer gives 960.
		setOffset(frame.scaleX * layerWidth2, frame.scaleY * layerHeight2);
		setCenter(frame.centerX, frame.centerY);
		setRotation(frame.rotation);
		setOpacity(frame.opacity);
		if (frame.visible) {
			setState(BaseLayer.STATE_RUNNING);
		} else {
			setState(BaseLayer.STATE_PAUSED);
		}
		// Marks that GL resources exist, so shouldRender frees them once the frame turns
		// invisible.
		needsRedraw = true;

		// Three content paths: an in-memory bitmap, a video asset decoded to YUV, or an image
		// asset decoded from a file.
		if (isBitmapSource) {	
			if (bitmapTexture == -1) {
				layerWidth2 = source.bitmap.getWidth();
				layerHeight2 = source.bitmap.getHeight();
				// Re-initialises with bitmapDuration before the first upload. The base matrix is
				// created only on the first init, so it keeps its original size.
				super.init(null, layerWidth2, layerHeight2, source.bitmapDuration);

				textureWidth = source.bitmap.getWidth();
				textureHeight = source.bitmap.getHeight();
				bitmapTexture = TextureUtils.loadTexture(source.bitmap, bitmapTexture,	false);
			}
			if (transform == null) {
				// Rounds up to a multiple of 16, e.g. 1080 becomes 1088.
				int roundup_width = MediaUtils.roundUpToMultipleOf16(layerWidth2);
				int roundup_height = MediaUtils.roundUpToMultipleOf16(layerHeight2);
				transform = new LayerMatrixHelper(textureWidth, textureHeight,roundup_width, roundup_height);
				transform.setScaleType(LSOScaleType.ORIGINAL);
			}				
			// renderFrame returns the texture id of the transformed output, not bitmapTexture
			// itself.
			textureId = transform.renderFrame(bitmapTexture);
		} else {
			// With neither asset set, nothing new is uploaded, and setFlags below reuses the
			// previous textureId.
			if (source.imageAsset == null) {
				if ( source.videoAsset!=null) {	
					// yuvFrame is rebuilt here after release() has set it to null.
					if (yuvFrame == null) {
						int frameWidth = source.getVideoWidth();
						int frameHeight = source.getVideoHeight();
						yuvFrame = new GlTextureRenderer( frameWidth, frameHeight, source.getVideoRotation());
						// The buffer survives release() and is dropped only by clearCache. At
						// 1920x1080 it holds 1920*1080*3/2 = 3110400 bytes.
						if (yuvBuffer == null) {
							// YUV420 frame
							yuvBuffer = MediaUtils.allocateBytes(frameWidth * frameHeight * 3 / 2);
							MediaUtils.fillChromaNeutral(yuvBuffer, frameWidth,frameHeight);
						}
					}
					// Source time is measured from the layer's start time.
					long yuvTs = currentTime - source.startTime;
					source.readYuvFrame(yuvBuffer, yuvTs);
					// Passes the complementary angle, e.g. rotation 90 is uploaded as 270.
					yuvFrame.uploadFrame(yuvBuffer, (360 - source.getVideoRotation()), true);		
					yuvFrame.render();

					textureId = yuvFrame.getTextureId();
					if (transform == null) {
						int roundup_width = MediaUtils.roundUpToMultipleOf16(layerWidth2);
						int roundup_height = MediaUtils.roundUpToMultipleOf16(layerHeight2);
						transform = new LayerMatrixHelper(yuvFrame.getWidth() ,yuvFrame.getHeight(), roundup_width, roundup_height);
						// Video and image assets use the source's own scale type, while bitmap
						// sources always use ORIGINAL.
						transform.setScaleType( source.options.scaleType);
						
					}		
					textureId = transform.renderFrame(textureId);
				}
			} else {		

				if (bitmapTexture == -1) {
					// The file is decoded again whenever bitmapTexture is -1. A failed decode
					// returns before setFlags, so nothing is drawn for this frame.
					Bitmap bmp = BitmapFactory.decodeFile(source.getImagePath());
					if (bmp == null) {
						return;
					}
					textureWidth = bmp.getWidth();
					textureHeight = bmp.getHeight();
					bitmapTexture = TextureUtils.loadTexture(bmp, bitmapTexture,true);
				}
				if (transform == null) {
					int roundup_width = MediaUtils.roundUpToMultipleOf16(layerWidth2);
					int roundup_height = MediaUtils.roundUpToMultipleOf16(layerHeight2);
					transform = new LayerMatrixHelper(textureWidth, textureHeight,roundup_width, roundup_height);
					transform.setScaleType( source.options.scaleType);
				}				
				textureId = transform.renderFrame(bitmapTexture);
			}
		}
		// layerFlags carries the texture id into the base effect chain and matrix.
		setFlags(textureId);
	
		super.onDraw();
	}
	
	@Override
	protected final void onRelease() {
		// Unlike release(), this also frees transform.
		super.onRelease();
		// The base release runs first, then the GL textures, then the transform.
		release();
		if (transform != null) {
			transform.release();
			transform = null;
		}
	}
	
	public final AexLayerSource getSource() {
		return source;
	}
	
	@Override
	protected final boolean shouldRender() {
		// onFinish sets frameRequested. A repeated call at the same time reuses the cached frame
		// instead of querying the source again.
		if (frameRequested) {
			if (lastFrameTime == currentTime) {
				return frame != null;
			}
			frameRequested = false;
		}
		// The call time is recorded before any early return, so the next call at the same time is
		// treated as a repeat.
		lastFrameTime = currentTime;
		// A missing or disabled source, or a time before startTime, means nothing is drawn.
		if (source == null || !source.isEnabled()
				|| currentTime < source.startTime) {
			return false;
		}
		// Frame index scales time to frame count: time 2000, duration 4000 and 100 frames give
		// index 50. A zero duration makes the quotient NaN or infinite, and the int cast turns
		// these into 0 or Integer.MAX_VALUE.
		frame = source.getTransform((int) ((currentTime - source.startTime) / (float) source.duration * source.frameCount));
		if (frame == null) {
			return false;
		}
		// Only sources with an image, a video or a bitmap can draw. Any other source returns false
		// even when visible.
		if (source.imageAsset != null|| source.videoAsset!=null || isBitmapSource) {
			if (frame.visible) {
				return true;
			}
			// An invisible frame frees the GL resources once, not on every call.
			if (needsRedraw) {
				release();
				needsRedraw = false;
			}
		}
		return false;
	}
	
	/**
	 * Drops everything release() keeps, so the next draw rebuilds the buffer and transform.
	 */
	protected final void clearCache() {
		release();
		yuvBuffer = null;
		if (transform != null) {
			transform.release();
			transform = null;
		}
	}

	@Override
	public final LSOPoint getSize() {
		if (transform != null) {
	
			// Inverse of setPosition: converts canvas coordinates back to view coordinates.
			float x = transform.centerX * viewWidth / canvasWidth;
			float y = transform.centerY * viewHeight / canvasHeight;
			return new LSOPoint(x, y);
		}
		 // With no transform yet, the result is half the layer size; a 1920x1080 layer gives (960,
		 // 540).
		 return new LSOPoint(layerWidth2 / 2f,layerHeight2 / 2f);
	}
		
	@Override
	public final float getWidth() {
		if (transform != null) {
			// Once the transform exists, width comes from the translation that setSize stores;
			// before that it is the layer width.
			return transform.translateX;
		}
		return layerWidth2;
	}

	@Override
	public final float getHeight() {
		if (transform != null) {
			return transform.translateY;
		}
		return layerHeight2;
	}
	
	@Override
	public final float getRotation() {
		if (transform != null) {
			return transform.rotation;
		}
		// Rotation reads 0 until the first draw creates the transform.
		return 0;
	}
	
	@Override
	protected final void onFinish() {
		// The flag lets a repeated shouldRender at the same time reuse frame.
		super.onFinish();
		frameRequested = true;
	}
	
}
