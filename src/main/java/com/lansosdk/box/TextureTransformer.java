/*
 * Draws a source texture through a TextureTransform and an EffectShaderProgram into an offscreen
 * framebuffer, and returns that framebuffer's texture. setViewSize must come first: it sets the
 * projection, initialises the effect, anchors at the view centre and creates the framebuffer, and
 * until then renderFrame returns -1. The other setters change rotation, shift, anchor, crop and
 * the effect's four colour channels, which act on the next render.
 */
package com.lansosdk.box;

import android.opengl.Matrix;

public final class TextureTransformer {
	private float[] projectionMatrix = new float[16];
	private TextureTransform renderer = null;
	private EffectShaderProgram cropEffect = null;
	private FrameBuffer offscreenBuffer = null;

	private int sourceWidth;
	private int sourceHeight;
	private int viewWidth;
	private int viewHeight;
	private boolean cropEnabled = false;

	public TextureTransformer(int originalWidth, int originalHeight) {
		this.sourceWidth = originalWidth;
		this.sourceHeight = originalHeight;

		renderer = new TextureTransform();
		cropEffect = new EffectShaderProgram();

	}

	protected int renderFrame(int sourceTextureId) {

		if (offscreenBuffer != null) {
			offscreenBuffer.bind();
			renderer.draw(cropEffect, projectionMatrix, sourceTextureId);
			GlUtil.bindFramebuffer(0);
			return offscreenBuffer.getTextureId();
		} else {
			return -1;
		}
	}

	public void setRotation(float rotation) {
		float dst = rotation;

		while (dst >= 360) {
			dst -= 360;
		}

		while (dst < 0) {
			dst += 360;
		}

		renderer.setRotation(dst);

	}

	public void setPosition(float w, float h) {
		renderer.setShift(w, h);

		if (cropEffect != null && cropEnabled) {
			float cropSize = 8;
			// w cancels out, so lessen is 8/1280 = 0.00625 for any nonzero w. That gives minX
			// 0.00625, maxX 0.99375 and length 0.9875, and left and right equal minX and maxX.
			float lessen = cropSize * w / 1280f / w;
			float minX = 0 + lessen;
			float maxX = 1f - lessen;

			float length = maxX - minX;
			float left = ((1f - length) / 2);
			float right = left + length;

			cropEffect.setCrop(minX, maxX, left, right);

		}

	}

	public void setViewSize(int width, int height) {
		viewWidth = width;
		viewHeight = height;

		Matrix.orthoM(projectionMatrix, 0, 0.0F, width, 0.0F, height, -1.0F, 1.0F);
		cropEffect.init();
		renderer.setAnchorIfUnset(width / 2F, height / 2F);
		// The initial shift is the source size; setPosition replaces it.
		renderer.setShift(sourceWidth, sourceHeight);

		offscreenBuffer = new FrameBuffer(width, height);
	}

	public void setCropEnabled(boolean enabled, boolean fen) {
		cropEnabled = enabled;
		if (enabled) {
			float cropSize = 8;
			// Same 0.00625 margin as in setPosition, computed from the renderer's current x shift.
			float lessen = cropSize * renderer.getShiftX() / 1280f / renderer.getShiftX();

			float minX = 0 + lessen;
			float maxX = 1f - lessen;

			float length = maxX - minX;
			float left = ((1f - length) / 2);
			float right = left + length;
			if (fen) {
				cropEffect.setRed(5f);
			}
			cropEffect.setCrop(minX, maxX, left, right);

		} else {
			// All-zero crop values mark cropping as off.
			cropEffect.setCrop(0, 0, 0, 0);
		}
	}

	public void setEdgeSoftness(float edgeSoftness) {
		if (cropEffect != null) {
			cropEffect.setAlpha(edgeSoftness);
		}
	}

	public void setOffset(float x, float y) {
		// Flips y from top-down to the bottom-up projection: in a view 1280 high, y 100 becomes
		// 1180.
		float offsetY = viewHeight - y;
		renderer.setAnchor(x, offsetY);
	}

	public void setEffectStrength(float strength) {
		if (cropEffect != null) {
			// strength drives the effect's red channel, the same channel setCropEnabled sets to 5.
			cropEffect.setRed(strength);
		}
	}

	public void setEffectRadius(float radius) {
		if (cropEffect != null) {
			cropEffect.setGreen(radius);
		}
	}

	public void setEffectOffset(float offset) {
		if (cropEffect != null) {
			cropEffect.setBlue(offset);
		}
	}
}
