/*
 * Pre-renders a cut of a source video into a temporary file at 25 frames per second, then serves
 * single frames from that file by timestamp. encodeTo must run first with an EGL core. It draws
 * each frame through a video layer into a muxer and, on reaching the end, sets completed; until
 * then readFrameAt reads nothing. readFrameAt lazily opens a handle on the file, and release
 * closes that handle and deletes the file.
 */
package com.lansosdk.box;

import android.opengl.GLES20;

import com.lansosdk.LanSongAe.decoder.HwSupportChecker;
import com.lansosdk.aex.LSOAexOption;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AexDecoder extends TaskBase {

	private long decoderHandle = 0;
	private String outputPath;
	
	private VideoInfo source;

	private LSOAexOption option;
	private AtomicBoolean running = new AtomicBoolean(false);
	private long lastTimeUs = 0;
	private long lastFrameUs = -1;

	private long startUs;
	private long endUs;
	private int outWidth;
	private int outHeight;

	public AexDecoder(VideoInfo src, LSOAexOption op, long durationUs, int outWidth, int outHeight) {
		super();
		source = src;
		option = op;
		startUs = op.startTimeUs;
		endUs = startUs + durationUs;

		FloatSize size = MediaUtils.computeFitSizeOrSame(src.getWidth(), src.getHeight(), outWidth, outHeight);

		// cap the output size at 1920x1088
		float dstSize = (size.x * size.y);
		// 2088960 is 1920 x 1088. A fit size of 2160x3840 gives 8294400, which is over the cap,
		// and since it is taller than wide it becomes 1088x1920; the aspect ratio is not kept.
		if (dstSize > 2088960.0F) {
			if (size.x > size.y) {
				size.x = 1920.0F;
				size.y = 1088.0F;

			} else {
				size.x = 1088.0F;
				size.y = 1920.0F;
			}
			LSOLog.w("compress error  size is bigger than  1080P");

		}

		this.outWidth = (int) size.x;
		this.outHeight = (int) size.y;
		this.outWidth = MediaUtils.roundUpTo16(this.outWidth);
		this.outHeight = MediaUtils.roundUpTo16(this.outHeight);

		init(durationUs);
	}

	public final int getOutWidth() {
		return outWidth;
	}

	public final int getOutHeight() {
		return outHeight;
	}

	@Override
	public synchronized void release() {
		// Stops a running encode loop, closes the decoder readFrameAt opened and deletes the file;
		// readFrameAt then reads nothing, since outputPath is null.
		running.set(false);
		if (decoderHandle != 0) {
			LayerShader.fox3(decoderHandle);
			decoderHandle = 0;
		}
		FileUtil.deleteFile(outputPath);
		outputPath = null;
	}

	public synchronized int readFrameAt(byte[] buffer, long pos) {
		// Requests past the last encoded time are pinned to it. Before any encode lastTimeUs is 0,
		// so every position maps to 0.
		if (pos >= lastTimeUs) {
			pos = lastTimeUs;
		}

		if (pos < 0) {
			pos = 0;
		}
		if (completed.get() && outputPath != null) {

			if (decoderHandle == 0) {
				decoderHandle = LayerShader.fox1(outputPath);
			}

			// A read happens only on the first call, or when the target is at least 40 ms (one
			// frame at 25 fps) from the frame last read. Nearer requests leave the buffer as it
			// is.
			if (lastFrameUs == -1 || (MediaUtils.absLong(pos - lastFrameUs) >= (1 * 40 * 1000))) {
				long handle = decoderHandle;
				long time = HwSupportChecker.readFrame(handle, pos, buffer);

				// Reads following frames (position -1) until one lands within 40 ms of the target,
				// or until fox4 returns true for the handle.
				while (!LayerShader.fox4(handle)) {
					time = HwSupportChecker.readFrame(handle, -1, buffer);
					if (time >= 0 && MediaUtils.absLong(time - pos) < (1 * 40 * 1000)) {
						break;
					}
				}

				lastFrameUs = time;
				MediaUtils.absLong(time - pos);
			}
		}
		// The frame arrives in buffer; the return value is 0 on every path.
		return 0;
	}

	public final void encodeTo(EglCore2 ei2) throws Exception {
		// A finished encode is not redone.
		if (completed.get()) {
			return;
		}

		VideoMuxer muxer = new VideoMuxer();

		muxer.prepare();
		outputPath = FileUtil.newTempFilePath();
		muxer.configure(ei2, outWidth, outHeight, outputPath);
		muxer.createInputSurface();
		muxer.makeCurrent();

		VideoLayer5 videoLayer = new VideoLayer5(source.getWidth(), source.getHeight(), outWidth, outHeight,
				DrawPadUpdateMode.AUTO_FLUSH);

		LSOVideoOption op = new LSOVideoOption(source.filePath);
		op.setCutDurationUs(startUs, endUs);
		videoLayer.setOption(op);
		videoLayer.prepareLayer();
		videoLayer.startLayer();

		videoLayer.setScaleType(LSOScaleType.FILL_COMPOSITION);

		running.set(true);
		GlSurface.setViewport(outWidth, outHeight);
		GlSurface.reset();

		GlUtil.clearColor(0.0F, 0.0F, 0.0F, 0.0F);
		GlUtil.clear(GLES20.GL_COLOR_BUFFER_BIT);

		LayerShader.beginSession();
		long time = endUs - startUs;
		boolean eos = false;
		long st = 0;

		// Stops at the end of the cut, on release, when onProgress returns true, or when the muxer
		// drain reports -2. With a 2 s cut, st runs 0, 40000, ... 2000000, so 51 frames are
		// written.
		while (running.get() && (!eos) && (st <= time)) {

			if (muxer.drain() == -2) {
				running.set(false);
			}

			videoLayer.seekTo(st);

			GlSurface.setViewport(outWidth, outHeight);
			GlSurface.reset();

			GlUtil.clearColor(0.0F, 0.0F, 0.0F, 0.0F);
			GlUtil.clear(GLES20.GL_COLOR_BUFFER_BIT);

			// If drawing cannot begin, the method returns without setting completed, so
			// readFrameAt keeps reading nothing.
			if (!LayerShader.beginDraw(0, 0, 0, 0, 3)) {
				running.set(false);
				return;
			}

			videoLayer.updateFrame();
			videoLayer.drawFrame();

			LayerShader.endDraw();

			muxer.writeFrame(st);

			eos = onProgress(st);

			// Each step is 40000 us, that is 25 fps. lastTimeUs follows st so that readFrameAt
			// clamps to what has been encoded.
			st += (1000 * 1000 / 25);
			lastTimeUs = st;
		}

		LayerShader.endSession();
		long ap = muxer.getLastTimeUs();
		// The muxer's own last timestamp, when positive, replaces the loop counter as the readable
		// end.
		if (ap > 0) {
			lastTimeUs = ap;
		}

		videoLayer.releaseLayer();
		muxer.stop();
		completed.set(true);
		running.set(false);
	}

}
