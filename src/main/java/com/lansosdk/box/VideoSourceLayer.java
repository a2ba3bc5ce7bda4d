/*
 * A layer that draws frames supplied by a MaskedVideoAsset, looping over the asset's duration, and
 * reports the asset's audio file, if there is one, as its source path. prepare waits for the
 * asset's engine and sets crop fill and looping. Each onDraw has the asset write one frame into a
 * byte buffer and uploads that buffer as a texture.
 */
package com.lansosdk.box;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoSourceLayer extends BaseLayer {

	private MaskedVideoAsset source;
	private byte[] pixelBuffer;

	private final Object lock = new Object();
	private int textureId = -1;
	private volatile boolean ready = false;
	private AtomicBoolean cancelRequested = new AtomicBoolean(false);
	private AtomicBoolean pauseRequested = new AtomicBoolean(false);
	private String filePath;
	private float volume=1.0f;

	public VideoSourceLayer(MaskedVideoAsset src) {
		super(5);
		this.source = src;
		init(source.getColorPath(), source.width, source.height, source.getDurationUs());

		// Four bytes per pixel: a 640x480 asset needs 1,228,800 bytes.
		pixelBuffer = new byte[(source.width * source.height) << 2];

		if (src.hasAudio()) {
			filePath = src.getAudioPath();
		}
	}

	@Override
	public void setVolume(float vol){
		volume=vol;
	}
	
	@Override
	public float getAudioVolume(){
		return volume;
	}
	
	
	@Override
	protected int prepare() {
		super.prepare();
		this.source.waitForEngine();
		setScaleType(LSOScaleType.CROP_FILL_COMPOSITION);
		setLooping();
		synchronized (lock) {
			ready = true;
			lock.notify();
		}
		return 0;
	}

	@Override
	protected void release() {
		super.release();
	}

	@Override
	protected void draw() {
		cancelRequested.set(true);
	}

	@Override
	protected void onResume() {
		pauseRequested.set(true);
	}

	@Override
	protected void onStop() {
		pauseRequested.set(false);
	}

	@Override
	protected void onDraw() {
		super.onDraw();
		long time = currentTime - getStartTime();
		// Wraps the layer time into the asset's duration: with 3,000,000 us, 7,500,000 becomes
		// 1,500,000. A time exactly equal to the duration is not wrapped.
		if (time > duration) {
			while (time > duration) {
				time -= duration;
			}
		}
		source.writeFrame(time, pixelBuffer);
		// Passes the previous textureId back in, starting from -1 on the first frame.
		textureId = GlDefaults.loadBufferTexture(ByteBuffer.wrap(pixelBuffer), sourceWidth, sourceHeight, textureId);
		setFlags(textureId);
	}

	@Override
	protected String getSourcePath() {
		return filePath;
	}

	@Override
	protected void onRelease() {
		super.onRelease();
		super.release();
	}
}
