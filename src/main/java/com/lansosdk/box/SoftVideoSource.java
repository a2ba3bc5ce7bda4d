/*
 * Shows a video decoded in software by SoftVideoDecoder as a layer. The constructor opens the
 * decoder and sets the asset size and duration, and the first render allocates a YUV texture and
 * frame buffer from the decoded frame size. Each render then reads the frame for the current time
 * into the buffer, uploads it rotated into the texture and sets it as the current frame. onStart
 * signals decodeReady under lock, onStop stops the decoder, and reset releases it and leaves
 * reader null.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 视频资源素材图层.
 */
public final class SoftVideoSource extends Layer2 {
	private VideoSourceConfig sourceConfig; //视频配置
	private SoftVideoDecoder reader; //软解码器
	private Object lock = new Object();
	private volatile boolean decodeReady = false;  //解码准备好了
	private YuvTexture texture = null;
	private byte[] frameBuffer = null;
	private int rotationSteps; // rotationDegrees
	private float alpha = 1;
	private boolean paused = false;  //暂停
	private List<Bitmap> frameQueue = null;
	private AtomicBoolean consumed = new AtomicBoolean(false);

	public SoftVideoSource(VideoSourceConfig mSource) {
		// Allocates the YUV texture and buffer on the first render, so this must run on the GL
		// thread.
		super(7);
		reader = new SoftVideoDecoder(mSource);
		sourceConfig = mSource;
		//初始化父类;
		setAsset(mSource.path, reader.info.getWidth(), reader.info.getHeight(), reader.getDurationUs());
		// durationUs is also set directly from the decoder, besides being passed to setAsset.
		durationUs = reader.getDurationUs();
	}

	@Override
	protected int onStart() {
		super.onStart();
		setScaleType(LSOScaleType.VIDEO_SCALE_TYPE);

		synchronized (lock) {
			decodeReady = true;
			lock.notify();
		}
		return 0;
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (reader != null) {
			reader.stop();  //控制软解码器停止
		}
	}

	@Override
	protected void render() {
		if (texture == null) {
			int w = reader.getFrameWidth();  //视频宽度
			int h = reader.getFrameHeight();  //视频高度
			texture = new YuvTexture(canvasWidth, canvasHeight, w, h);
			// An NV21 or I420 style buffer with a 12 bit per pixel layout; 1280x720 needs 1382400
			// bytes.
			frameBuffer = MediaUtils.allocateBytes(w * h * 3 / 2);
			// Rotation is read once here and reused for every later render.
			rotationSteps = reader.getRotation();
			// Neutral chroma makes the frame show as gray rather than green until decoding fills
			// it.
			MediaUtils.fillChromaNeutral(frameBuffer, w, h);

			consumed.set(false);
		}

		long frameMs=currentTimeUs;
		// The third argument is true only on the first read after allocation, before consumed is
		// set.
		reader.readFrame(frameMs, frameBuffer, !consumed.get());
		// Rotation is passed as 360 minus the source rotation, which undoes the recorded rotation.
		texture.setFrame(frameBuffer, 360 - rotationSteps, true);
		texture.update();  //更新
		setCurrentFrame(texture.getTextureId());
		// Set after the first upload, so every later readFrame call passes false.
		consumed.set(true);
		
		// The base render runs only after the new texture has been set as the current frame.
		super.render();
	}

	@Override
	protected void reset() {
		super.reset();
		if (reader != null) {
			reader.release();
			reader = null;
		}
	}

}
