/*
 * Draws a source texture through a LayerTransform, with rotation, anchor and shift, into its own
 * framebuffer of the target size, and hands back that framebuffer's texture. The constructor sets
 * an orthographic projection over the target pixels, anchors at its middle and shifts by the
 * source size. The setters change those values for later renderFrame calls. The GL calls need a
 * current context on the calling thread.
 */
package com.lansosdk.box;

import android.opengl.Matrix;

public final class LayerMatrixHelper {

	private int sourceWidth;
	private int sourceHeight;

	private int targetWidth;
	private int targetHeight;

	private float[] projectionMatrix = new float[16];
	private LayerTransform renderer = null;
	private ColorShaderProgram geometry = null;
	private FrameBuffer offscreenBuffer = null;

	public LayerMatrixHelper(int w0, int h0, int w1, int h1) {
		this.sourceWidth = w0;
		this.sourceHeight = h0;

		this.targetWidth = w1;
		this.targetHeight = h1;

		float halfW = w1;
		float halfH = h1;
		// The projection spans 0..w1 by 0..h1, so layer positions are in target pixels with the
		// origin at the bottom left.
		Matrix.orthoM(projectionMatrix, 0, 0.0F, halfW, 0.0F, halfH, -1.0F, 1.0F);
		renderer = new LayerTransform();
		geometry = new ColorShaderProgram();
		geometry.init();

		centerX = halfW / 2;
		centerY = halfH / 2;
		translateX = sourceWidth;
		translateY = sourceHeight;

		scaleWidth = sourceWidth;
		scaleHeight = sourceHeight;
		rotation = 0;

		renderer.setAnchorIfUnset(centerX, centerY);
		renderer.setShift(translateX, translateY);
		renderer.resetState();
	}

	protected int renderFrame(int sourceTexture) {
		// The framebuffer is made on the first render, inside the GL context, and kept until
		// release.
		if (offscreenBuffer == null) {
			offscreenBuffer = new FrameBuffer(targetWidth, targetHeight);
			offscreenBuffer.setClearColor(0, 0, 0, 0);
		}
		offscreenBuffer.bind();
		renderer.draw(geometry, projectionMatrix, sourceTexture);
		// Restores the default framebuffer so that later drawing goes to the current EGL surface
		// again.
		GlUtil.bindFramebuffer(0);
		return offscreenBuffer.getTextureId();
	}

	public void release() {
		if (offscreenBuffer != null) {
			offscreenBuffer.release();
			offscreenBuffer = null;
		}
		if (geometry != null) {
			geometry.release();
			geometry = null;
		}
	}

	public void setRotation(float rotation) {
		float value = rotation;
		// Normalizes into [0, 360): -90 becomes 270 and 450 becomes 90. The field keeps the value
		// as passed; only the renderer gets the normalized one.
		while (value >= 360) {
			value -= 360;
		}

		while (value < 0) {
			value += 360;
		}

		this.rotation = rotation;
		renderer.setRotation(value);
	}

	public void setCenter(float centerX, float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;
		renderer.setAnchor(centerX, centerY);
	}

	public void setScaleType(LSOScaleType scaleType) {
		FloatSize size = null;

		// Picks the drawn size: computeFitSizeInt for the video scale type, computeFitSizeOrSame
		// for crop fill, the full target for fill, and the source size otherwise. The shift is
		// then set to that size.
		if (scaleType == LSOScaleType.VIDEO_SCALE_TYPE) {
			size = MediaUtils.computeFitSizeInt(sourceWidth, sourceHeight, targetWidth, targetHeight);

		} else if (scaleType == LSOScaleType.CROP_FILL_COMPOSITION) {
			size = MediaUtils.computeFitSizeOrSame(sourceWidth, sourceHeight, targetWidth, targetHeight);

		} else if (scaleType == LSOScaleType.FILL_COMPOSITION) {
			size = new FloatSize(targetWidth, targetHeight);

		} else {
			size = new FloatSize(sourceWidth, sourceHeight);
		}

		scaleWidth = size.x;
		scaleHeight = size.y;
		translateX = scaleWidth;
		translateY = scaleHeight;

		renderer.setShift(scaleWidth, scaleHeight);
	}

	public void setTranslation(float x, float y) {
		translateX = x;
		translateY = y;
		renderer.setShift(x, y);
	}

	protected float centerX;
	protected float centerY;
	protected float translateX;
	protected float translateY;
	protected float rotation;
	private float scaleWidth;
	private float scaleHeight;
}
